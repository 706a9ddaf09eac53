/*
 * Server receiver for emote requests. It starts the requested animation on the sending player
 * through the animator API, then broadcasts a state-on update to every client.
 */
package me.raldelor.playeremotes.packet.handler;

import com.zigythebird.playeranimatorapi.API.PlayerAnimAPI;
import com.zigythebird.playeranimatorapi.data.PlayerParts;

import me.raldelor.playeremotes.packet.ServerPacketManager;
import me.raldelor.playeremotes.packet.payload.AnimationRequestPayload;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

public class AnimationRequestHandler extends ServerHandler<AnimationRequestPayload> {
    public AnimationRequestHandler() {
        super(AnimationRequestPayload.ID);
    }

    @Override
    protected void onHandle(AnimationRequestPayload payload, ServerPlayNetworking.Context context) {
        class_3222 player = context.player();

        // With excludeHead the part set switches from all parts to the one without head rotation.
        // The null, -1, -1 and 1000 arguments are fixed for every request, and the client's
        // first-person option is passed through unchanged.
        PlayerAnimAPI.playPlayerAnim(
                player.method_51469(),
                player,
                payload.animationId(),
                payload.excludeHead() ? PlayerParts.allExceptHeadRot() : PlayerParts.allEnabled, null, -1, -1, 1000, payload.firstPersonOption());

        ServerPacketManager.sendAnimationStateChange(player, payload.animationId(), true);
    }
}
