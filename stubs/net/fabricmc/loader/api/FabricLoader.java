// Stand-in for Fabric Loader: creates the entrypoints that fabric.mod.json names.
package net.fabricmc.loader.api;

import java.io.InputStreamReader;
import java.util.*;
import com.google.gson.*;

public final class FabricLoader {
    public static FabricLoader getInstance() { return new FabricLoader(); }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        try (InputStreamReader json = new InputStreamReader(FabricLoader.class.getResourceAsStream("/fabric.mod.json"))) {
            // Reads one classpath file, and a key absent from it throws here, where Fabric Loader
            // returns an empty list.
            for (JsonElement name : JsonParser.parseReader(json).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(key)) {
                entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return entrypoints;
    }
}
