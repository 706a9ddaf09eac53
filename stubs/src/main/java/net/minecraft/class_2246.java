// Stand-in for Minecraft 1.21's Blocks (class_2246): the blocks the mod and the launcher name.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(false); // AIR
    public static final class_2248 field_10340 = new class_2248(true); // STONE
    public static final class_2248 field_10181 = new class_2248(true); // FURNACE
    public static final class_2248 field_17350 = new class_2248(false); // CAMPFIRE
}
