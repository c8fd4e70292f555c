// Stand-in for the game's PacketByteBuf: wraps a Netty buffer; a string goes as its length and UTF-8 bytes.
package net.minecraft;

import static java.nio.charset.StandardCharsets.UTF_8;

import io.netty.buffer.ByteBuf;

public class class_2540 {
    private final ByteBuf field_11695;

    public class_2540(ByteBuf parent) { field_11695 = parent; }
    public ByteBuf writeInt(int value) { return field_11695.writeInt(value); }
    public int readInt() { return field_11695.readInt(); }
    public ByteBuf writeFloat(float value) { return field_11695.writeFloat(value); }
    public float readFloat() { return field_11695.readFloat(); }
    /**
     * Int length here; the game writes a VarInt.
     */
    public class_2540 method_10814(String s) { writeInt(s.getBytes(UTF_8).length); field_11695.writeBytes(s.getBytes(UTF_8)); return this; }
    public String method_19772() { return field_11695.readCharSequence(readInt(), UTF_8).toString(); }
}
