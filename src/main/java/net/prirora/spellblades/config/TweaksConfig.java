/*
 * Stores the arc tweaks as raw public fields and clamps them only when read. Opacity is held to
 * 0..1, and fade ticks, density and distance to no less than 0. Particles count as off when the
 * density is 0 or below, whatever the flag says.
 */
package net.prirora.spellblades.config;

import net.minecraft.class_3532;

/** Gameplay and visual tweaks; the methods keep each value in a usable range. */
public class TweaksConfig {
    public boolean visual_arcs = true;
    public boolean arc_emissive = true;
    public float arc_opacity = 1f;
    public boolean arc_particles = true;
    public float arc_particle_density = 1f;
    public int arc_fade_out_ticks = 10;
    public int arc_render_distance = 64;

    public float opacity() {
        return class_3532.method_15363(arc_opacity, 0f, 1f);
    }

    public int fadeOutTicks() {
        return Math.max(0, arc_fade_out_ticks);
    }

    public boolean particlesEnabled() {
        return arc_particles && arc_particle_density > 0f;
    }

    public float particleDensity() {
        return Math.max(0f, arc_particle_density);
    }

    public int renderDistance() {
        return Math.max(0, arc_render_distance);
    }
}
