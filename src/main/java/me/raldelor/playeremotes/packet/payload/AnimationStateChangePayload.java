/*
 * Server-to-client broadcast saying which player started (state true) or stopped (state false)
 * which animation. Each client uses it to pause or resume its model animations for that player.
 */
package me.raldelor.playeremotes.packet.payload;

import java.util.UUID;

import me.raldelor.playeremotes.packet.PacketIdentifiers;

import net.minecraft.class_2960;
import net.minecraft.class_4844;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record AnimationStateChangePayload(UUID targetUuid, class_2960 animationId, boolean state) implements class_8710 {
    public static final class_8710.class_9154<AnimationStateChangePayload> ID = new class_8710.class_9154<>(PacketIdentifiers.ANIMATION_STATE_CHANGE_ID);
    /**
     * The wire order is UUID, then identifier, then boolean, and this one codec both encodes on
     * the server and decodes on the client.
     */
    public static final class_9139<class_9129, AnimationStateChangePayload> CODEC = class_9139.method_56436(
            class_4844.field_48453,
            AnimationStateChangePayload::targetUuid,
            class_2960.field_48267,
            AnimationStateChangePayload::animationId,
            class_9135.field_48547,
            AnimationStateChangePayload::state,
            AnimationStateChangePayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
