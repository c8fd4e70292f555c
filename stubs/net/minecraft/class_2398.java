// Stand-in for the game's ParticleTypes: the four that are called.
package net.minecraft;

public final class class_2398 {
    public static final class_2394 field_11215 = new class_2394() { }, field_11240 = new class_2394() { },
            field_28013 = new class_2394() { }, field_11205 = new class_2394() { };
}
