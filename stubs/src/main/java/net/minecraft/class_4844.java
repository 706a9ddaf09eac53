// Stand-in for Minecraft 1.21's Uuids (class_4844): the UUID codec.
package net.minecraft;

import java.util.UUID;

import io.netty.buffer.ByteBuf;

public final class class_4844 {
    public static final class_9139<ByteBuf, UUID> field_48453 = new class_9139<>() {
        @Override
        public UUID decode(ByteBuf buf) {
            return new UUID(buf.readLong(), buf.readLong());
        }

        @Override
        public void encode(ByteBuf buf, UUID value) {
            buf.writeLong(value.getMostSignificantBits());
            buf.writeLong(value.getLeastSignificantBits());
        }
    };
}
