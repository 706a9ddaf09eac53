/*
 * Server receiver for cancel packets. It stops the named animation on the sending player in that
 * player's world, then broadcasts a state-off update so every client resumes its paused model
 * animations for that player.
 */
package me.raldelor.playeremotes.packet.handler;

import com.zigythebird.playeranimatorapi.API.PlayerAnimAPI;

import me.raldelor.playeremotes.packet.ServerPacketManager;
import me.raldelor.playeremotes.packet.payload.AnimationCancelPayload;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

public class AnimationCancelHandler extends ServerHandler<AnimationCancelPayload> {

    public AnimationCancelHandler() {
        super(AnimationCancelPayload.ID);
    }

    @Override
    protected void onHandle(AnimationCancelPayload payload, ServerPlayNetworking.Context context) {
        class_3222 player = context.player();

        PlayerAnimAPI.stopPlayerAnim(player.method_51469(), player, payload.animationId());

        ServerPacketManager.sendAnimationStateChange(player, payload.animationId(), false);
    }
}
