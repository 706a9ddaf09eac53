// Stand-in for Minecraft 1.21's StairsBlock (class_2510): a block that is not a full cube.
package net.minecraft;

public class class_2510 extends class_2248 {
    public class_2510() {
        super(false);
    }
}
