/*
 * Unit-tests the arc model with no world. It covers swing clamping, half angles and the thrust
 * cutoff, surface points for a frame looking along +z, and the cone's half-width. It also covers
 * an effect's edges and fade over ticks, and profile lookup by school.
 */
package net.prirora.spellblades.client.arc;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import architectury_inject_spellblades_common_e4b6c9f6719e49d2811973d3e7aecc05_ab44f3708c82aea8a8f8f5055d1f4827cc9fd3c9a80c789beac3de7927020c82spellbladescommon0101211devjar.PlatformMethods;
import net.minecraft.class_243;
import org.junit.jupiter.api.Test;

class ArcModelTest {
    static final ArcFrame FRAME = ArcFrame.of(class_243.field_1353, 0f, 0f); // looking along +z, right is -x

    /**
     * Range 2, unit scales and 4 swing ticks; only the arc and the direction vary.
     */
    static ArcSwing swing(float arc, boolean reversed) {
        return new ArcSwing(2f, arc, 0f, 1f, 1f, 1f, 4, reversed);
    }

    /**
     * Takes the point at radial fraction 1 and rounds each coordinate to whole blocks.
     */
    static String point(ArcSwing swing, float s) {
        class_243 p = ArcGeometry.surfacePoint(swing, FRAME, s, 1f);
        return Math.round(p.field_1352) + " " + Math.round(p.field_1351) + " " + Math.round(p.field_1350);
    }

    @Test
    void swingIsClampedAndSpreads() {
        ArcSwing wild = new ArcSwing(100f, 400f, 0f, 0f, -1f, 1f, 0, false).sanitised();
        assertEquals(List.of(64f, 360f, .01f, .01f, 1), List.of(wild.range(), wild.arcDegrees(), wild.lengthScale(), wild.widthScale(), wild.swingTicks()));
        // The half angle is half the arc, 180 for 360 and 60 for 120, but arc 0, a thrust, gives
        // 90.
        assertEquals(List.of(180f, 60f, 90f), List.of(wild.halfAngle(), swing(120, false).halfAngle(), swing(0, false).halfAngle()));
        assertTrue(swing(0, false).isThrust() && !swing(1, false).isThrust());
    }

    @Test
    void geometryPlacesTheSweepAndTheCone() {
        // A 180-degree sweep of range 2 starts at +x and reaches +z ahead at s .5; reversed, it
        // starts at -x. A thrust's midpoint lies 1 ahead, half its range.
        assertEquals(List.of("2 0 0", "0 0 2", "-2 0 0", "0 0 1"),
                List.of(point(swing(180, false), 0f), point(swing(180, false), .5f), point(swing(180, true), 0f), point(swing(0, false), .5f)));
        // A 90-degree cone reaches 2 to each side at distance 2, while a thrust's cone has no
        // bound.
        assertEquals(2, ArcGeometry.coneHalfWidthAt(swing(90, false), 2), 1e-9);
        assertEquals(Double.MAX_VALUE, ArcGeometry.coneHalfWidthAt(swing(0, false), 2));
    }

    @Test
    void effectEdgesFadeAndExpire() {
        ArcEffect effect = new ArcEffect(swing(120, false), ArcProfile.forSchool(null, false), null, FRAME);
        for (int i = 0; i < 2; i++) effect.tick();
        // 2.5 of 4 swing ticks gives a leading edge of .625, while the trailing edge stays at 0
        // and the fade stays full.
        assertEquals(List.of(.625f, 0f, 1f), List.of(effect.leadingEdge(.5f), effect.trailingEdge(.5f), effect.fade(.5f)));
        for (int i = 0; i < 7; i++) effect.tick();
        assertEquals(List.of(.5f, false), List.of(effect.fade(0f), effect.isExpired()));
    }

    @Test
    void profileFollowsTheSchool() {
        // Only lower-case school names match, so "Frost" falls back to neutral.
        assertEquals(ArcProfile.frost(true), ArcProfile.forSchool("frost", true));
        assertEquals(ArcProfile.neutral(false), ArcProfile.forSchool("Frost", false));
        assertEquals("fabric", PlatformMethods.getCurrentTarget());
    }
}
