/*
 * Tests client arcs through the test client. Before each test the mod is started once, a fresh
 * TweaksConfig is installed, and the client is reset into a new world holding the local player and
 * one other entity. tick runs n client ticks and one frame, then maps each drawn texture to its
 * first vertex's colour, so an empty map means nothing was drawn. The tests cover a local attack's
 * arc, its particles, fade and render distance, the visual and opacity tweaks, and remote arcs by
 * caster and delay.
 */
package net.prirora.spellblades.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;
import net.prirora.spellblades.ModTest;
import net.prirora.spellblades.Spellblades;
import net.prirora.spellblades.client.arc.ArcProfile;
import net.prirora.spellblades.config.TweaksConfig;
import net.prirora.spellblades.item.SpellbladeArmors;
import net.prirora.spellblades.network.ArcSyncPayload;
import net.rpg_foundation.armor_api.client.ArmorRenderers;
import net.spell_engine.api.spell.Spell;
import net.spell_engine.api.spell.registry.SpellRegistry;
import net.spell_engine.internals.casting.SpellCaster;
import net.spell_engine.internals.delivery.melee.Melee;
import net.spell_power.api.SpellSchool;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClientTest {
    final class_310 client = class_310.method_1551();
    final SpellCaster.ClientPlayer player = new SpellCaster.ClientPlayer();
    final class_1309 other = new class_1309();
    final class_638 world = new class_638();
    final TweaksConfig tweaks = new TweaksConfig();

    @BeforeEach
    void enterWorld() throws Exception {
        ModTest.start();
        // The shared value now points at this test's instance, so field changes below take effect
        // on the next tick.
        Spellblades.tweaksConfig.value = tweaks;
        client.field_1687 = null;
        client.method_1574(); // leaving the world drops every arc
        client.field_1687 = world;
        world.method_53875(client.field_1724 = player);
        world.method_53875(other);
    }

    /** Ticks n times, then a frame: each texture's first vertex colour. */
    Map<class_2960, List<Float>> tick(int n) {
        for (int i = 0; i < n; i++) client.method_1574();
        client.method_1523(true);
        Map<class_2960, List<Float>> drawn = new java.util.HashMap<>();
        // Indices 3 to 6 of a vertex hold red, green, blue and alpha.
        client.method_22940().method_23000().drawn.forEach((layer, v) -> drawn.put(layer.texture(), List.of(v.get(0)[3], v.get(0)[4], v.get(0)[5], v.get(0)[6])));
        return drawn;
    }

    void receive(int casterId, float arc, String school, int delay) {
        ClientPlayNetworking.receive(new ArcSyncPayload(casterId, 3f, arc, 0f, 1f, 1f, 1f, 4, school, delay));
    }

    @Test
    void clientStartRegistersRenderersAndTheReceiver() {
        assertEquals("textures/armor/spellblade_fire_netherite.png", ArmorRenderers.get(SpellbladeArmors.netherite_runeblaze.feet).texture().method_12832());
        // A payload type with no registered codec is refused.
        assertThrows(IllegalArgumentException.class, () -> ClientPlayNetworking.registerGlobalReceiver(new class_8710.class_9154<>(class_2960.method_60655("a", "b")), (p, c) -> { }));
    }

    @Test
    void localArcSweepsFadesAndExpires() throws Exception {
        class_2960 id = class_2960.method_60655("test", "fire");
        class_2378.method_10230(SpellRegistry.from(world), id, new Spell()).school = new SpellSchool(class_2960.method_60655("spell_power", "fire"));
        Spell.Delivery.Melee.HitBox hitbox = new Spell.Delivery.Melee.HitBox();
        hitbox.arc = 120;
        Melee.Attack attack = new Melee.Attack(hitbox, 6, 3f, new Melee.AttackContext(id));
        player.currentSkillAttack = new Melee.ActiveAttack(attack);
        // A 120-degree arc is a sweep, so only SWEEP_TEXTURE is drawn.
        assertEquals(Map.of(ArcProfile.SWEEP_TEXTURE, List.of(1f, .55f, .22f, .78f)), tick(1));
        assertEquals(List.of(class_2398.field_11240, class_2398.field_11240), world.particles);
        // Distance 0 hides even the player's own arc; tick(0) draws a frame without advancing it.
        tweaks.arc_render_distance = 0;
        assertEquals(Map.of(), tick(0));
        tweaks.arc_render_distance = 64;
        // .39 is half the first frame's .78 alpha.
        assertEquals(.39f, tick(9).get(ArcProfile.SWEEP_TEXTURE).get(3), 1e-6); // fading; the same attack spawns no second arc
        assertEquals(Map.of(), tick(5));
        // With visual arcs off, a new attack draws nothing, but its particles still count,
        // bringing the total to 12.
        tweaks.visual_arcs = false;
        player.currentSkillAttack = new Melee.ActiveAttack(attack);
        assertEquals(Map.of(), tick(1));
        assertEquals(12, world.particles.size());
        tweaks.visual_arcs = true;
        tweaks.arc_opacity = 0;
        player.currentSkillAttack = new Melee.ActiveAttack(attack);
        assertEquals(Map.of(), tick(1));
        assertEquals(14, world.particles.size()); // invisible, but its particles stream
        // Re-entering the world drops the last arc, so the next tick adds no particles.
        player.currentSkillAttack = null;
        enterWorld();
        client.method_1574();
        assertEquals(14, world.particles.size());
    }

    @Test
    void remoteArcPlaysOnItsCasterAfterItsDelay() {
        // The other entity gets arc 0 with a 2-tick delay; the payloads for the local player and
        // for an unknown id never draw.
        receive(other.method_5628(), 0f, "", 2);
        receive(player.method_5628(), 90f, "fire", 0);
        receive(999, 90f, "fire", 0);
        assertEquals(Map.of(), tick(2));
        // The third tick is past the delay, and arc 0 draws as a thrust.
        assertEquals(Map.of(ArcProfile.THRUST_TEXTURE, List.of(1f, .97f, .9f, .7f)), tick(1));
        tweaks.visual_arcs = false;
        receive(other.method_5628(), 90f, "fire", 0);
        // Still one texture, so the arc sent with visual arcs off adds none.
        assertEquals(1, tick(1).size());
    }
}
