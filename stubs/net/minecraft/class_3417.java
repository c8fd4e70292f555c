// Stand-in for the game's SoundEvents: the two that are called.
package net.minecraft;

public final class class_3417 {
    public static final class_6880<class_3414> field_14883 = class_6880.method_40223(new class_3414()), field_21866 = class_6880.method_40223(new class_3414());
}
