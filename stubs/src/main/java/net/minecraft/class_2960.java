// Stand-in for Minecraft 1.21's Identifier (class_2960): a namespace and a path.
package net.minecraft;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

public final class class_2960 {
    public static final class_9139<ByteBuf, class_2960> field_48267 = new class_9139<>() {
        @Override
        public class_2960 decode(ByteBuf buf) {
            // The length prefix is a 4-byte int, unlike Minecraft's codec, which writes a
            // VarInt-prefixed string, so the two byte layouts differ.
            byte[] bytes = new byte[buf.readInt()];
            buf.readBytes(bytes);
            String id = new String(bytes, StandardCharsets.UTF_8);
            int colon = id.indexOf(':');
            return method_60655(id.substring(0, colon), id.substring(colon + 1));
        }

        @Override
        public void encode(ByteBuf buf, class_2960 value) {
            byte[] bytes = value.toString().getBytes(StandardCharsets.UTF_8);
            buf.writeInt(bytes.length);
            buf.writeBytes(bytes);
        }
    };

    private final String namespace;
    private final String path;

    private class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    /**
     * Unlike Minecraft's Identifier.of, no character check is made here and nothing is thrown.
     */
    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    public String method_12836() {
        return namespace;
    }

    public String method_12832() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 id && id.namespace.equals(namespace) && id.path.equals(path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
