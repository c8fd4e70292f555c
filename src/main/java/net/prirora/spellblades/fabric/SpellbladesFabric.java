/*
 * Fabric's main entrypoint, handing startup to Spellblades.init.
 */
package net.prirora.spellblades.fabric;

import net.fabricmc.api.ModInitializer;
import net.prirora.spellblades.Spellblades;

public final class SpellbladesFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        Spellblades.init();
    }
}
