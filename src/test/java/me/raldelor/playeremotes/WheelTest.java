/*
 * Drives the mod's quick wheel and emote list through the launcher's text commands (key, tick,
 * click, scroll, type, draw) on one client that is started once for the whole class in a temporary
 * game directory. The checks read back the client's current screen, the drawn output as text, the
 * animation recorded for the local player and the config saved to disk. The client, its config and
 * the directory outlive each test, so every test begins with all wheel slots empty and no screen
 * open.
 */
package me.raldelor.playeremotes;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.mojang.authlib.GameProfile;
import com.zigythebird.playeranimatorapi.API.PlayerAnimAPI;
import me.raldelor.playeremotes.config.ClientConfig;
import me.raldelor.playeremotes.data.AnimationRegistry;
import me.raldelor.playeremotes.screen.EmoteListScreen;
import me.raldelor.playeremotes.screen.QuickWheelScreen;
import net.minecraft.class_310;
import net.minecraft.class_745;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import traben.entity_model_features.EMFAnimationApi;

/** The quick wheel and the emote list, without EMF. The wheel's centre is (220, 117) on its own screen. */
class WheelTest {
    @TempDir
    static Path gameDir;
    static class_310 client;

    @BeforeAll
    static void start() throws Exception {
        Main.start(new String[] {"--gameDir", gameDir.toString()});
        client = class_310.method_1551();
    }

    @BeforeEach
    void emptyWheel() {
        // Clears the shared slot array in place, because the tests keep a reference to this same
        // array and write into it directly.
        Arrays.fill(PlayeremotesClient.config.wheelSlots, "");
        client.method_1507(null);
    }

    static void run(String... commands) {
        for (String command : commands)
            Main.execute(command);
    }

    @Test
    void keyBOpensTheWheelWhenThePlayerIsTheCamera() {
        // A fresh entity with a random UUID becomes the camera, so the camera is not the local
        // player.
        client.method_1504(new class_745(client.field_1687, new GameProfile(UUID.randomUUID(), "Other")));
        run("key 66", "tick");
        assertNull(client.field_1755);
        client.method_1504(client.field_1724);
        run("key 66", "tick");
        assertInstanceOf(QuickWheelScreen.class, client.field_1755);
    }

    @Test
    void clickOnAFilledSlotPlaysItsVariant() {
        UUID player = client.field_1724.method_5667();
        String[] slots = PlayeremotesClient.config.wheelSlots;
        slots[0] = "clap";
        slots[1] = "gone";
        slots[8] = "wave";
        run("key 66", "tick");
        // An empty slot, a slot whose emote is gone and a right click do nothing.
        run("click 280 117", "click 263 74", "click 220 57 1");
        // Measured from the centre (220, 117), the clicks were 60 right, then 43 right and 43 up,
        // then 60 up; that last point is the clap slot the left click below uses.
        assertInstanceOf(QuickWheelScreen.class, client.field_1755);
        assertNull(PlayerAnimAPI.playing(player));

        run("scroll 220 117 -1");
        // draw returns the rendered output as text, so icons and labels are checked by substring.
        assertTrue(Main.execute("draw").contains("icons/wave.png"));
        run("scroll 220 117 1", "scroll 220 117 1");
        assertTrue(Main.execute("draw").contains("\"4/4\""));
        run("scroll 220 117 -1");

        // Fixing the randomizer index makes the variant predictable: with index 1, the clap slot
        // plays clap2.
        PlayeremotesClient.animationRandomizerIndex = 1;
        run("click 220 57");
        assertNull(client.field_1755);
        assertTrue(PlayeremotesClient.hasAnimation);
        PlayerAnimAPI.Playing playing = PlayerAnimAPI.playing(player);
        assertEquals("playeremotes:clap2", playing.animationId().toString());
        assertFalse(playing.parts().headRotation);
        assertFalse(playing.firstPerson());
        assertTrue(EMFAnimationApi.pausedParts(player).isEmpty());
    }

    /** The ids of the emote icons drawn in the list, in row order. */
    static List<String> listed() {
        // Only icons drawn at x = 27 match, so icons drawn elsewhere are not counted;
        // "icons/clap.png at 27," yields clap.
        Matcher icons = Pattern.compile("icons/(\\w+)\\.png at 27,").matcher(Main.execute("draw"));
        List<String> ids = new ArrayList<>();
        while (icons.find())
            ids.add(icons.group(1));
        return ids;
    }

    @Test
    void emoteListAssignsClearsAndSavesTheSlots() throws Exception {
        Path file = gameDir.resolve("config/playeremotes.json");
        String[] slots = PlayeremotesClient.config.wheelSlots;
        slots[1] = "wave";
        // The click 113 below the wheel's centre opens the emote list.
        run("key 66", "tick", "click 220 230");
        assertInstanceOf(EmoteListScreen.class, client.field_1755);
        List<String> names = listed().stream().map(id -> AnimationRegistry.getAnimation(id).name).toList();
        assertEquals(30, names.size());
        // The names are already in sorted order, so the list is ordered by display name rather
        // than by id.
        assertEquals(names.stream().sorted().toList(), names);
        run("click 270 230");
        assertInstanceOf(QuickWheelScreen.class, client.field_1755);
        // Leaving the list without an edit writes no file, and slot 1's in-memory wave is not
        // saved.
        assertFalse(Files.exists(file));

        // The list's wheel is centred on (315, 117).
        run("click 220 230", "type cla");
        assertEquals(List.of("clap"), listed());
        // No emote has been picked yet, so clicking the top slot, 60 above the centre, assigns
        // nothing.
        run("click 315 57");
        assertEquals("", slots[0]);
        // The click at (60, 60) picks clap and the next click puts it in slot 0; the right click
        // at (358, 74), 43 right and 43 up like slot 1 on the quick wheel, clears slot 1's wave.
        run("click 60 60", "click 315 57", "click 358 74 1");
        assertEquals(List.of("clap", ""), List.of(slots).subList(0, 2));
        run("click 30 20", "key 259", "key 259", "key 259");
        assertEquals(30, listed().size());

        // Closing the list after edits saves the config, which a new ClientConfig reads back from
        // disk.
        run("click 270 230");
        assertInstanceOf(QuickWheelScreen.class, client.field_1755);
        ClientConfig reloaded = new ClientConfig();
        reloaded.load();
        assertEquals(List.of("clap", "", ""), List.of(reloaded.wheelSlots).subList(0, 3));
    }
}
