// Replacement for EMF's EMFEntity, written from the mod's calls: the entity EMF animates, known here
// by its UUID.
package traben.entity_model_features.utils;

import java.util.UUID;

public record EMFEntity(UUID uuid) {
}
