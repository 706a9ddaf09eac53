/*
 * Starts a client with entity_model_features loaded in a temporary game directory, then checks
 * which model parts EMFAnimationApi.pausedParts reports as paused while emotes play, stop and are
 * cancelled. The first test plays emotes as this player and drives cancels through Main.execute
 * commands and direct changes to the player. The second test sends AnimationStateChangePayload
 * packets from the integrated server about other players. Both tests share the client, player and
 * head fields set once in start, and the static PlayeremotesClient state, so each test sets or
 * resets the values it relies on.
 */
package me.raldelor.playeremotes;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

import com.mojang.authlib.GameProfile;
import com.zigythebird.playeranimatorapi.API.PlayerAnimAPI;
import me.raldelor.playeremotes.data.Animation;
import me.raldelor.playeremotes.data.AnimationRegistry;
import me.raldelor.playeremotes.packet.payload.AnimationStateChangePayload;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1007;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_591;
import net.minecraft.class_630;
import net.minecraft.class_746;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import traben.entity_model_features.EMFAnimationApi;

/** Play and cancel across the integrated server, with EMF loaded. */
class ServerTest {
    @TempDir
    static Path gameDir;
    static class_310 client;
    static UUID player;
    static class_630 head;

    @BeforeAll
    static void start() throws Exception {
        Main.start(new String[] {"--gameDir", gameDir.toString(), "--mods", "entity_model_features"});
        client = class_310.method_1551();
        player = client.field_1724.method_5667();
        // The head part is taken from the model of the renderer for this player, so later checks
        // can compare it by identity against the paused set.
        head = ((class_591<?>) ((class_1007) client.method_1561().method_3953(client.field_1724)).method_4038()).field_3398;
    }

    static Set<class_630> paused(UUID uuid) {
        return EMFAnimationApi.pausedParts(uuid);
    }

    @Test
    void playPausesEmfAndEachCancelStopsAndResumes() {
        Animation backflip = AnimationRegistry.getAnimation("backflip");
        backflip.setFirstPersonOption(true);
        PlayeremotesClient.playAnimation(backflip);
        PlayerAnimAPI.Playing playing = PlayerAnimAPI.playing(player);
        assertEquals("playeremotes:backflip", playing.animationId().toString());
        assertTrue(playing.parts().headRotation);
        assertTrue(playing.firstPerson());
        // With head rotation among its parts, backflip pauses six parts, the head among them.
        assertEquals(6, paused(player).size());
        assertTrue(paused(player).contains(head));
        Main.execute("move");
        Main.execute("tick");

        class_746 self = client.field_1724;
        // Four ways to cancel: the move and jump commands, and two flags set directly on the
        // player; each round first plays wave and must see it running before the cancel.
        for (Consumer<class_746> cancel : List.<Consumer<class_746>>of(p -> Main.execute("move"),
                p -> Main.execute("jump"), p -> p.method_5660(true), p -> p.field_3942 = true)) {
            PlayeremotesClient.playAnimation(AnimationRegistry.getAnimation("wave"));
            // Wave pauses one part fewer than backflip and leaves the head free.
            assertEquals(5, paused(player).size());
            assertFalse(paused(player).contains(head));
            Main.execute("tick");
            // One tick with no cancel action must leave the emote running, so the cancel found
            // afterwards comes from the action alone.
            assertTrue(PlayeremotesClient.hasAnimation, "nothing set yet, nothing cancels");
            cancel.accept(self);
            Main.execute("tick");
            // Both flags are cleared each round; a flag left set would cancel the next round's
            // wave on its first tick and fail the check before the cancel.
            self.method_5660(false);
            self.field_3942 = false;
            assertFalse(PlayeremotesClient.hasAnimation);
            assertNull(PlayerAnimAPI.playing(player));
            assertTrue(paused(player).isEmpty());
        }
        // With no emote running, moving sends no cancel.
        Main.execute("move");
        assertDoesNotThrow(() -> Main.execute("tick"));
    }

    @Test
    void stateChangesNameTheirPlayer() {
        GameProfile other = new GameProfile(UUID.randomUUID(), "Other");
        client.networkHandler.addListedPlayer(other);
        UUID stranger = UUID.randomUUID();
        // Clearing the client's own emote shows that other players' packets do not need it.
        PlayeremotesClient.currentAnimation = null;
        var serverPlayer = client.integratedServer.players.get(0);
        var id = AnimationRegistry.getAnimation("backflip").id;
        ServerPlayNetworking.send(serverPlayer, new AnimationStateChangePayload(other.getId(), id, true));
        ServerPlayNetworking.send(serverPlayer, new AnimationStateChangePayload(stranger, id, true));
        // Only the listed player is paused; the unknown UUID gets no paused parts.
        assertEquals(6, paused(other.getId()).size());
        assertTrue(paused(stranger).isEmpty());
        ServerPlayNetworking.send(serverPlayer, new AnimationStateChangePayload(other.getId(), id, false));
        assertTrue(paused(other.getId()).isEmpty());
        // The head follows the other player's emote, a variant of clap, not this client's backflip.
        PlayeremotesClient.currentAnimation = AnimationRegistry.getAnimation("backflip");
        ServerPlayNetworking.send(serverPlayer, new AnimationStateChangePayload(other.getId(), class_2960.method_60655("playeremotes", "clap2"), true));
        assertEquals(5, paused(other.getId()).size());
        assertFalse(paused(other.getId()).contains(head));
    }
}
