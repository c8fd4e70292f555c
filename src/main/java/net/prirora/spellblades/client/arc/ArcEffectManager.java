package net.prirora.spellblades.client.arc;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_638;
import net.prirora.spellblades.Spellblades;

/**
 * Spawns arc effects, ticks them down with their particles, and renders them
 * (see {@link ArcRenderer}).
 */
@Environment(EnvType.CLIENT)
public final class ArcEffectManager {

    /**
     * This list is touched only from the client thread through tick, render and spawn, and it is
     * not synchronized.
     */
    private static final List<ArcEffect> ACTIVE = new ArrayList<>();

    /** Particles streamed along the leading edge over a full sweep (scaled by density). */
    private static final int PARTICLE_STEPS = 12;

    private ArcEffectManager() { }

    /** Start an arc from {@code caster}'s current pose. */
    public static void spawn(class_1309 caster, ArcSwing swing, ArcProfile profile) {
        // The first frame uses tickDelta 1, which is the pose at the end of the current tick.
        ACTIVE.add(new ArcEffect(swing, profile, caster, ArcFrame.of(caster, 1f).rolled(swing.roll())));
    }

    /** Advance every active effect and puff its particles. Called once per client tick. */
    public static void tick() {
        if (ACTIVE.isEmpty()) return;
        class_310 client = class_310.method_1551();
        if (client.field_1687 == null) {
            ACTIVE.clear(); // left the world
            return;
        }
        Iterator<ArcEffect> it = ACTIVE.iterator();
        while (it.hasNext()) {
            ArcEffect effect = it.next();
            // Particles are emitted before the age advances, so the first emission happens at age
            // 0 with delta 1.
            emitParticles(effect, client.field_1687);
            effect.tick();
            // Only the iterator's remove is safe during iteration; calling ACTIVE.remove here
            // would throw a ConcurrentModificationException.
            if (effect.isExpired()) it.remove();
        }
    }

    /** Puff particles along the band between the last-emitted edge and the current leading edge. */
    private static void emitParticles(ArcEffect effect, class_638 world) {
        ArcProfile profile = effect.profile();
        if (profile.particle() == null) return;

        float lead = effect.leadingEdge(1f);
        float last = effect.emittedTo();
        // This skips ticks where the sweep did not move, such as after it has reached 1.
        if (lead - last < 0.001f) return;

        ArcSwing swing = effect.swing();
        ArcFrame frame = effect.resolveFrame(1f);        // live caster pose, or the last resolved frame
        // Scales with the band width; a band of 0.25 at density 1 gives round(3) = 3 puffs, and
        // there is always at least 1.
        int puffs = Math.max(1, Math.round((lead - last) * PARTICLE_STEPS
                * Spellblades.tweaks().particleDensity()));
        for (int i = 0; i < puffs; i++) {
            // (i+1)/puffs puts the last puff exactly at lead and never at last, so puffs from one
            // tick to the next do not overlap.
            float s = class_3532.method_16439((i + 1f) / puffs, last, lead);
            // Particles are kept in the outer 65–100% of the span, away from the caster.
            float t = class_3532.method_16439(world.field_9229.method_43057(), 0.65f, 1f);
            class_243 p = ArcGeometry.surfacePoint(swing, frame, s, t);
            world.method_8406(profile.particle(), p.field_1352, p.field_1351, p.field_1350, 0.0, 0.0, 0.0);
        }
        effect.setEmittedTo(lead);
    }

    /** Culls arcs beyond the render distance and draws the rest. */
    public static void render(class_4587 matrices, class_4184 camera, class_4597 vertexConsumers, float tickDelta) {
        if (ACTIVE.isEmpty()) return;

        double renderDistance = Spellblades.tweaks().renderDistance();
        class_243 camPos = camera.method_19326();

        matrices.method_22903();
        // Translating by the negative camera position lets vertices be written in absolute world
        // coordinates.
        matrices.method_22904(-camPos.field_1352, -camPos.field_1351, -camPos.field_1350); // arc meshes are in world space

        for (ArcEffect effect : ACTIVE) {
            ArcFrame frame = effect.resolveFrame(tickDelta);
            // Squared distances are compared, which avoids a square root.
            if (frame.origin().method_1025(camPos) > renderDistance * renderDistance) continue;
            ArcRenderer.render(effect, matrices, vertexConsumers, tickDelta);
        }

        matrices.method_22909();
    }

    public static void clear() {
        ACTIVE.clear();
    }
}
