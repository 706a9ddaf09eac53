// Stand-in for Minecraft 1.21's FenceBlock (class_2354): a block that is not a full cube.
package net.minecraft;

public class class_2354 extends class_2248 {
    public class_2354() {
        super(false);
    }
}
