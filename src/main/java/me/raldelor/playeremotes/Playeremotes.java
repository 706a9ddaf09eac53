/*
 * Sets up the common side at startup: it registers packets and their handlers, records which
 * optional mods are loaded, then fills the animation registry.
 */
package me.raldelor.playeremotes;

import me.raldelor.playeremotes.data.AnimationRegistry;
import me.raldelor.playeremotes.packet.ServerPacketManager;
import me.raldelor.playeremotes.util.ModUtils;

import net.fabricmc.api.ModInitializer;

public class Playeremotes implements ModInitializer {

    @Override
    public void onInitialize() {
        ServerPacketManager.registerPackets();
        ServerPacketManager.registerHandlers();
        // This must run before registerDefault, which reads hasSittingPlus to decide whether to
        // add the buttsit entry.
        checkModSuggests();
        AnimationRegistry.registerDefault();
    }

    private void checkModSuggests(){
        ModSuggests.hasEMF = ModUtils.isModLoaded("entity_model_features");
        ModSuggests.hasSittingPlus = ModUtils.isModLoaded("sittingplus");
    }
}
