package net.prirora.spellblades.client.arc;

import net.minecraft.class_1309;
import net.minecraft.class_243;

/**
 * The world frame an arc sweeps inside: an origin point plus three orthonormal axes.
 */
public record ArcFrame(class_243 origin, class_243 forward, class_243 up, class_243 right) {

    /**
     * The entity's frame at {@code tickDelta}: the origin sits slightly below the camera
     * position, lowered by a share of the entity's scaled height.
     */
    public static ArcFrame of(class_1309 caster, float tickDelta) {
        // The drop is 15% of the height, times the entity's scale.
        double drop = caster.method_17682() * 0.15 * caster.method_17825();
        class_243 origin = caster.method_5836(tickDelta).method_1023(0.0, drop, 0.0);
        return of(origin, caster.method_5705(tickDelta), caster.method_5695(tickDelta));
    }

    /** The frame from an origin and explicit yaw and pitch degrees. */
    public static ArcFrame of(class_243 origin, float yawDegrees, float pitchDegrees) {
        class_243 look = class_243.method_1030(pitchDegrees, yawDegrees).method_1029();
        // Local "up": perpendicular to the look direction.
        class_243 up = class_243.method_1030(pitchDegrees + 90f, yawDegrees).method_22882().method_1029();
        // right = forward × up
        return new ArcFrame(origin, look, up, look.method_1036(up));
    }

    /** This frame rotated about its forward axis by {@code degrees} (swing-local roll). */
    public ArcFrame rolled(float degrees) {
        // A near-zero roll returns the same instance, which saves the trig work.
        if (Math.abs(degrees) < 1e-4f) return this;
        double rad = Math.toRadians(degrees);
        double c = Math.cos(rad), s = Math.sin(rad);
        // This is a standard 2D rotation of the right/up pair about forward, so the axes stay
        // orthonormal.
        class_243 r = right.method_1021(c).method_1020(up.method_1021(s));
        class_243 u = up.method_1021(c).method_1019(right.method_1021(s));
        return new ArcFrame(origin, forward, u, r);
    }
}
