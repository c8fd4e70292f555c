// Stand-in for the game's VertexConsumerProvider.
package net.minecraft;

import java.util.*;
import org.joml.*;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    /** Stand-in for the game's Immediate: keeps each vertex drawn, per layer, as {x, y, z, r, g, b, a}. */
    class class_4598 implements class_4597 {
        public final Map<class_1921, List<float[]>> drawn = new LinkedHashMap<>();

        /**
         * Only records positions and colors: UV, overlay, light and normal calls are dropped, and
         * nothing is drawn or flushed.
         */
        public class_4588 getBuffer(class_1921 layer) {
            List<float[]> vertices = drawn.computeIfAbsent(layer, l -> new ArrayList<>());
            return new class_4588() {
                public class_4588 method_22918(Matrix4f m, float x, float y, float z) { Vector3f p = m.transformPosition(x, y, z, new Vector3f()); vertices.add(new float[]{p.x, p.y, p.z, 1, 1, 1, 1}); return this; }
                public class_4588 method_22915(float r, float g, float b, float a) { System.arraycopy(new float[]{r, g, b, a}, 0, vertices.get(vertices.size() - 1), 3, 4); return this; }
                public class_4588 method_22913(float u, float v) { return this; }
                public class_4588 method_22922(int overlay) { return this; }
                public class_4588 method_60803(int light) { return this; }
                public class_4588 method_60831(class_4587.class_4665 entry, float x, float y, float z) { return this; }
            };
        }
    }
}
