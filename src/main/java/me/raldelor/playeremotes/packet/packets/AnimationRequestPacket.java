/*
 * A client's request to play an animation: its id, whether head rotation is left out, and a
 * first-person option.
 */
package me.raldelor.playeremotes.packet.packets;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public record AnimationRequestPacket(ResourceLocation id, boolean excludeHead, boolean firstPersonOption) {
    public static AnimationRequestPacket decode(FriendlyByteBuf buffer) {
        // Fields are read in encode's order: id, excludeHead, then firstPersonOption.
        return new AnimationRequestPacket(buffer.m_130281_(), buffer.readBoolean(), buffer.readBoolean());
    }

    public void encode(FriendlyByteBuf buffer) {
        buffer.m_130085_(id);
        buffer.writeBoolean(excludeHead);
        buffer.writeBoolean(firstPersonOption);


    }
}
