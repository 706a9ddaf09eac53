// Stand-in for Minecraft 1.21's Input (class_744): the jump key's state.
package net.minecraft;

public class class_744 {
    public boolean field_3904;
}
