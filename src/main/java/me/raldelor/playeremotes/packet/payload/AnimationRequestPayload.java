/*
 * Client-to-server emote request made of the animation identifier and two flags. The flags say
 * whether to leave the head out and which first-person option to use, and the server forwards both
 * to the animator API.
 */
package me.raldelor.playeremotes.packet.payload;

import me.raldelor.playeremotes.packet.PacketIdentifiers;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record AnimationRequestPayload(class_2960 animationId, boolean excludeHead, boolean firstPersonOption) implements class_8710 {
    public static final class_8710.class_9154<AnimationRequestPayload> ID = new class_8710.class_9154<>(PacketIdentifiers.ANIMATION_REQUEST_ID);
    /**
     * Fields are written in record order, the identifier followed by two booleans, and read back
     * in that same order into the constructor.
     */
    public static final class_9139<class_9129, AnimationRequestPayload> CODEC = class_9139.method_56436(
            class_2960.field_48267,
            AnimationRequestPayload::animationId,
            class_9135.field_48547,
            AnimationRequestPayload::excludeHead,
            class_9135.field_48547,
            AnimationRequestPayload::firstPersonOption,
            AnimationRequestPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
