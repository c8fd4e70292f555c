// Stand-in for the game's MatrixStack: a stack of position matrices.
package net.minecraft;

import java.util.*;
import org.joml.Matrix4f;

public class class_4587 {
    private final Deque<class_4665> field_20898 = new ArrayDeque<>(java.util.List.of(new class_4665(new Matrix4f())));

    public void method_22903() { field_20898.addLast(new class_4665(new Matrix4f(method_23760().field_21327))); }
    public void method_22904(double x, double y, double z) { method_23760().field_21327.translate((float) x, (float) y, (float) z); }
    public void method_22909() { field_20898.removeLast(); }
    public class_4665 method_23760() { return field_20898.getLast(); }

    /**
     * Holds only the position matrix, where the game's entry also carries a normal matrix.
     */
    public record class_4665(Matrix4f field_21327) {
        public Matrix4f method_23761() { return field_21327; }
    }
}
