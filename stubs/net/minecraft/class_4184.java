// Stand-in for the game's Camera: its position.
package net.minecraft;

public class class_4184 {
    private class_243 field_18712 = class_243.field_1353;

    public class_243 method_19326() { return field_18712; }
    public void method_19322(class_243 pos) { field_18712 = pos; }
}
