/*
 * Client-side networking entry point. registerHandlers creates the single client handler, and that
 * handler's constructor hooks it to the state-change packet. The two send methods wrap their
 * arguments in request or cancel payloads bound for the server.
 */
package me.raldelor.playeremotes.packet;

import java.util.ArrayList;
import java.util.List;

import me.raldelor.playeremotes.packet.handler.AnimationStateChangeHandler;
import me.raldelor.playeremotes.packet.handler.ClientHandler;
import me.raldelor.playeremotes.packet.payload.AnimationCancelPayload;
import me.raldelor.playeremotes.packet.payload.AnimationRequestPayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;

public class ClientPacketManager {
    /**
     * Handlers are kept here only so they stay referenced, and each call to registerHandlers
     * appends another one.
     */
    public static List<ClientHandler<?>> handlers = new ArrayList<>();

    public static void registerHandlers() {
        handlers.add(new AnimationStateChangeHandler());
    }

    /**
     * The server plays the animation and then broadcasts the state change to every player,
     * including this client.
     */
    public static void sendAnimationRequest(class_2960 animationId, boolean excludeHead, boolean firstPersonOption) {
        ClientPlayNetworking.send(new AnimationRequestPayload(animationId, excludeHead, firstPersonOption));
    }

    public static void sendAnimationCancel(class_2960 animationId) {
        ClientPlayNetworking.send(new AnimationCancelPayload(animationId));
    }
}
