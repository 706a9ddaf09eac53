// Replacement for PlayerAnimatorAPI's PlayerParts, written from the mod's calls: which parts an
// animation moves, here all of them with or without the head's rotation.
package com.zigythebird.playeranimatorapi.data;

public class PlayerParts {
    public static final PlayerParts allEnabled = new PlayerParts(true);
    public final boolean headRotation;

    private PlayerParts(boolean headRotation) {
        this.headRotation = headRotation;
    }

    public static PlayerParts allExceptHeadRot() {
        return new PlayerParts(false);
    }

    @Override
    public String toString() {
        return headRotation ? "all parts" : "all parts but head rotation";
    }
}
