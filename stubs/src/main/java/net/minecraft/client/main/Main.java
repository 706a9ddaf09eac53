// Stand-in for Minecraft 1.21's client main class: it does what Minecraft and Fabric do to start
// the mod, and no more. It creates the client (440 x 250), has the loader read fabric.mod.json and
// run the "main" then the "client" entrypoints, joins a world with the player standing at block
// (0, 64, 0) on a stone floor, served by an integrated server that holds that player, then reads one
// command a line from standard input until the input ends:
//   key <code> | click <x> <y> [button] | scroll <x> <y> <amount> | type <text> | tick [n] | move
//   | jump | block <x> <y> <z> <name> | hold <item> | look <yaw> <pitch> | draw
// Options: --mods a,b (mods loaded besides playeremotes), --gameDir <dir> (config/ lies under it).
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mojang.authlib.GameProfile;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1743;
import net.minecraft.class_1787;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1821;
import net.minecraft.class_1829;
import net.minecraft.class_2244;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2349;
import net.minecraft.class_2354;
import net.minecraft.class_2510;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_5250;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

public class Main {
    private static final Map<String, class_2248> BLOCKS = Map.of("air", class_2246.field_10124, "stone", class_2246.field_10340,
            "furnace", class_2246.field_10181, "campfire", class_2246.field_17350, "stairs", new class_2510(),
            "fence", new class_2354(), "fence_gate", new class_2349(), "bed", new class_2244());
    private static final Map<String, class_1792> ITEMS = Map.of("axe", new class_1743(), "shovel", new class_1821(),
            "fishing_rod", new class_1787(), "sword", new class_1829(), "stick", new class_1792());
    private static class_310 client;
    private static int mouseX;
    private static int mouseY;

    public static void main(String[] args) throws IOException {
        System.out.print(start(args));
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = input.readLine()) != null; ) {
            try {
                System.out.print(execute(line));
            } catch (RuntimeException e) {
                System.out.println("error in \"" + line + "\": " + e);
            }
        }
    }

    public static String start(String[] args) throws IOException {
        List<String> mods = new ArrayList<>();
        Path gameDir = Path.of(".");
        // Unlike Minecraft's own Main, which parses many options with joptsimple, this reads
        // arguments only in flag-value pairs and acts on just --mods and --gameDir. Any other flag
        // is skipped along with the word after it, and a lone final argument is ignored.
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--mods"))
                mods.addAll(Arrays.asList(args[i + 1].split(",")));
            else if (args[i].equals("--gameDir"))
                gameDir = Path.of(args[i + 1]);
        }

        client = new class_310();
        FabricLoaderImpl.INSTANCE.load(gameDir, mods);
        for (String modId : FabricLoaderImpl.INSTANCE.modIds())
            loadLanguage(modId);
        FabricLoaderImpl.INSTANCE.runEntrypoints();

        client.field_1687 = new class_638();
        for (int x = -5; x <= 5; x++) {
            for (int z = -5; z <= 5; z++)
                client.field_1687.method_8501(new class_2338(x, 63, z), class_2246.field_10340.method_9564());
        }
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes(StandardCharsets.UTF_8)), "Player");
        MinecraftServer server = new MinecraftServer();
        server.players.add(new class_3222(server, server.world, profile));
        client.integratedServer = server;
        client.field_1724 = new class_746(client.field_1687, profile);
        client.field_1724.method_5814(0.5, 64, 0.5);
        client.method_1504(client.field_1724);
        client.networkHandler = new class_634();
        client.networkHandler.addListedPlayer(profile);
        return "mods: " + FabricLoaderImpl.INSTANCE.modIds() + "\nkey bindings: " + class_304.bindings() + "\n";
    }

    private static void loadLanguage(String namespace) throws IOException {
        try (InputStream in = Main.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
            if (in != null)
                class_5250.LANGUAGE.putAll(new Gson().<Map<String, String>>fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() { }.getType()));
        }
    }

    /** Runs one command and returns what it prints. */
    public static String execute(String line) {
        String[] words = line.trim().split("\\s+");
        class_437 screen = client.field_1755;
        class_746 player = client.field_1724;
        StringBuilder out = new StringBuilder();
        switch (words[0]) {
            case "key" -> {
                int code = Integer.parseInt(words[1]);
                if (screen != null)
                    screen.method_25404(code, 0, 0);
                else
                    class_304.press(code);
            }
            case "click" -> {
                setMouse(words);
                if (screen != null)
                    screen.method_25402(mouseX, mouseY, words.length > 3 ? Integer.parseInt(words[3]) : 0);
            }
            case "scroll" -> {
                setMouse(words);
                if (screen != null)
                    screen.method_25401(mouseX, mouseY, 0, Double.parseDouble(words[3]));
            }
            case "type" -> {
                for (char c : line.trim().substring(4).trim().toCharArray()) {
                    if (screen != null)
                        screen.method_25400(c, 0);
                }
            }
            case "tick" -> {
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--)
                    client.method_1574();
            }
            case "move" -> player.field_6250 = 1;
            case "jump" -> player.field_3913.field_3904 = true;
            case "block" -> client.field_1687.method_8501(new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]),
                    Integer.parseInt(words[3])), named(BLOCKS, words[4]).method_9564());
            case "hold" -> player.setHeldStacks(words[1].equals("none") ? class_1799.field_8037 : new class_1799(named(ITEMS, words[1])), class_1799.field_8037);
            case "look" -> {
                player.method_36456(Float.parseFloat(words[1]));
                player.method_36457(Float.parseFloat(words[2]));
            }
            case "draw" -> out.append(draw());
            case "" -> { }
            default -> out.append("unknown command: ").append(line).append('\n');
        }
        if (client.field_1755 != screen)
            out.append("screen: ").append(client.field_1755 == null ? "none" : client.field_1755.getClass().getSimpleName()).append('\n');
        return out.toString();
    }

    private static <T> T named(Map<String, T> things, String name) {
        T thing = things.get(name);
        if (thing == null)
            throw new IllegalArgumentException(name + " is not one of " + things.keySet());
        return thing;
    }

    private static void setMouse(String[] words) {
        mouseX = Integer.parseInt(words[1]);
        mouseY = Integer.parseInt(words[2]);
    }

    private static String draw() {
        if (client.field_1755 == null)
            return "no screen open\n";
        class_332 context = new class_332();
        client.field_1755.method_25394(context, mouseX, mouseY, 0);
        return client.field_1755.getClass().getSimpleName() + " draws:\n  " + String.join("\n  ", context.drawn) + "\n";
    }
}
