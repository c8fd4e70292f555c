package net.prirora.spellblades.client.arc;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

/**
 * Draws a cast arc's visible band, from the trailing to the leading edge and from the inner fraction to the rim.
 */
@Environment(EnvType.CLIENT)
public final class ArcRenderer {

    /** The game's default overlay and full light. */
    private static final int NO_OVERLAY = 10 << 16, FULL_LIGHT = 0xF000F0;

    private ArcRenderer() { }

    public static void render(ArcEffect effect, class_4587 matrices, class_4597 vertexConsumers, float tickDelta) {
        ArcProfile profile = effect.profile();
        ArcSwing swing = effect.swing();
        boolean thrust = swing.isThrust();
        float fade = effect.fade(tickDelta), inner = effect.innerFraction();
        // A thrust's stroke starts at the inner fraction of its length.
        float from = thrust ? Math.max(effect.trailingEdge(tickDelta), inner) : effect.trailingEdge(tickDelta);
        float to = effect.leadingEdge(tickDelta);
        // Nothing is drawn for a hidden profile, a faded arc, or a band with no length. For a
        // thrust, the band has no length until the leading edge passes the inner fraction.
        if (!profile.isVisible() || fade <= 0f || to <= from) return;

        ArcFrame frame = effect.resolveFrame(tickDelta);
        class_243 normal = ArcGeometry.planeNormal(frame);
        // Half the thickness: off the swing plane, or across the stroke of a thrust.
        class_243 half = (thrust ? ArcGeometry.planeAxis(frame) : normal).method_1021(profile.thickness() * swing.range() * 0.5);
        // A sweep draws both faces of its band; a thrust one flat stroke.
        class_243[] offsets = thrust ? new class_243[]{class_243.field_1353} : new class_243[]{half, half.method_22882()};
        class_4588 buffer = vertexConsumers.getBuffer(profile.emissive()
                ? class_1921.method_42600(profile.texture()) : class_1921.method_23580(profile.texture()));
        class_4587.class_4665 entry = matrices.method_23760();

        // The band takes its share of the segments of a whole sweep.
        int sweeps = Math.max(1, Math.round(profile.sweepSegments() * (to - from)));
        // Zero or negative blade segments still draw one row.
        int blades = Math.max(1, profile.bladeSegments());
        for (int i = 0; i < sweeps; i++) {
            for (int j = 0; j < blades; j++) {
                class_243[] corners = new class_243[4];
                for (int k = 0; k < 4; k++) {
                    // s runs along the stroke between the two edges, and v runs across it.
                    float s = class_3532.method_16439(u(i, k, sweeps), from, to), v = v(j, k, blades);
                    // A thrust's corners sit at the tip, offset from -half to +half as v goes from
                    // 0 to 1. A sweep's corners run from the inner fraction out to the rim.
                    corners[k] = thrust ? ArcGeometry.surfacePoint(swing, frame, s, 1f).method_1019(half.method_1021(2 * v - 1))
                            : ArcGeometry.surfacePoint(swing, frame, s, class_3532.method_16439(v, inner, 1f));
                }
                for (class_243 offset : offsets) {
                    for (int k = 0; k < 4; k++) {
                        class_243 p = corners[k].method_1019(offset);
                        // Only alpha is scaled by the fade, so a fading arc dims without changing
                        // shape.
                        buffer.method_22918(entry.method_23761(), (float) p.field_1352, (float) p.field_1351, (float) p.field_1350)
                                .method_22915(profile.red(), profile.green(), profile.blue(), profile.alpha() * fade)
                                .method_22913(u(i, k, sweeps), v(j, k, blades))
                                .method_22922(NO_OVERLAY)
                                .method_60803(FULL_LIGHT)
                                .method_60831(entry, (float) normal.field_1352, (float) normal.field_1351, (float) normal.field_1350);
                    }
                }
            }
        }
    }

    /** Texture coordinates of corner k, counter-clockwise. */
    private static float u(int i, int k, int sweeps) { return (i + (k == 1 || k == 2 ? 1f : 0f)) / sweeps; }

    /**
     * Together with u, this gives corners 0 to 3 at (0,0), (1,0), (1,1), (0,1) of each cell.
     */
    private static float v(int j, int k, int blades) { return (j + (k < 2 ? 0f : 1f)) / blades; }
}
