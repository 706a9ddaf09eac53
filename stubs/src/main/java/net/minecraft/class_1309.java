// Stand-in for Minecraft 1.21's LivingEntity (class_1309): held stacks and movement input.
package net.minecraft;

import java.util.UUID;

public abstract class class_1309 extends class_1297 {
    public float field_6212;
    public float field_6250;
    private class_1799 mainHand = class_1799.field_8037;
    private class_1799 offHand = class_1799.field_8037;

    protected class_1309(UUID uuid) {
        super(uuid);
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public class_1799 method_6079() {
        return offHand;
    }

    public void setHeldStacks(class_1799 mainHand, class_1799 offHand) {
        this.mainHand = mainHand;
        this.offHand = offHand;
    }

    /** As in vanilla, a sneaking entity holds onto a ladder. */
    public boolean method_21754() {
        return method_5715();
    }
}
