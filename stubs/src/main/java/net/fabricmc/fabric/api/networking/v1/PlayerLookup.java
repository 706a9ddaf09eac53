// Stand-in for Fabric API's PlayerLookup.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class PlayerLookup {
    public static Collection<class_3222> all(MinecraftServer server) {
        // Here a copy, unlike Fabric's live view.
        return List.copyOf(Objects.requireNonNull(server, "The server cannot be null").players);
    }
}
