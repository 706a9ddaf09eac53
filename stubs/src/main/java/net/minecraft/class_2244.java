// Stand-in for Minecraft 1.21's BedBlock (class_2244): a block that is not a full cube.
package net.minecraft;

public class class_2244 extends class_2248 {
    public class_2244() {
        super(false);
    }
}
