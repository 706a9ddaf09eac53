/*
 * Runs on the server when a client asks to play an animation. It finds the sending player and
 * starts the requested animation through PlayerAnimAPI, using every body part or all but head
 * rotation. It then reports the start through ServerPacketManager.
 */
package me.raldelor.playeremotes.packet.handlers;

import com.zigythebird.playeranimatorapi.API.PlayerAnimAPI;
import com.zigythebird.playeranimatorapi.data.PlayerParts;

import java.util.function.Supplier;

import me.raldelor.playeremotes.packet.ServerPacketManager;
import me.raldelor.playeremotes.packet.packets.AnimationRequestPacket;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class AnimationRequestHandler {
    public static void handle(AnimationRequestPacket msg, Supplier<NetworkEvent.Context> contextSupplier) {
        // Player and world state must only be touched on the game thread, so the work is queued
        // rather than run on the network thread.
        contextSupplier.get().enqueueWork(() -> {
            // This is server-side, so we can safely get the sender
            ServerPlayer player = contextSupplier.get().getSender();
            // With no sender, nothing plays and no start notice goes out.
            if (player == null) return;

            // Now safe to use server-side methods
            PlayerAnimAPI.playPlayerAnim(
                    player.m_284548_(),
                    player,
                    msg.id(),
                    msg.excludeHead() ? PlayerParts.allExceptHeadRot() : PlayerParts.allEnabled,
                    null,
                    -1,
                    -1,
                    1000,
                    msg.firstPersonOption()
            );
            // Notify about the animation start
            ServerPacketManager.sendAnimationStateChange(player, msg.id(), true);
        });
        // Set right away, before the queued work runs.
        contextSupplier.get().setPacketHandled(true);
    }
}
