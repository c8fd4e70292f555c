// Stand-in for the game's BlockTags: the two that are called.
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_49927 = class_6862.method_40092(class_2960.method_60655("minecraft", "incorrect_for_diamond_tool"));
    public static final class_6862<class_2248> field_49928 = class_6862.method_40092(class_2960.method_60655("minecraft", "incorrect_for_netherite_tool"));
}
