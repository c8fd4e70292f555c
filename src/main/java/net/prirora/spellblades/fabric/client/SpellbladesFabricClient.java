/*
 * Fabric's client entrypoint, marked client-only, handing client startup to
 * SpellbladesClient.initialize once the main entrypoints have run.
 */
package net.prirora.spellblades.fabric.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.prirora.spellblades.client.SpellbladesClient;

@Environment(EnvType.CLIENT)
public final class SpellbladesFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        SpellbladesClient.initialize();
    }
}
