/*
 * Wires up the client side of cast arcs and armor rendering. A received ArcSyncPayload goes to
 * SpellArcs.handleSync on the client thread. Each client tick ends with SpellArcs.tick, which
 * spawns and advances arcs, and ArcEffectManager.render draws them after entities. Seven armor
 * sets then each get a renderer that shares one geo model but uses its own texture.
 */
package net.prirora.spellblades.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1935;
import net.minecraft.class_2960;
import net.rpg_foundation.armor_api.client.ArmorRenderers;
import net.rpg_foundation.armor_api.client.GeoArmorRenderer;
import net.prirora.spellblades.Spellblades;
import net.prirora.spellblades.client.arc.ArcEffectManager;
import net.prirora.spellblades.client.arc.SpellArcs;
import net.prirora.spellblades.item.SpellbladeArmors;
import net.prirora.spellblades.network.ArcSyncPayload;
import net.spell_engine.prirora.item.Armor;

@Environment(EnvType.CLIENT)
public final class SpellbladesClient {

    private static final class_2960 MODEL = class_2960.method_60655(Spellblades.MOD_ID, "geo/spellblade.geo.json");

    private SpellbladesClient() { }

    public static void initialize() {
        // execute moves the call onto the client thread. SpellArcs keeps its pending queue in a
        // plain list that tick also iterates, so adding to it straight from the network callback
        // could race.
        ClientPlayNetworking.registerGlobalReceiver(ArcSyncPayload.ID,
                (payload, context) -> context.client().execute(() -> SpellArcs.handleSync(payload)));
        ClientTickEvents.END_CLIENT_TICK.register(client -> SpellArcs.tick());
        // The last argument becomes tickDelta, which is used to interpolate caster frames and
        // sweep edges between ticks.
        WorldRenderEvents.AFTER_ENTITIES.register(context -> ArcEffectManager.render(context.matrixStack(),
                context.camera(), context.consumers(), context.tickCounter().method_60637(false)));

        registerRenderer(SpellbladeArmors.rune,               "spellblade_armor");
        registerRenderer(SpellbladeArmors.runegleam,          "spellblade_arcane");
        registerRenderer(SpellbladeArmors.runeblaze,          "spellblade_fire");
        registerRenderer(SpellbladeArmors.runefrost,          "spellblade_frost");
        registerRenderer(SpellbladeArmors.netherite_runegleam, "spellblade_arcane_netherite");
        registerRenderer(SpellbladeArmors.netherite_runeblaze, "spellblade_fire_netherite");
        registerRenderer(SpellbladeArmors.netherite_runefrost, "spellblade_frost_netherite");
    }

    private static void registerRenderer(Armor.Set set, String texture) {
        // For example, "spellblade_fire" resolves to textures/armor/spellblade_fire.png under the
        // spellblades namespace, while MODEL stays the same for every set.
        GeoArmorRenderer renderer = GeoArmorRenderer.of(MODEL,
                class_2960.method_60655(Spellblades.MOD_ID, "textures/armor/" + texture + ".png"));
        ArmorRenderers.register(renderer, new class_1935[]{set.head, set.chest, set.legs, set.feet});
    }

}
