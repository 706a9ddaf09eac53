/*
 * Base class for server packet receivers. The constructor binds onHandle to the payload id as a
 * global receiver, so constructing a subclass activates it. onHandle does nothing unless a
 * subclass overrides it.
 */
package me.raldelor.playeremotes.packet.handler;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_8710;

public abstract class ServerHandler<T extends class_8710> {
    private final class_8710.class_9154<T> id;

    public ServerHandler(class_8710.class_9154<T> id) {
        this.id = id;

        ServerPlayNetworking.registerGlobalReceiver(id, this::onHandle);
    }

    protected void onHandle(T payload, ServerPlayNetworking.Context context) {}

    public class_8710.class_9154<T> getId() {
        return this.id;
    }
}
