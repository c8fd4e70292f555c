package net.prirora.spellblades.client.arc;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.prirora.spellblades.Spellblades;
import net.prirora.spellblades.network.ArcSyncPayload;
import net.spell_engine.api.spell.Spell;
import net.spell_engine.api.spell.registry.SpellRegistry;
import net.spell_engine.internals.casting.SpellCaster;
import net.spell_engine.internals.delivery.melee.Melee;

import org.jetbrains.annotations.Nullable;

/**
 * Client hook that draws cast arcs for the local player's melee spells and for remote casters
 * announced by arc sync packets, while the visual arcs tweak is enabled.
 */
@Environment(EnvType.CLIENT)
public final class SpellArcs {

    private SpellArcs() { }

    // ---- Self ----

    @Nullable private static Melee.ActiveAttack lastSeen;

    // ---- Remote ----

    /** A remote caster's arc waiting out its start delay before playback. */
    private static final class PendingRemote {
        final int casterId;
        final ArcSwing swing;
        final String school;
        int ticksLeft;
        PendingRemote(int casterId, ArcSwing swing, String school, int ticksLeft) {
            this.casterId = casterId;
            this.swing = swing;
            this.school = school;
            this.ticksLeft = ticksLeft;
        }
    }

    private static final List<PendingRemote> PENDING = new ArrayList<>();

    /**
     * One tick of the cast arcs: spawns the local player's new attack, drains the remote pending
     * queue and advances the active effects. Clears everything when out of a world.
     */
    public static void tick() {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        if (client.field_1687 == null || player == null) {
            // Clearing lastSeen means the same attack object can spawn again after rejoining.
            lastSeen = null;                  // left the world: drop stale handles …
            PENDING.clear();
            ArcEffectManager.clear();         // … and any in-flight arc effects
            return;
        }
        boolean enabled = Spellblades.tweaks().visual_arcs;
        if (player instanceof SpellCaster.Client caster) {
            Melee.ActiveAttack current = caster.getCurrentSkillAttack();
            // Spawns once per new attack object, compared by identity, not on every tick the
            // attack stays active.
            if (enabled && current != null && current != lastSeen) spawn(player, current, client.field_1687);
            lastSeen = current;               // update even while disabled so re-enabling doesn't replay a stale one
        }
        tickRemote(client.field_1687, enabled);
        ArcEffectManager.tick();
    }

    /** Arc-sync inbox (client thread): queue the remote arc for playback after its start delay. */
    public static void handleSync(ArcSyncPayload payload) {
        ArcSwing swing = new ArcSwing(payload.range(), payload.arc(), payload.roll(),
                payload.length(), payload.width(), payload.height(), payload.swingTicks(), false).sanitised();
        PENDING.add(new PendingRemote(payload.casterId(), swing,
                payload.school().isEmpty() ? null : payload.school(),
                payload.startDelayTicks()));
    }

    /** Count down and play back due remote arcs. */
    private static void tickRemote(class_638 world, boolean enabled) {
        if (PENDING.isEmpty()) return;
        Iterator<PendingRemote> it = PENDING.iterator();
        while (it.hasNext()) {
            PendingRemote pending = it.next();
            // With a delay of 0 the arc plays on the first tick; the post-decrement means a delay
            // of n waits n ticks.
            if (pending.ticksLeft-- > 0) continue;
            it.remove();
            if (!enabled) continue;                  // disabled: the replay is discarded
            // A caster that is unknown or not living silently drops the arc.
            if (!(world.method_8469(pending.casterId) instanceof class_1309 remote)) continue;
            // The local player's arc is already spawned by tick, so playing it here would draw it
            // twice.
            if (remote == class_310.method_1551().field_1724) continue; // own cast is drawn locally
            ArcEffectManager.spawn(remote, pending.swing,
                    ArcProfile.forSchool(pending.school, pending.swing.isThrust()));
        }
    }

    private static void spawn(class_746 player, Melee.ActiveAttack active, class_638 world) {
        if (active.attack == null || active.attack.hitbox() == null) return; // not a visual melee attack
        // The attack delay sets the sweep duration, and the 1-tick floor keeps the edge math
        // finite.
        int swingTicks = Math.max(1, active.attack.delay());  // how fast the sweep travels
        ArcSwing swing = ArcSwing.of(active.attack.range(), active.attack.hitbox(), swingTicks, false);
        ArcProfile profile = ArcProfile.forSchool(schoolPathOf(active.attack, world), swing.isThrust());
        ArcEffectManager.spawn(player, swing, profile);
    }

    @Nullable
    private static String schoolPathOf(Melee.Attack attack, class_638 world) {
        Melee.AttackContext ctx = attack.context();
        if (ctx == null) return null;
        // The spell lookup returns null for an unknown id, and that is handled below.
        Spell spell = SpellRegistry.from(world).method_10223(ctx.spellId());
        return (spell == null || spell.school == null || spell.school.id == null) ? null : spell.school.id.method_12832();
    }
}
