/*
 * Server-side packet setup and broadcast. registerPackets declares a wire codec for each of the
 * three payloads, and registerHandlers creates the two server handlers, whose constructors attach
 * their receivers. sendAnimationStateChange fans a state update out to every connected player.
 */
package me.raldelor.playeremotes.packet;

import java.util.ArrayList;
import java.util.List;

import me.raldelor.playeremotes.packet.handler.AnimationCancelHandler;
import me.raldelor.playeremotes.packet.handler.AnimationRequestHandler;
import me.raldelor.playeremotes.packet.handler.ServerHandler;
import me.raldelor.playeremotes.packet.payload.AnimationCancelPayload;
import me.raldelor.playeremotes.packet.payload.AnimationRequestPayload;
import me.raldelor.playeremotes.packet.payload.AnimationStateChangePayload;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class ServerPacketManager {
    public static List<ServerHandler<?>> handlers = new ArrayList<>();

    /**
     * Each id gets its codec in the direction it travels: the state change goes server to client,
     * while cancel and request go client to server.
     */
    public static void registerPackets() {
        PayloadTypeRegistry.playS2C().register(AnimationStateChangePayload.ID, AnimationStateChangePayload.CODEC);

        PayloadTypeRegistry.playC2S().register(AnimationCancelPayload.ID, AnimationCancelPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(AnimationRequestPayload.ID, AnimationRequestPayload.CODEC);
    }

    public static void registerHandlers() {
        handlers.add(new AnimationRequestHandler());
        handlers.add(new AnimationCancelHandler());
    }

    // Sending

    public static void sendAnimationStateChange(class_3222 player, class_2960 animationId, boolean state) {
        // PlayerLookup.all covers every player on the server, so the acting player's own client
        // also gets the update.
        for (class_3222 receiver : PlayerLookup.all(player.field_13995)) {
            ServerPlayNetworking.send(receiver, new AnimationStateChangePayload(player.method_5667(), animationId, state));
        }
    }
}
