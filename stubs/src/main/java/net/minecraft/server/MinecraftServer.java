// Stand-in for Minecraft 1.21's MinecraftServer: the integrated server's world and its players.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class MinecraftServer {
    public final class_3218 world = new class_3218();
    public final List<class_3222> players = new ArrayList<>();
}
