/*
 * Client receiver that keeps EMF custom animations from overriding an emote. On a state-on update
 * it looks the target up in the player list, builds a player entity from the listed profile, and
 * pauses EMF animations on the body parts the emote drives. On a state-off update it resumes all
 * of them. When EMF is absent the handler does nothing.
 */
package me.raldelor.playeremotes.packet.handler;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.raldelor.playeremotes.ModSuggests;
import me.raldelor.playeremotes.data.Animation;
import me.raldelor.playeremotes.data.AnimationRegistry;
import me.raldelor.playeremotes.packet.payload.AnimationStateChangePayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1007;
import net.minecraft.class_310;
import net.minecraft.class_591;
import net.minecraft.class_630;
import net.minecraft.class_634;
import net.minecraft.class_640;
import net.minecraft.class_745;
import net.minecraft.class_898;

import traben.entity_model_features.EMFAnimationApi;
import traben.entity_model_features.utils.EMFEntity;

public class AnimationStateChangeHandler extends ClientHandler<AnimationStateChangePayload> {
    public AnimationStateChangeHandler() {
        super(AnimationStateChangePayload.ID);
    }

    @Override
    protected void onHandle(AnimationStateChangePayload payload, ClientPlayNetworking.Context context) {
        if (!ModSuggests.hasEMF) return;

        UUID targetUuid = payload.targetUuid();
        class_634 networkHandler = context.client().method_1562();
        // The handler returns quietly when there is no connection or when the target is not in the
        // player list, for example a player who left before the packet arrived.
        if (networkHandler == null) return;

        class_640 listedPlayer = networkHandler.method_2871(targetUuid);
        if (listedPlayer == null) return;

        // This is a new entity built from the listed profile in the local player's world, not an
        // existing tracked instance. The EMF lookups below go through this object.
        class_745 targetPlayer = new class_745(context.player().field_17892, listedPlayer.method_2966());

        if (payload.state()) {
            // excludeHead comes from the registry entry of the payload's animation, or of the emote
            // it is a variant of. An unknown id pauses the head too.
            Animation animation = AnimationRegistry.getAnimationOrParent(payload.animationId().method_12832());
            pauseEMFAnimations(targetPlayer, context.client(), animation != null && animation.excludeHead);
        } else {
            resumeEMFAnimations(targetPlayer);
        }
    }

    private void pauseEMFAnimations(class_745 targetPlayer, class_310 client, boolean excludeHead) {
        EMFEntity emfEntity = EMFAnimationApi.emfEntityOf(targetPlayer);
        if (emfEntity == null) return;

        class_898 dispatcher = client.method_1561();

        // Only player renderers expose these model parts; for any other renderer the pause is
        // skipped.
        if (dispatcher.method_3953(targetPlayer) instanceof class_1007 renderer) {
            class_591<?> model = renderer.method_4038();

            List<class_630> filter = new ArrayList<>();
            // The head is paused only when the emote animates it. For example, excludeHead true
            // gives five parts and false gives six.
            if (!excludeHead) filter.add(model.field_3398);
            filter.add(model.field_3391);
            filter.add(model.field_27433);
            filter.add(model.field_3401);
            filter.add(model.field_3397);
            filter.add(model.field_3392);

            class_630[] parts = filter.toArray(new class_630[0]);

            EMFAnimationApi.pauseCustomAnimationsForThesePartsOfEntity(emfEntity, parts);
        }
    }

    /**
     * This resumes every custom animation on the entity, not just the parts paused earlier.
     */
    private void resumeEMFAnimations(class_745 targetPlayer) {
        EMFEntity emfEntity = EMFAnimationApi.emfEntityOf(targetPlayer);
        if (emfEntity == null) return;

        EMFAnimationApi.resumeAllCustomAnimationsForEntity(emfEntity);
    }
}
