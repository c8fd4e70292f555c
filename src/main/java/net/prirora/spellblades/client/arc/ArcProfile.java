package net.prirora.spellblades.client.arc;

import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.prirora.spellblades.Spellblades;
import net.prirora.spellblades.config.TweaksConfig;

/**
 * The visual description of a cast arc: which sprite to use plus spawn-time appearance
 * parameters (color, segments, lifetime, particles). Presets read the active tweaks config
 * (see {@link #of}).
 */
public record ArcProfile(
        class_2960 texture,
        float red,
        float green,
        float blue,       // color tint multiplied onto the texture
        float alpha,      // overall opacity
        int sweepSegments, int bladeSegments,
        float trail,         // how far behind the leading edge the visible arc reaches, 0..1
        float innerFraction, // ribbon's inner edge as a fraction of its outer span
        float thickness,     // ribbon thickness, as a fraction of range
        int fadeOutTicks,
        boolean emissive,
        class_2394 particle   // particles streamed along the sweep; null = none
) {
    /** The swing sprite. */
    public static final class_2960 SWEEP_TEXTURE = class_2960.method_60655(Spellblades.MOD_ID, "textures/effect/arc_sweep.png");
    /** The straight-thrust sprite. */
    public static final class_2960 THRUST_TEXTURE = class_2960.method_60655(Spellblades.MOD_ID, "textures/effect/arc_thrust.png");

    public boolean isVisible() {
        // Zero alpha, for example when the opacity tweak is 0, hides the ribbon.
        return alpha > 0f;
    }

    /**
     * The tweaks are read at creation, so a config change only affects arcs spawned afterwards.
     */
    private static ArcProfile of(float r, float g, float b, class_2394 particle, boolean thrust) {
        TweaksConfig tweaks = Spellblades.tweaks();
        float base = thrust ? 0.70f : 0.78f;
        return new ArcProfile(
                thrust ? THRUST_TEXTURE : SWEEP_TEXTURE,
                r, g, b, base * tweaks.opacity(),
                thrust ? 28 : 30, thrust ? 8 : 6, 1.0f,
                thrust ? 0.0f : 0.14f,
                thrust ? 0.06f : 0.08f,
                tweaks.fadeOutTicks(),
                tweaks.arc_emissive,
                tweaks.particlesEnabled() ? particle : null);
    }

    public static ArcProfile arcane(boolean thrust) {
        return of(0.72f, 0.55f, 1.00f, class_2398.field_11215, thrust);
    }

    public static ArcProfile fire(boolean thrust) {
        return of(1.00f, 0.55f, 0.22f, class_2398.field_11240, thrust);
    }

    public static ArcProfile frost(boolean thrust) {
        return of(0.55f, 0.85f, 1.00f, class_2398.field_28013, thrust);
    }

    public static ArcProfile neutral(boolean thrust) {
        return of(1.00f, 0.97f, 0.90f, class_2398.field_11205, thrust);
    }

    /** Profile for a school path id (e.g. "arcane"), matching the school's hue, else neutral. */
    public static ArcProfile forSchool(String schoolPath, boolean thrust) {
        if (schoolPath == null) return neutral(thrust);
        // Matching is exact and case-sensitive; any unknown school falls back to neutral.
        return switch (schoolPath) {
            case "arcane" -> arcane(thrust);
            case "fire" -> fire(thrust);
            case "frost" -> frost(thrust);
            default -> neutral(thrust);
        };
    }
}
