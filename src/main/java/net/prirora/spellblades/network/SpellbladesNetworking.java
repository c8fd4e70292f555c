package net.prirora.spellblades.network;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

public final class SpellbladesNetworking {

    private SpellbladesNetworking() { }

    /** Registers the payloads the server sends, so that clients can receive them. */
    public static void registerServer() {
        // Must run before the client registers its receiver, which otherwise throws.
        PayloadTypeRegistry.playS2C().register(ArcSyncPayload.ID, ArcSyncPayload.CODEC);
    }
}
