// Stand-in for the game's ClientWorld: its entities by id, a random source, and the particles added to it.
package net.minecraft;

import java.util.*;

public class class_638 {
    public final class_5819 field_9229 = class_5819.method_43047();
    private final Map<Integer, class_1297> entities = new HashMap<>();
    public final List<class_2394> particles = new ArrayList<>();

    public void method_53875(class_1297 entity) { entities.put(entity.method_5628(), entity); }
    public class_1297 method_8469(int id) { return entities.get(id); }
    /**
     * Position and velocity are ignored here.
     */
    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) { particles.add(particle); }
}
