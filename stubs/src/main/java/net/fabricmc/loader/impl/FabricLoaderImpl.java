// Stand-in for Fabric Loader: it reads every fabric.mod.json on the classpath and runs their "main"
// entrypoints, then their "client" ones. Mods given to the launcher with --mods count as loaded
// too; the config dir is config/ under the game dir.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.api.metadata.ModMetadata;

public final class FabricLoaderImpl implements FabricLoader {
    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();
    private final Map<String, ModContainer> mods = new LinkedHashMap<>();
    private final List<JsonObject> modJsons = new ArrayList<>();
    private Path gameDir = Path.of(".");

    public void load(Path gameDir, Collection<String> extraMods) throws IOException {
        this.gameDir = gameDir;
        Enumeration<URL> urls = FabricLoaderImpl.class.getClassLoader().getResources("fabric.mod.json");
        while (urls.hasMoreElements()) {
            try (Reader reader = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                modJsons.add(json);
                String id = json.get("id").getAsString();
                // A repeated id silently replaces the earlier entry, where Fabric Loader refuses
                // duplicate mods.
                mods.put(id, new Mod(id));
            }
        }
        for (String id : extraMods)
            mods.put(id, new Mod(id));
    }

    public void runEntrypoints() {
        invoke("main", ModInitializer.class, ModInitializer::onInitialize);
        invoke("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
    }

    private <T> void invoke(String key, Class<T> type, Consumer<T> entrypoint) {
        for (JsonObject json : modJsons) {
            JsonObject entrypoints = json.getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has(key))
                continue;
            for (JsonElement className : entrypoints.getAsJsonArray(key)) {
                try {
                    // Each entry must be a plain class name with an accessible no-argument
                    // constructor; Fabric also accepts objects with an adapter and a value, and
                    // member references, which fail here.
                    entrypoint.accept(type.cast(Class.forName(className.getAsString()).getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Could not create entrypoint " + className, e);
                }
            }
        }
    }

    public Set<String> modIds() {
        return mods.keySet();
    }

    @Override
    public boolean isModLoaded(String id) {
        return mods.containsKey(id);
    }

    @Override
    public Optional<ModContainer> getModContainer(String id) {
        return Optional.ofNullable(mods.get(id));
    }

    @Override
    public Path getConfigDir() {
        return gameDir.resolve("config");
    }

    private record Mod(String getId) implements ModContainer, ModMetadata {
        @Override
        public ModMetadata getMetadata() {
            return this;
        }
    }
}
