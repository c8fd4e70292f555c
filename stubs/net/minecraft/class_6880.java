// Stand-in for the game's RegistryEntry.
package net.minecraft;

public interface class_6880<T> {
    /**
     * The value is dropped here; the game's direct entry keeps it.
     */
    static <T> class_6880<T> method_40223(T value) { return new class_6880<>() { }; }
}
