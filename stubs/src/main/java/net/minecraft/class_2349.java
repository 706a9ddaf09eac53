// Stand-in for Minecraft 1.21's FenceGateBlock (class_2349): a block that is not a full cube.
package net.minecraft;

public class class_2349 extends class_2248 {
    public class_2349() {
        super(false);
    }
}
