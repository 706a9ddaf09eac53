// Stand-in for Fabric API's KeyBindingHelper. A key binding reacts once created, as in vanilla;
// Fabric's helper also lists it in the controls menu, which the stand-in does not have.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.Objects;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        return Objects.requireNonNull(keyBinding, "key binding cannot be null");
    }
}
