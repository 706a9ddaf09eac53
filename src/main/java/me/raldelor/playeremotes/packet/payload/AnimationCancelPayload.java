/*
 * Client-to-server message that carries only the identifier of the animation to stop. ID ties it
 * to the cancel packet identifier, and CODEC reads and writes that identifier.
 */
package me.raldelor.playeremotes.packet.payload;

import me.raldelor.playeremotes.packet.PacketIdentifiers;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record AnimationCancelPayload(class_2960 animationId) implements class_8710 {
    public static final class_8710.class_9154<AnimationCancelPayload> ID = new class_8710.class_9154<>(PacketIdentifiers.ANIMATION_CANCEL_ID);
    /**
     * This single-field codec encodes animationId with the identifier stream codec and rebuilds
     * the record through its constructor.
     */
    public static final class_9139<class_9129, AnimationCancelPayload> CODEC = class_9139.method_56434(class_2960.field_48267, AnimationCancelPayload::animationId, AnimationCancelPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
