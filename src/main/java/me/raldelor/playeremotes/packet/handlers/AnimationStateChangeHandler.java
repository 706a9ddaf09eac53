package me.raldelor.playeremotes.packet.handlers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import me.raldelor.playeremotes.ModSuggests;
import me.raldelor.playeremotes.data.Animation;
import me.raldelor.playeremotes.data.AnimationRegistry;
import me.raldelor.playeremotes.packet.packets.AnimationStateChangePacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

import traben.entity_model_features.EMFAnimationApi;

/**
 * Client-side reaction to animation state changes. It pauses or resumes EMF custom animations on
 * the named player's model.
 */
public class AnimationStateChangeHandler {
    public static void handle(AnimationStateChangePacket msg, Supplier<NetworkEvent.Context> contextSupplier) {
        // DistExecutor keeps this client-only path from running on a dedicated server. The work is
        // first queued onto the main thread.
        contextSupplier.get().enqueueWork(() ->
                DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> handlePacket(msg, contextSupplier))
        );

        contextSupplier.get().setPacketHandled(true);
    }

    public static void handlePacket(AnimationStateChangePacket msg, Supplier<NetworkEvent.Context> contextSupplier) {
        Minecraft client = Minecraft.m_91087_();
        // When hasEMF is false, the EMF API is never reached.
        if (!ModSuggests.hasEMF) return;
        Player target = getPlayerByUUID(msg.uuid());
        // If the UUID matches no player in the loaded level, or there is no local player, handling
        // ends quietly.
        if (target == null || client.f_91074_ == null) return;
        // Handle EMF animation pausing
        if (msg.state()) {
            // excludeHead comes from the registry entry of the packet's animation, or of the emote
            // it is a variant of. An unknown id pauses the head too.
            Animation animation = AnimationRegistry.getAnimationOrParent(msg.id().m_135815_());
            // Pause EMF animations when player animation starts
            pauseEMFAnimations(target, client, animation != null && animation.excludeHead);
        } else {
            // Resume EMF animations when player animation ends
            resumeEMFAnimations(target);
        }
    }
    /**
     * Parts are paused only when the renderer is a PlayerRenderer. Any other renderer leaves EMF
     * animations running.
     */
    private static void pauseEMFAnimations(Player targetPlayer, Minecraft client, boolean excludeHead) {
        var emfEntity = EMFAnimationApi.emfEntityOf(targetPlayer);
        if (emfEntity == null) return;
        // Get model parts from this player's renderer
        EntityRenderDispatcher dispatcher = client.m_91290_();
        EntityRenderer<? super AbstractClientPlayer> renderer = dispatcher.m_114382_(targetPlayer);

        if (renderer instanceof PlayerRenderer playerRenderer) {
            PlayerModel<?> model = playerRenderer.m_7200_();

            // Prepare parts to pause
            List<ModelPart> partsToPause = new ArrayList<>();

            // Conditionally add head based on excludeHead parameter
            if (!excludeHead) {
                // The head is paused only when excludeHead is false.
                partsToPause.add(model.f_102808_);
            }

            // Always add body and limb parts
            partsToPause.add(model.f_102810_);
            partsToPause.add(model.f_102812_);
            partsToPause.add(model.f_102811_);
            partsToPause.add(model.f_102814_);
            partsToPause.add(model.f_102813_);

            // toArray sizes the array itself, giving five parts or six with the head.
            ModelPart[] partsArray = partsToPause.toArray(new ModelPart[0]);

            // Pause EMF animations for these parts
            EMFAnimationApi.pauseCustomAnimationsForThesePartsOfEntity(emfEntity, partsArray);
        }
    }

    private static void resumeEMFAnimations(Player targetPlayer) {
        var emfEntity = EMFAnimationApi.emfEntityOf(targetPlayer);
        if (emfEntity == null) return;
        // Resume all EMF animations for this entity
        EMFAnimationApi.resumeAllCustomAnimationsForEntity(emfEntity);
    }



    /**
     * Returns null while no level is loaded.
     */
    private static Player getPlayerByUUID(UUID uuid) {
        return Minecraft.m_91087_().f_91073_ != null ?
                Minecraft.m_91087_().f_91073_.m_46003_(uuid) : null;
    }
}
