// Stand-in for the game's Registry: ids to values in order; an id taken twice is refused, as in the game.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) { this.key = key; }
    /**
     * An unknown id gives null here, even for items, where the game's item registry gives air.
     */
    public T method_10223(class_2960 id) { return entries.get(id); }
    public java.util.Set<class_2960> method_10235() { return entries.keySet(); }
    public Optional<class_5321<T>> method_29113(T value) { return method_10235().stream().filter(id -> entries.get(id) == value).findFirst().map(id -> class_5321.method_29179(key, id)); }
    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) { return method_10230(registry, key.field_25138(), value); }
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id);
        return value;
    }
}
