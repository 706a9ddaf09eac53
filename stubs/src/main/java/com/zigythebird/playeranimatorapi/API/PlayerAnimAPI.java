// Replacement for PlayerAnimatorAPI's PlayerAnimAPI, written from the mod's calls: per player, the
// animation playing, its parts and its first-person flag. Playing replaces the player's animation,
// stopping clears it when the id matches; each change is printed.
package com.zigythebird.playeranimatorapi.API;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.zigythebird.playeranimatorapi.data.PlayerParts;

import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class PlayerAnimAPI {
    public record Playing(class_2960 animationId, PlayerParts parts, boolean firstPerson) {
    }

    private static final Map<UUID, Playing> PLAYING = new HashMap<>();

    /** The mod passes null, -1, -1 and 1000 for the four values in the middle; none is kept here. */
    public static void playPlayerAnim(class_3218 world, class_3222 player, class_2960 animationId, PlayerParts parts,
            Object options, int value1, int value2, int value3, boolean firstPerson) {
        PLAYING.put(player.method_5667(), new Playing(animationId, parts, firstPerson));
        System.out.println("[PlayerAnimatorAPI] " + player.method_7334().getName() + " plays " + animationId + " (" + parts + ", first person " + firstPerson + ")");
    }

    public static void stopPlayerAnim(class_3218 world, class_3222 player, class_2960 animationId) {
        Playing playing = PLAYING.get(player.method_5667());
        if (playing != null && playing.animationId().equals(animationId)) {
            PLAYING.remove(player.method_5667());
            System.out.println("[PlayerAnimatorAPI] " + player.method_7334().getName() + " stops " + animationId);
        }
    }

    public static Playing playing(UUID player) {
        return PLAYING.get(player);
    }
}
