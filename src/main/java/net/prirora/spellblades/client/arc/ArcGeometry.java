package net.prirora.spellblades.client.arc;

import net.minecraft.class_243;
import net.minecraft.class_3532;

/**
 * Geometry for the cast arc: given a swing progress {@code s∈[0,1]} and a span fraction
 * {@code t} (0 = inner, 1 = outer rim), where each ribbon point lives in world space.
 */
public final class ArcGeometry {

    private ArcGeometry() { }

    // ---- The hit volume ----

    /**
     * The cast's target volume, in world units: {@code range} scaled by the width, height and
     * length multipliers.
     */
    public static class_243 hitboxSize(ArcSwing swing) {
        double range = swing.range();
        return new class_243(range * swing.widthScale(), range * swing.heightScale(), range * swing.lengthScale());
    }

    /** The axis the sweep rides along within the swing plane: where the wings point. */
    public static class_243 planeAxis(ArcFrame frame) {
        return frame.right();
    }

    /** The swing plane's normal: the direction the band's thickness is measured along. */
    public static class_243 planeNormal(ArcFrame frame) {
        return frame.up();
    }

    /** Half the volume's height extent. */
    public static double halfThickness(ArcSwing swing) {
        return hitboxSize(swing).field_1351 * 0.5;
    }

    /** Half the volume's width extent. */
    public static double laneHalfWidth(ArcSwing swing) {
        return hitboxSize(swing).field_1352 * 0.5;
    }

    // ---- Travelling-arc curves ----

    /** World radius for a span fraction (0 inner → 1 outer rim). Swing-position-independent. */
    public static double radiusAt(ArcSwing swing, float t) {
        // Radius grows linearly from the caster (t=0) to range×lengthScale (t=1), so the inner
        // edge starts at the origin itself.
        return swing.range() * swing.lengthScale() * class_3532.method_15363(t, 0f, 1f);
    }

    /** The sweep angle (degrees off-center) at progress {@code s} — the ribbon's centerline. */
    public static float sweepAngleDegrees(ArcSwing swing, float s) {
        float half = swing.halfAngle();
        // The sweep runs from -half to +half along the right axis; reversed mirrors it.
        float start = swing.reversed() ? half : -half; // reversed sweeps the opposite way
        float end = swing.reversed() ? -half : half;
        return class_3532.method_16439(class_3532.method_15363(s, 0f, 1f), start, end);
    }

    /** The world point on the ribbon at sweep progress {@code s} and span fraction {@code t}. */
    public static class_243 surfacePoint(ArcSwing swing, ArcFrame frame, float s, float t) {
        if (swing.isThrust()) {
            // A straight stroke along the forward axis; `s` animates the grow-out.
            return frame.origin().method_1019(frame.forward().method_1021(radiusAt(swing, class_3532.method_15363(s, 0f, 1f) * t)));
        }
        // Polar: radius follows the span fraction, azimuth follows the sweep.
        double angle = Math.toRadians(sweepAngleDegrees(swing, s));
        // Angle 0 points straight forward and ±90° points along the right axis; a half angle of
        // 180 closes the circle behind the caster.
        class_243 direction = frame.forward().method_1021(Math.cos(angle))
                .method_1019(planeAxis(frame).method_1021(Math.sin(angle)));
        return frame.origin().method_1019(direction.method_1021(radiusAt(swing, t)));
    }

    /** Half the width of the sweep cone at {@code distance} from the caster.
     * {@link Double#MAX_VALUE} for unrestricted or near-90° spreads. */
    public static double coneHalfWidthAt(ArcSwing swing, double distance) {
        float angle = swing.halfAngle();
        // The cutoff at 89° stops tan from blowing up near 90°.
        if (swing.unrestrictedAngle() || angle >= 89f) return Double.MAX_VALUE;
        return distance * Math.tan(Math.toRadians(angle));
    }
}
