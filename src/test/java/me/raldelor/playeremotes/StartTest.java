/*
 * Starts the launcher with no extra mods over a config file written beforehand, then checks the
 * default registry, the loaded wheel slots, the trigger key binding and the chosen variants. Later
 * tests register add-on emotes, replace entries and build Animation objects directly to check ids,
 * names and icon paths. The defaults list is captured right after start, so the count checks still
 * hold however the test methods are ordered.
 */
package me.raldelor.playeremotes;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import me.raldelor.playeremotes.data.Animation;
import me.raldelor.playeremotes.data.AnimationRegistry;
import me.raldelor.playeremotes.util.ModUtils;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The launcher started without Sitting Plus or EMF, over a config that names two slots. */
class StartTest {
    @TempDir
    static Path gameDir;
    static String started;
    static List<Animation> defaults;

    @BeforeAll
    static void start() throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        // Written before start so that the config is read while starting; the two entries fill
        // slots 0 and 1, and since only two values are copied, the other thirty of the 32 slots
        // keep their empty defaults.
        Files.writeString(gameDir.resolve("config/playeremotes.json"), "{\"wheelSlots\": [\"clap\", \"wave\"]}");
        started = Main.start(new String[] {"--gameDir", gameDir.toString()});
        defaults = AnimationRegistry.getAnimations();
    }

    @Test
    void commonAndClientStart() {
        assertEquals(30, defaults.size());
        assertNull(AnimationRegistry.getAnimation("buttsit"));
        assertFalse(ModSuggests.hasSittingPlus || ModSuggests.hasEMF);
        assertEquals(List.of("clap", "wave", ""), List.of(PlayeremotesClient.config.wheelSlots).subList(0, 3));
        assertEquals(32, PlayeremotesClient.config.wheelSlots.length);
        assertTrue(started.contains("key.playeremotes.trigger (key 66, category.playeremotes)"), started);
        class_310 client = class_310.method_1551();
        Animation clap = AnimationRegistry.getAnimation("clap");
        // Clap still turns into another animation with no extra mods, while wave stays itself and
        // lean_to_left turns into lean_to_back in this world.
        assertNotSame(clap, clap.getConditionalAnimation(client));
        Animation lean = AnimationRegistry.getAnimation("lean_to_left");
        assertEquals("lean_to_back", lean.getConditionalAnimation(client).id.method_12832());
        Animation wave = AnimationRegistry.getAnimation("wave");
        assertSame(wave, wave.getConditionalAnimation(client));
    }

    @Test
    void registryForAddOns() {
        Animation wave = AnimationRegistry.getAnimation("wave");
        // Ids are keyed without their namespace, so this is a duplicate: null, and the first stays.
        assertNull(AnimationRegistry.register("addon", "wave", false));
        assertSame(wave, AnimationRegistry.getAnimation("wave"));

        // The two-argument register puts the id in the playeremotes namespace; the three-argument
        // one uses the given namespace.
        assertEquals("playeremotes:addon_one", AnimationRegistry.register("addon_one", true).id.toString());
        assertEquals("addon:addon_two", AnimationRegistry.register("addon", "addon_two", false).id.toString());
        assertEquals("Three", AnimationRegistry.register("addon", "addon_three", false, "three", "d").name);
        Animation four = AnimationRegistry.register("addon", "addon_four", true, "four_legs", "d", "someone");
        // The given name "four_legs" comes out as capitalizeFirstLetterOfWords with
        // replaceUnderscores would give it.
        assertEquals("Four Legs", four.name);
        assertEquals("someone", four.author);
        assertSame(four, AnimationRegistry.getAnimation("addon_four"));

        // Replacing an id that is not registered adds nothing.
        AnimationRegistry.replace("missing", wave);
        assertNull(AnimationRegistry.getAnimation("missing"));
        AnimationRegistry.replace("addon_one", wave);
        assertSame(wave, AnimationRegistry.getAnimation("addon_one"));

        // Clearing the returned list leaves the registry intact: 30 defaults plus the four new
        // ids, since the duplicate wave was refused and replace added none.
        AnimationRegistry.getAnimations().clear();
        assertEquals(defaults.size() + 4, AnimationRegistry.getAnimations().size());
    }

    @Test
    void animationEntries() {
        assertEquals("Hands Up", AnimationRegistry.getAnimation("hands_up").name);
        assertEquals("Hide (Barrel)", AnimationRegistry.getAnimation("hide_barrel").name);
        Animation buttsit = new Animation("sittingplus", "buttsit", true);
        assertEquals("Buttsit", buttsit.name);
        // The icon lies in the playeremotes namespace until provideIcon is set, then in the
        // animation's own namespace.
        assertEquals("playeremotes:textures/gui/icons/buttsit.png", buttsit.getIconIdentifier().toString());
        buttsit.provideIcon = true;
        assertEquals("sittingplus:textures/gui/icons/buttsit.png", buttsit.getIconIdentifier().toString());
        buttsit.populateAnimationList("a", "b");
        buttsit.populateAnimationList("c");
        // A second populate replaces the earlier list under "default" rather than adding to it.
        assertArrayEquals(new String[] {"c"}, buttsit.animationList.get("default"));
    }

    @Test
    void modPresence() {
        assertTrue(ModUtils.isModLoaded("playeremotes"));
        assertFalse(ModUtils.isModLoaded("sittingplus"));
        assertNull(ModUtils.getModContainer("sittingplus"));
        assertEquals("playeremotes", ModUtils.getModContainer("playeremotes").getMetadata().getId());
    }
}
