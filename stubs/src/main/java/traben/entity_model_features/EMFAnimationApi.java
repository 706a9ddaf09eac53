// Replacement for EMF's EMFAnimationApi, written from the mod's calls: per entity UUID, the model
// parts whose custom animations are paused. Pausing adds parts, resuming clears them all; each change
// is printed.
package traben.entity_model_features;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_630;
import traben.entity_model_features.utils.EMFEntity;

public class EMFAnimationApi {
    private static final Map<UUID, Set<class_630>> PAUSED = new HashMap<>();

    public static EMFEntity emfEntityOf(class_1297 entity) {
        return new EMFEntity(entity.method_5667());
    }

    public static void pauseCustomAnimationsForThesePartsOfEntity(EMFEntity entity, class_630... parts) {
        Set<class_630> paused = PAUSED.computeIfAbsent(entity.uuid(), uuid -> new HashSet<>());
        paused.addAll(List.of(parts));
        System.out.println("[EMF] " + paused.size() + " model parts paused for " + entity.uuid());
    }

    public static void resumeAllCustomAnimationsForEntity(EMFEntity entity) {
        PAUSED.remove(entity.uuid());
        System.out.println("[EMF] all model parts resumed for " + entity.uuid());
    }

    public static Set<class_630> pausedParts(UUID entity) {
        return PAUSED.getOrDefault(entity, Set.of());
    }
}
