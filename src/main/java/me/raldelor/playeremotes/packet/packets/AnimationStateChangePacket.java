/*
 * Tells a client that the player with this UUID started (state true) or stopped (false) the given
 * animation.
 */
package me.raldelor.playeremotes.packet.packets;

import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public record AnimationStateChangePacket(UUID uuid, ResourceLocation id, boolean state) {
    public static AnimationStateChangePacket decode(FriendlyByteBuf buffer) {
        // The read order must mirror encode: UUID, id, then the state flag.
        return new AnimationStateChangePacket(
                buffer.m_130259_(),
                buffer.m_130281_(),
                buffer.readBoolean()
        );
    }

    public void encode(FriendlyByteBuf buffer) {
        buffer.m_130077_(uuid);
        buffer.m_130085_(id);
        buffer.writeBoolean(state);
    }
}
