package me.raldelor.playeremotes.util;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;

public class ModUtils {

    /**
     * Check if a mod is loaded by its mod ID
     * @param modId The ID of the mod to check
     * @return true if the mod is loaded, false otherwise
     */
    public static boolean isModLoaded(String modId) {
        // Delegates directly to the Fabric loader's answer.
        return FabricLoader.getInstance().isModLoaded(modId);
    }

    /**
     * Get the mod container for a mod by its ID
     * @param modId The ID of the mod
     * @return The mod container, or null if the mod is not loaded
     */
    public static ModContainer getModContainer(String modId) {
        // An absent mod yields null, so callers must null-check.
        return FabricLoader.getInstance().getModContainer(modId).orElse(null);
    }
}
