package net.prirora.spellblades.client.arc;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_3532;

/**
 * One living cast arc. The frame follows the caster's live pose while the caster exists;
 * ticking advances {@link #age}, from which the sweep edges and fade are derived.
 */
@Environment(EnvType.CLIENT)
public final class ArcEffect {

    /** Minimum inner radius (blocks) for the camera entity's own arc in first person. */
    private static final float FIRST_PERSON_CLEARANCE = 1.25f;

    private final ArcSwing swing;
    private final ArcProfile profile;
    private final class_1309 caster;   // no caster → keep the last resolved frame
    private final int lifetime;

    /** The frame the geometry is placed in; refreshed from the caster's live pose whenever the
     * effect is resolved (see {@link #resolveFrame}). */
    private ArcFrame frame;

    /** Ticks elapsed since spawn. */
    private int age;
    /** Sweep progress up to which particles have already been emitted. */
    private float emittedTo;

    ArcEffect(ArcSwing swing, ArcProfile profile, class_1309 caster, ArcFrame frame) {
        this.swing = swing;
        this.profile = profile;
        this.caster = caster;
        this.frame = frame;
        // The effect lives through the sweep plus its fade; for example, 6 swing ticks and 10 fade
        // ticks expire after 16 ticks.
        this.lifetime = swing.swingTicks() + profile.fadeOutTicks();
    }

    public ArcSwing swing() { return swing; }
    public ArcProfile profile() { return profile; }
    /** The owning entity. */
    class_1309 caster() { return caster; }

    /**
     * The profile's inner fraction, raised when the caster is the camera entity in first person
     * so the ribbon keeps clear of the camera.
     */
    float innerFraction() {
        float base = profile.innerFraction();
        class_310 client = class_310.method_1551();
        // Clearance only applies to the camera entity in first-person view; other casters and
        // third person keep the profile's value.
        if (caster != client.method_1560() || !client.field_1690.method_31044().method_31034()) return base;
        // The 0.1 floor guards the division; with a range of 5 the inner fraction becomes at least
        // 1.25/5 = 0.25.
        return Math.max(base, FIRST_PERSON_CLEARANCE / Math.max(0.1f, swing.range()));
    }

    /** Rebuild the frame from the caster's current pose (+ this swing's roll) and return it. */
    ArcFrame resolveFrame(float tickDelta) {
        // A removed or absent caster leaves the frame frozen at its last pose rather than snapping
        // to the origin.
        if (caster != null && !caster.method_31481()) {
            this.frame = ArcFrame.of(caster, tickDelta).rolled(swing.roll());
        }
        return this.frame;
    }

    // ---- Lifecycle, driven by ArcEffectManager.tick() ----

    void tick() {
        age++;
    }

    boolean isExpired() {
        return age >= lifetime;
    }

    float emittedTo() {
        return emittedTo;
    }

    void setEmittedTo(float progress) {
        this.emittedTo = progress;
    }

    // ---- Timing, against this effect's live age ----

    /** The point the sweep has reached, in [0,1] — where particles are being emitted right now. */
    public float leadingEdge(float tickDelta) {
        // tickDelta interpolates between ticks; with 4 swing ticks, age 2 and delta 0.5 the edge
        // is at 0.625, clamped to [0,1].
        return class_3532.method_15363((age + tickDelta) / swing.swingTicks(), 0.0f, 1.0f);
    }

    /** The oldest surviving span; the stroke between here and the head is the visible arc. */
    public float trailingEdge(float tickDelta) {
        return Math.max(0.0f, leadingEdge(tickDelta) - profile.trail());
    }

    /** 1 while the sweep is alive, fading to 0 once it completes. */
    public float fade(float tickDelta) {
        int fadeTicks = profile.fadeOutTicks();
        float elapsed = age + tickDelta - swing.swingTicks();
        // No fade runs until the sweep is done; with zero fade ticks the arc stays fully opaque
        // until it expires, which avoids a divide by zero.
        if (!(elapsed <= 0.0f) && fadeTicks > 0) {
            return class_3532.method_15363(1.0f - elapsed / fadeTicks, 0.0f, 1.0f);
        }
        return 1.0f;
    }
}
