/*
 * Starts the client with Sitting Plus loaded and checks which variant an emote resolves to, and
 * how the EnvironmentChecker methods answer from the world around the player at (0, 64, 0). Blocks
 * are placed at y 63 under the feet and at y 65 beside or in front of the head, and the look
 * direction is set with the look command. The play helper runs such commands, resets the shared
 * variant counter and returns the id that playAnimation chose. World changes persist between
 * commands, so several tests put blocks back to air or stone, or reset the held items, before they
 * finish.
 */
package me.raldelor.playeremotes;

import static me.raldelor.playeremotes.util.EnvironmentChecker.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Map;

import me.raldelor.playeremotes.data.Animation;
import me.raldelor.playeremotes.data.AnimationRegistry;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_2246;
import net.minecraft.class_2354;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Variants and the environment checks, with Sitting Plus loaded; the player stands at (0, 64, 0). */
class VariantTest {
    @TempDir
    static Path gameDir;
    static class_310 client;

    @BeforeAll
    static void start() throws Exception {
        Main.start(new String[] {"--gameDir", gameDir.toString(), "--mods", "sittingplus"});
        client = class_310.method_1551();
    }

    /** Runs the commands, then plays the emote from a fresh counter and gives the variant sent. */
    static String play(String id, String... commands) {
        for (String command : commands)
            Main.execute(command);
        // Resetting the counter keeps each answer free of earlier plays.
        PlayeremotesClient.animationRandomizerIndex = 0;
        PlayeremotesClient.playAnimation(AnimationRegistry.getAnimation(id));
        return PlayeremotesClient.currentAnimation.id.method_12832();
    }

    @Test
    void roundRobinAndTheSharedCounter() {
        // Sitting Plus adds buttsit to the 30 default emotes.
        assertEquals(31, AnimationRegistry.getAnimations().size());
        assertEquals("sittingplus:buttsit", AnimationRegistry.getAnimation("buttsit").id.toString());
        assertEquals("clap", play("clap"));
        // Plays after the first continue the counter without a reset, so clap cycles through its
        // three variants: clap2, clap3, then clap again.
        for (String next : new String[] {"clap2", "clap3", "clap"}) {
            PlayeremotesClient.playAnimation(AnimationRegistry.getAnimation("clap"));
            assertEquals(next, PlayeremotesClient.currentAnimation.id.method_12832());
        }
        // Index 2 is past point's two variants: it starts over.
        PlayeremotesClient.animationRandomizerIndex = 2;
        assertEquals("point", AnimationRegistry.getAnimation("point").getConditionalAnimation(client).id.method_12832());
        // The counter at 2 is out of range for point's two variants, so it starts over at 0, picks
        // point, and is left at 1.
        assertEquals(1, PlayeremotesClient.animationRandomizerIndex);
        Animation clap = AnimationRegistry.getAnimation("clap");
        // An argument that is not the client gives the same animation back.
        assertSame(clap, clap.getConditionalAnimation("not the client"));
    }

    @Test
    void leanAgainstTheWallBesideTheHead() {
        // At yaw 0 the stone at x 1 is on the left and at x -1 on the right: with both walls the
        // emote stays lean_to_left, with only the right wall it gives lean_to_right, with neither
        // lean_to_back.
        assertEquals("lean_to_left", play("lean_to_left", "look 0 0", "block 1 65 0 stone", "block -1 65 0 stone"));
        assertEquals("lean_to_right", play("lean_to_left", "block 1 65 0 air"));
        assertEquals("lean_to_back", play("lean_to_left", "block -1 65 0 air"));
    }

    @Test
    void sitByLookedAtBlockHeldItemAndGround() {
        assertEquals("kneesitting", play("buttsit", "look 0 0"));
        // With nothing under, in front or in hand, the counter keeps cycling four ground variants:
        // buttsit, buttsit2, kneeleaning, kneesitting.
        for (String next : new String[] {"buttsit", "buttsit2", "kneeleaning", "kneesitting"}) {
            PlayeremotesClient.playAnimation(AnimationRegistry.getAnimation("buttsit"));
            assertEquals(next, PlayeremotesClient.currentAnimation.id.method_12832());
        }
        assertEquals("sittingplus", PlayeremotesClient.currentAnimation.id.method_12836());
        // The block at y 63 replaces the one before it each time, so each check sees only the
        // newest block under the feet.
        assertEquals("chairsitting", play("buttsit", "block 0 63 0 stairs"));
        assertEquals("fencesitting", play("buttsit", "block 0 63 0 fence"));
        assertEquals("fencesitting", play("buttsit", "block 0 63 0 fence_gate"));
        assertEquals("bedlyingdown", play("buttsit", "block 0 63 0 bed"));
        // The bed placed before is still under the feet here, so a held item is chosen over the
        // block below.
        assertEquals("sittingaxe", play("buttsit", "hold axe"));
        assertEquals("sittingshovel", play("buttsit", "hold shovel"));
        assertEquals("fishing", play("buttsit", "hold fishing_rod"));
        assertEquals("swordsit", play("buttsit", "hold sword"));
        // The furnace two blocks ahead is looked at, and it is chosen over the held axe; the
        // campfire that replaces it next is chosen the same way.
        assertEquals("furnacesit", play("buttsit", "hold axe", "block 0 65 2 furnace"));
        assertEquals("campfiresit", play("buttsit", "block 0 65 2 campfire"));
        // Clearing the looked-at block, the held item and the bed brings back the plain ground
        // variant.
        assertEquals("kneesitting", play("buttsit", "block 0 65 2 air", "hold none", "block 0 63 0 stone"));
    }

