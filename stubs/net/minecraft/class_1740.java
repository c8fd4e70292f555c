// Stand-in for the game's ArmorMaterials: diamond and netherite.
package net.minecraft;

public final class class_1740 {
    public static final class_6880<class_1741> field_7889 = class_6880.method_40223(new class_1741()), field_21977 = class_6880.method_40223(new class_1741());
}
