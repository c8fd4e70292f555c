// Stand-in for Fabric API's ClientPlayNetworking; receive(payload) stands in for the connection, through the codec.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;
import io.netty.buffer.Unpooled;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.*;

public final class ClientPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> HANDLERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        if (!PayloadTypeRegistry.playS2C().codecs.containsKey(type)) throw new IllegalArgumentException("No payload type for " + type.id());
        return HANDLERS.putIfAbsent(type, handler) == null;
    }

    /**
     * Fabric has no such method: here the payload round-trips through its codec straight to its
     * handler, not over a connection.
     */
    @SuppressWarnings("unchecked")
    public static void receive(class_8710 payload) {
        var codec = (class_9139<class_2540, class_8710>) PayloadTypeRegistry.playS2C().codecs.get(payload.method_56479());
        class_2540 buf = new class_2540(Unpooled.buffer());
        codec.encode(buf, payload);
        ((PlayPayloadHandler<class_8710>) HANDLERS.get(payload.method_56479())).receive(codec.decode(buf), class_310::method_1551);
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        class_310 client();
    }
}
