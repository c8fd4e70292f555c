package net.prirora.spellblades.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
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
    class_638 world;

    @BeforeEach
    void enterWorld() throws Exception {
        ModTest.start();
        client.field_1687 = null;
        client.method_1574(); // leaving the world clears every arc
        world = client.field_1687 = new class_638();
        world.method_53875(client.field_1724 = player);
        world.method_53875(other);
        Spellblades.tweaksConfig.value = new TweaksConfig();
    }

    /** Ticks n times, then draws a frame: the colour of each layer's first vertex. */
    Map<class_2960, List<Float>> tick(int n) {
        for (int i = 0; i < n; i++) client.method_1574();
        client.method_1523(true);
        Map<class_2960, List<Float>> drawn = new java.util.HashMap<>();
        client.method_22940().method_23000().drawn.forEach((layer, v) -> drawn.put(layer.texture(), List.of(v.get(0)[3], v.get(0)[4], v.get(0)[5], v.get(0)[6])));
        return drawn;
    }

    @Test
    void clientStartRegistersRenderersAndTheReceiver() {
        assertEquals("textures/armor/spellblade_fire_netherite.png", ArmorRenderers.get(SpellbladeArmors.netherite_runeblaze.feet).texture().method_12832());
        assertEquals("geo/spellblade.geo.json", ArmorRenderers.get(SpellbladeArmors.rune.head).model().method_12832());
        assertThrows(IllegalArgumentException.class, () -> ClientPlayNetworking.registerGlobalReceiver(new class_8710.class_9154<>(class_2960.method_60655("a", "b")), (p, c) -> { }));
    }

    @Test
    void localArcSweepsFadesAndExpires() {
        class_2960 id = class_2960.method_60655("test", "fire");
        if (SpellRegistry.from(world).method_10223(id) == null) {
            class_2378.method_10230(SpellRegistry.from(world), id, new Spell()).school = new SpellSchool(class_2960.method_60655("spell_power", "fire"));
        }
        Spell.Delivery.Melee.HitBox hitbox = new Spell.Delivery.Melee.HitBox();
        hitbox.arc = 120;
        player.currentSkillAttack = new Melee.ActiveAttack(new Melee.Attack(hitbox, 6, 3f, new Melee.AttackContext(id)));
        assertEquals(Map.of(ArcProfile.SWEEP_TEXTURE, List.of(1f, .55f, .22f, .78f)), tick(1));
        assertEquals(List.of(class_2398.field_11240, class_2398.field_11240), world.particles);
        Spellblades.tweaks().arc_render_distance = 0;
        assertEquals(Map.of(), tick(0));
        Spellblades.tweaks().arc_render_distance = 64;
        assertEquals(.39f, tick(9).get(ArcProfile.SWEEP_TEXTURE).get(3), 1e-6); // fading; the same attack spawns no second arc
        assertEquals(Map.of(), tick(5));
        Spellblades.tweaks().visual_arcs = false;
        player.currentSkillAttack = new Melee.ActiveAttack(player.currentSkillAttack.attack);
        assertEquals(Map.of(), tick(1));
        assertEquals(12, world.particles.size());
        Spellblades.tweaks().visual_arcs = true;
        Spellblades.tweaks().arc_opacity = 0;
        player.currentSkillAttack = new Melee.ActiveAttack(player.currentSkillAttack.attack);
        assertEquals(Map.of(), tick(1));
        assertEquals(14, world.particles.size()); // invisible, but its particles stream
        client.field_1687 = null; // leaving the world drops the arc
        client.method_1574();
        client.field_1687 = world;
        player.currentSkillAttack = null;
        client.method_1574();
        assertEquals(14, world.particles.size());
    }

    @Test
    void remoteArcPlaysOnItsCasterAfterItsDelay() {
        ClientPlayNetworking.receive(new ArcSyncPayload(other.method_5628(), 3f, 0f, 0f, 1f, 1f, 1f, 4, "", 2));
        ClientPlayNetworking.receive(new ArcSyncPayload(player.method_5628(), 3f, 90f, 0f, 1f, 1f, 1f, 4, "fire", 0));
        ClientPlayNetworking.receive(new ArcSyncPayload(999, 3f, 90f, 0f, 1f, 1f, 1f, 4, "fire", 0));
        assertEquals(Map.of(), tick(2));
        assertEquals(Map.of(ArcProfile.THRUST_TEXTURE, List.of(1f, .97f, .9f, .7f)), tick(1));
        Spellblades.tweaks().visual_arcs = false;
        ClientPlayNetworking.receive(new ArcSyncPayload(other.method_5628(), 3f, 90f, 0f, 1f, 1f, 1f, 4, "fire", 0));
        assertEquals(1, tick(1).size());
    }
}
