// Stand-in for the game's Entity: an id and a position; it neither moves nor turns.
package net.minecraft;

public class class_1297 {
    private static int field_5978;
    private final int field_5986 = ++field_5978;
    private class_243 field_22467 = class_243.field_1353;

    public int method_5628() { return field_5986; }
    public void method_33574(class_243 pos) { field_22467 = pos; }
    /**
     * Always 0, unlike the game's interpolated rotation.
     */
    public float method_5705(float tickDelta) { return 0f; }
    public float method_5695(float tickDelta) { return 0f; }
    public float method_17682() { return 1.8f; }
    public class_243 method_5836(float tickDelta) { return field_22467.method_1019(new class_243(0, 1.62, 0)); }
    public boolean method_31481() { return false; }
}
