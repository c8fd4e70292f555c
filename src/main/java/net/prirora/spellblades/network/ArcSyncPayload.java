/*
 * Sent from server to client, it is encoded by write in record order: ints and floats as 4 bytes
 * each, the school as a length-prefixed UTF-8 string. The buffer constructor decodes it in that
 * same order, so adding, dropping or moving a field means changing both. ID names the type
 * spellblades:arc_sync, the key under which CODEC is registered for clients.
 */
package net.prirora.spellblades.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;
import net.prirora.spellblades.Spellblades;

/** A caster's melee arc for the clients that see it; school "" for none. */
public record ArcSyncPayload(int casterId, float range, float arc, float roll, float length, float width, float height,
                             int swingTicks, String school, int startDelayTicks) implements class_8710 {

    public static final class_8710.class_9154<ArcSyncPayload> ID = new class_8710.class_9154<>(class_2960.method_60655(Spellblades.MOD_ID, "arc_sync"));
    public static final class_9139<class_2540, ArcSyncPayload> CODEC = class_8710.method_56484(ArcSyncPayload::write, ArcSyncPayload::new);

    private ArcSyncPayload(class_2540 buf) {
        this(buf.readInt(), buf.readFloat(), buf.readFloat(), buf.readFloat(), buf.readFloat(), buf.readFloat(),
                buf.readFloat(), buf.readInt(), buf.method_19772(), buf.readInt());
    }

    private void write(class_2540 buf) {
        buf.writeInt(casterId).writeFloat(range).writeFloat(arc).writeFloat(roll).writeFloat(length).writeFloat(width)
                .writeFloat(height).writeInt(swingTicks);
        buf.method_10814(school).writeInt(startDelayTicks);
    }

    @Override
    public class_8710.class_9154<ArcSyncPayload> method_56479() {
        return ID;
    }
}
