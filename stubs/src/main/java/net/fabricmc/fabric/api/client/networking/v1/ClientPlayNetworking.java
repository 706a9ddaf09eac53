// Stand-in for Fabric API's ClientPlayNetworking: payloads sent here cross to the integrated
// server's player of the same UUID.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        PayloadTypeRegistry.playS2C().requireRegistered(type);
        return RECEIVERS.putIfAbsent(type.comp_2242(), handler) == null;
    }

    /**
     * Unlike Fabric's send, which queues the packet on the connection, this encodes and decodes
     * the payload and hands it to the server receiver before returning.
     */
    public static void send(class_8710 payload) {
        class_310 client = class_310.method_1551();
        if (client.method_1562() == null)
            throw new IllegalStateException("Cannot send packets when not in game!");
        class_8710 received = PayloadTypeRegistry.playC2S().transfer(payload);
        for (class_3222 player : client.integratedServer.players) {
            if (player.method_5667().equals(client.field_1724.method_5667()))
                ServerPlayNetworking.receive(player, received);
        }
    }

    /** A payload from the server reaches the receiver registered for its type. */
    @SuppressWarnings("unchecked")
    public static void receive(class_8710 payload) {
        PlayPayloadHandler<class_8710> handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(payload.method_56479().comp_2242());
        class_310 client = class_310.method_1551();
        if (handler != null)
            handler.receive(payload, new ContextImpl(client, client.field_1724));
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    /**
     * Fabric's Context also has responseSender(), which this stub lacks.
     */
    public interface Context {
        class_310 client();

        class_746 player();
    }

    private record ContextImpl(class_310 client, class_746 player) implements Context {
    }
}
