// Stand-in for the game's TagKey, over blocks only.
package net.minecraft;

public record class_6862<T>(class_2960 field_36755) {
    static <T> class_6862<T> method_40092(class_2960 id) { return new class_6862<>(id); }
}
