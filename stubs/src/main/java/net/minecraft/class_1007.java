// Stand-in for Minecraft 1.21's PlayerEntityRenderer (class_1007): it holds the player model.
package net.minecraft;

public class class_1007 extends class_897<class_742> {
    private final class_591<class_742> model = new class_591<>();

    public class_591<class_742> method_4038() {
        return model;
    }
}
