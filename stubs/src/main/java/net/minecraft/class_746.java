// Stand-in for Minecraft 1.21's ClientPlayerEntity (class_746): the local player and its input.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_746 extends class_742 {
    public class_744 field_3913 = new class_744();
    public boolean field_3942;

    public class_746(class_638 world, GameProfile profile) {
        super(world, profile);
    }

    public boolean method_3144() {
        return field_3942;
    }
}
