// Stand-in for Fabric API's PayloadTypeRegistry: the codec of each payload type, per direction.
// transfer() is the stand-in's connection: it encodes a payload with its registered codec into a
// buffer and decodes it again on the other side; an unregistered type fails, as in Fabric.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.Unpooled;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry<B extends class_2540> {
    private static final PayloadTypeRegistry<class_9129> PLAY_C2S = new PayloadTypeRegistry<>();
    private static final PayloadTypeRegistry<class_9129> PLAY_S2C = new PayloadTypeRegistry<>();
    private final Map<class_2960, class_8710.class_9155<? super B, ?>> types = new HashMap<>();

    public static PayloadTypeRegistry<class_9129> playC2S() {
        return PLAY_C2S;
    }

    public static PayloadTypeRegistry<class_9129> playS2C() {
        return PLAY_S2C;
    }

    public <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
        if (types.containsKey(id.comp_2242()))
            throw new IllegalArgumentException("Packet type " + id.comp_2242() + " is already registered!");
        class_8710.class_9155<? super B, T> type = new class_8710.class_9155<>(id, codec);
        types.put(id.comp_2242(), type);
        return type;
    }

    public void requireRegistered(class_8710.class_9154<?> id) {
        if (!types.containsKey(id.comp_2242()))
            throw new IllegalArgumentException("Cannot register handler as no payload type has been registered with name \"" + id.comp_2242() + "\"");
    }

    @SuppressWarnings("unchecked")
    public class_8710 transfer(class_8710 payload) {
        requireRegistered(payload.method_56479());
        class_9139<class_9129, class_8710> codec = (class_9139<class_9129, class_8710>) (Object) types.get(payload.method_56479().comp_2242()).comp_2244();
        class_9129 buf = new class_9129(Unpooled.buffer());
        codec.encode(buf, payload);
        return codec.decode(buf);
    }
}