    @Test
    void solidBlockBesideTheHeadFollowsTheLookVector() {
        // Each yaw is checked with a stone on each side in turn, and only the side holding it may
        // answer true; at yaw 90, for example, x is -1 and z is 0, so the front is (-1, 0), the
        // left (0, 1), the right (0, -1) and behind (1, 0).
        for (int yaw = 0; yaw < 360; yaw += 90) {
            Main.execute("look " + yaw + " 0");
            // Minecraft's look vector at this yaw; left is a quarter turn from it.
            int x = (int) Math.round(-Math.sin(Math.toRadians(yaw)));
            int z = (int) Math.round(Math.cos(Math.toRadians(yaw)));
            Map<String, int[]> sides = Map.of("FRONT", new int[] {x, z}, "BEHIND", new int[] {-x, -z},
                    "LEFT", new int[] {z, -x}, "RIGHT", new int[] {-z, x});
            for (var side : sides.entrySet()) {
                String at = side.getValue()[0] + " 65 " + side.getValue()[1];
                Main.execute("block " + at + " stone");
                for (String direction : sides.keySet())
                    assertEquals(direction.equals(side.getKey()), HasSolidBlockNextToHeadLevel(client, direction), "yaw " + yaw + ", stone " + side.getKey() + ", asked " + direction);
                // The stone is removed before the next side so that only one side is ever solid.
                Main.execute("block " + at + " air");
            }
        }
    }

    @Test
    void environmentChecksAnswerFromTheWorld() {
        Main.execute("look 0 0");
        Main.execute("block 0 65 2 furnace");
        // Facing yaw 0 the furnace at z 2 is looked at; at yaw 180 it lies behind the player and
        // the check fails.
        assertTrue(IsPlayerLookingAtBlock(client, class_2246.field_10181));
        assertFalse(IsPlayerLookingAtBlock(client, class_2246.field_17350));
        Main.execute("look 180 0");
        assertFalse(IsPlayerLookingAtBlock(client, class_2246.field_10181));
        Main.execute("block 0 65 2 air");

        assertTrue(IsPlayerOnBlock(client, class_2246.field_10340));
        assertFalse(IsPlayerOnBlockOfType(client, class_2354.class));
        Main.execute("block 0 63 0 fence");
        // The fence under the feet makes the type check true where the stone before it did not.
        assertTrue(IsPlayerOnBlockOfType(client, class_2354.class));
        Main.execute("block 0 63 0 stone");

        class_746 player = client.field_1724;
        class_1799 sword = new class_1799(new class_1829());
        // A sword in one hand answers both the item check and the class check, and a different
        // item class answers false.
        player.setHeldStacks(class_1799.field_8037, sword);
        assertTrue(IsPlayerHoldingItem(client, sword.method_7909()));
        assertTrue(IsPlayerHoldingItemOfType(client, class_1829.class));
        assertFalse(IsPlayerHoldingItemOfType(client, class_1743.class));

        class_638 world = client.field_1687;
        // With the world removed and then the player removed, every check answers false; both are
        // put back afterwards for the other tests.
        client.field_1687 = null;
        assertFalse(IsPlayerLookingAtBlock(client, class_2246.field_10124) || IsPlayerOnBlock(client, class_2246.field_10340)
                || HasSolidBlockNextToHeadLevel(client, "LEFT") || IsPlayerOnBlockOfType(client, class_2354.class));
        client.field_1687 = world;
        client.field_1724 = null;
        assertFalse(IsPlayerHoldingItem(client, sword.method_7909()) || IsPlayerHoldingItemOfType(client, class_1829.class)
                || IsPlayerOnBlock(client, class_2246.field_10340) || IsPlayerLookingAtBlock(client, class_2246.field_10340));
        client.field_1724 = player;
        // Both hands are emptied so that later plays do not pick a held-item variant.
        player.setHeldStacks(class_1799.field_8037, class_1799.field_8037);
    }
}
