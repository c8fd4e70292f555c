// Stand-in for tiny_config's ConfigManager: JSON in config/<directory>/<name>.json; a missing (or, sanitizing, an
// unreadable) file gives the default value.
package net.tiny_config;

import java.nio.file.*;
import com.google.gson.*;

public class ConfigManager<T> {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    public T value;
    private final String name;
    private final T defaultValue;
    private String directory = "";
    private boolean sanitize;

    public ConfigManager(String name, T defaultValue) { this.name = name; this.defaultValue = value = defaultValue; }
    public Builder builder() { return new Builder(); }
    private Path path() { return Path.of("config", directory, name + ".json"); }

    @SuppressWarnings("unchecked")
    public void refresh() {
        value = null;
        try {
            value = (T) GSON.fromJson(Files.readString(path()), defaultValue.getClass());
        } catch (Exception e) {
            if (!sanitize && !(e instanceof NoSuchFileException)) throw new IllegalStateException(e);
        }
        if (value == null) value = defaultValue;
    }

    public void save() {
        try {
            Files.writeString(Files.createDirectories(path().getParent()).resolve(name + ".json"), GSON.toJson(value));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public class Builder {
        public Builder setDirectory(String directory) { ConfigManager.this.directory = directory; return this; }
        public Builder sanitize(boolean sanitize) { ConfigManager.this.sanitize = sanitize; return this; }
        public ConfigManager<T> build() { return ConfigManager.this; }
    }
}
