// Stand-in for the game's Vec3d.
package net.minecraft;

/**
 * Lacks the game's component-wise equals and hashCode, so two equal vectors compare unequal.
 */
public class class_243 {
    public static final class_243 field_1353 = new class_243(0, 0, 0);
    public final double field_1352, field_1351, field_1350;

    public class_243(double x, double y, double z) { field_1352 = x; field_1351 = y; field_1350 = z; }
    /**
     * Uses exact double trigonometry, where the game uses MathHelper's float sine table.
     */
    public static class_243 method_1030(float pitch, float yaw) {
        double y = Math.toRadians(-yaw) - Math.PI, h = -Math.cos(Math.toRadians(-pitch));
        return new class_243(Math.sin(y) * h, Math.sin(Math.toRadians(-pitch)), Math.cos(y) * h);
    }
    public class_243 method_1019(class_243 v) { return new class_243(field_1352 + v.field_1352, field_1351 + v.field_1351, field_1350 + v.field_1350); }
    public class_243 method_1020(class_243 v) { return method_1019(v.method_22882()); }
    public class_243 method_1023(double x, double y, double z) { return method_1019(new class_243(-x, -y, -z)); }
    public class_243 method_1021(double f) { return new class_243(field_1352 * f, field_1351 * f, field_1350 * f); }
    public class_243 method_22882() { return method_1021(-1); }
    public class_243 method_1029() { double l = Math.sqrt(method_1025(field_1353)); return l < 1e-4 ? field_1353 : method_1021(1 / l); }
    public class_243 method_1036(class_243 v) {
        return new class_243(field_1351 * v.field_1350 - field_1350 * v.field_1351, field_1350 * v.field_1352 - field_1352 * v.field_1350, field_1352 * v.field_1351 - field_1351 * v.field_1352);
    }
    public double method_1025(class_243 v) { class_243 d = method_1020(v); return d.field_1352 * d.field_1352 + d.field_1351 * d.field_1351 + d.field_1350 * d.field_1350; }
}
