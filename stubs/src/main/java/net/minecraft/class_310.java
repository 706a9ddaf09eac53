// Stand-in for Minecraft 1.21's MinecraftClient (class_310): the open screen, the player, the world,
// the camera entity, the network handler and one tick. Members that only the launcher uses carry
// plain names.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    /** The window's scaled size, the one the mod's layout comments use. */
    public static final int WIDTH = 440;
    public static final int HEIGHT = 250;
    private static class_310 instance;
    public class_437 field_1755;
    public class_746 field_1724;
    public class_638 field_1687;
    public final class_327 field_1772 = new class_327();
    public class_634 networkHandler;
    public MinecraftServer integratedServer;
    private class_1297 cameraEntity;
    private final class_898 entityRenderDispatcher = new class_898();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1297 method_1560() {
        return cameraEntity;
    }

    public void method_1504(class_1297 entity) {
        cameraEntity = entity;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    public class_898 method_1561() {
        return entityRenderDispatcher;
    }

    public void method_1507(class_437 screen) {
        if (field_1755 != null)
            field_1755.method_25432();
        field_1755 = screen;
        if (screen != null)
            screen.method_25423(this, WIDTH, HEIGHT);
    }

    /**
     * One client tick: the screen ticks, then Fabric API's END_CLIENT_TICK listeners run. The
     * movement and jump input set for this tick is used up at its end.
     */
    public void method_1574() {
        if (field_1755 != null)
            field_1755.method_25393();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
        if (field_1724 != null) {
            field_1724.field_6212 = 0;
            field_1724.field_6250 = 0;
            field_1724.field_3913.field_3904 = false;
        }
    }
}
