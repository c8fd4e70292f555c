// Stand-in for the game's Items: netherite ingot and amethyst shard.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_22020 = new class_1792(new class_1792.class_1793()), field_27063 = new class_1792(new class_1792.class_1793());
}
