/*
 * Runs the mod's Fabric entrypoints, then prints every registered item with its attribute-modifier
 * amounts and any armor renderer, followed by the item group's entry count. It then puts the local
 * player and one other living entity into a client world and registers a spell for each of two
 * schools. It gives the player a 120-degree melee attack tied to the fire spell, and feeds an arc
 * payload for the other entity through client networking. Twenty client ticks and frames follow,
 * each printing the live arc count, the particles that tick added and the vertices drawn.
 */
package net.prirora.spellblades.example;

import java.lang.reflect.Field;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.prirora.spellblades.client.arc.ArcEffectManager;
import net.prirora.spellblades.item.Group;
import net.prirora.spellblades.network.ArcSyncPayload;
import net.rpg_foundation.armor_api.client.ArmorRenderers;
import net.spell_engine.api.spell.Spell;
import net.spell_engine.api.spell.registry.SpellRegistry;
import net.spell_engine.internals.casting.SpellCaster;
import net.spell_engine.internals.delivery.melee.Melee;
import net.spell_power.api.SpellSchool;

/** The game's part: starts the mod as Fabric would, then plays a local and a remote arc for 20 ticks. */
public final class Example {

    public static void main(String[] args) throws Exception {
        // Main entrypoints go before client ones, the order Fabric uses.
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        for (class_2960 id : class_7923.field_41178.method_10235()) {
            var item = class_7923.field_41178.method_10223(id);
            System.out.println(id + " " + item.method_7844().modifiers().stream().map(e -> e.modifier().comp_2449()).toList()
                    + (ArmorRenderers.get(item) == null ? "" : " " + ArmorRenderers.get(item)));
        }
        System.out.println(Group.SPELLBLADES.method_7737().key() + ": " + Group.SPELLBLADES.method_47313().size() + " entries");

        class_310 client = class_310.method_1551();
        class_638 world = client.field_1687 = new class_638();
        SpellCaster.ClientPlayer player = new SpellCaster.ClientPlayer();
        class_1309 other = new class_1309();
        other.method_33574(new class_243(3, 0, 3));
        world.method_53875(client.field_1724 = player);
        world.method_53875(other);
        // Each spell is registered as example:<school> with the spell_power school of that name,
        // so the attack below, which names example:fire, refers to the fire spell.
        for (String school : List.of("fire", "arcane")) {
            Spell spell = new Spell();
            spell.school = new SpellSchool(class_2960.method_60655("spell_power", school));
            class_2378.method_10230(SpellRegistry.from(world), class_2960.method_60655("example", school), spell);
        }
        Spell.Delivery.Melee.HitBox hitbox = new Spell.Delivery.Melee.HitBox();
        hitbox.arc = 120;
        player.currentSkillAttack = new Melee.ActiveAttack(new Melee.Attack(hitbox, 6, 3.5f, new Melee.AttackContext(class_2960.method_60655("example", "fire"))));
        // Goes through the payload codec to the registered receiver as if from a server: range 3,
        // arc 0, unit scales, 5 swing ticks, arcane school, starting after a 3-tick delay.
        ClientPlayNetworking.receive(new ArcSyncPayload(other.method_5628(), 3f, 0f, 0f, 1f, 1f, 1f, 5, "arcane", 3));

        // The arc list is a private static field, so it is read by reflection.
        Field active = ArcEffectManager.class.getDeclaredField("ACTIVE");
        active.setAccessible(true);
        for (int tick = 1; tick <= 20; tick++) {
            // Taken before the tick, so the print shows only what this tick added.
            int particles = world.particles.size();
            client.method_1574();
            client.method_1523(true);
            System.out.printf("tick %2d: %d arcs alive, %d particles added, %d vertices drawn%n", tick, ((List<?>) active.get(null)).size(),
                    world.particles.size() - particles, client.method_22940().method_23000().drawn.values().stream().mapToInt(List::size).sum());
        }
    }
}
