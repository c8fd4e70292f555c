// Stand-in for the game's Registries: the registries that are called.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_5321.method_29180(class_2960.method_60655("minecraft", "item")));
    public static final class_2378<class_1761> field_44687 = new class_2378<>(class_7924.field_44688);
}
