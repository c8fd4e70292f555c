// Stand-in for the game's EntityAttributes: armor, armor toughness, attack damage and attack speed.
package net.minecraft;

public final class class_5134 {
    public static final class_6880<class_1320> field_23724 = class_6880.method_40223(new class_1320()), field_23725 = class_6880.method_40223(new class_1320()),
            field_23721 = class_6880.method_40223(new class_1320()), field_23723 = class_6880.method_40223(new class_1320());
}
