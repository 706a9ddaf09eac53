/*
 * Carries a single animation id as a resource location; decode reads exactly what encode writes.
 */
package me.raldelor.playeremotes.packet.packets;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public record AnimationCancelPacket(ResourceLocation id) {
    public static AnimationCancelPacket decode(FriendlyByteBuf buffer) {
        return new AnimationCancelPacket(buffer.m_130281_());
    }

    public void encode(FriendlyByteBuf buffer) {
        buffer.m_130085_(id);
    }
}
