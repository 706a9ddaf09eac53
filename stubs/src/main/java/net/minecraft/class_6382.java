// Stand-in for Minecraft 1.21's NarrationMessageBuilder (class_6382). The stand-in narrates nothing,
// so the builder has no members; the mod only receives it as a parameter.
package net.minecraft;

public interface class_6382 {
}
