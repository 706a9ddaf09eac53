// Stand-in for Minecraft 1.21's ClientPlayNetworkHandler (class_634): the player list.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

public class class_634 {
    private final Map<UUID, class_640> playerList = new HashMap<>();

    public class_640 method_2871(UUID uuid) {
        return playerList.get(uuid);
    }

    /**
     * Not a Minecraft method; the game fills this list from player-list packets.
     */
    public void addListedPlayer(GameProfile profile) {
        playerList.put(profile.getId(), new class_640(profile));
    }
}
