package me.raldelor.playeremotes.config;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The client's settings, kept as JSON in playeremotes.json in the config dir.
 */
public class ClientConfig {
    public static final int WHEEL_SLOTS = 32;
    private static final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private static final Logger log = LoggerFactory.getLogger(ClientConfig.class);

    /**
     * The quick wheel's slots, 4 pages of 8: each holds the registry id of its emote, "" for none.
     */
    public String[] wheelSlots = new String[WHEEL_SLOTS];

    public ClientConfig() {
        Arrays.fill(wheelSlots, "");
    }

    private static Path getFile() {
        return FabricLoader.getInstance().getConfigDir().resolve("playeremotes.json");
    }

    /**
     * A missing file leaves every slot empty.
     */
    public void load() {
        Path file = getFile();
        if (!Files.exists(file))
            return;

        try (Reader reader = Files.newBufferedReader(file)) {
            ClientConfig loaded = gson.fromJson(reader, ClientConfig.class);
            System.arraycopy(loaded.wheelSlots, 0, wheelSlots, 0, Math.min(WHEEL_SLOTS, loaded.wheelSlots.length));
        }
        catch (IOException e) {
            log.atError().log("Reading " + file + " failed: " + e);
        }
    }

    public void save() {
        Path file = getFile();
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, gson.toJson(this));
        }
        catch (IOException e) {
            log.atError().log("Writing " + file + " failed: " + e);
        }
    }
}
