// Stand-in for Minecraft 1.21's Block (class_2248). Plain: a block is solid (a full cube) or not.
package net.minecraft;

public class class_2248 {
    final boolean solid;
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(boolean solid) {
        this.solid = solid;
    }

    public final class_2680 method_9564() {
        return defaultState;
    }
}
