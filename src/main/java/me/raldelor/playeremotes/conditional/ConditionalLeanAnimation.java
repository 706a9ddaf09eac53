/*
 * Picks a lean variant from the player's surroundings: a solid block beside the head on the left
 * selects the left list, otherwise on the right the right list, otherwise back. One entry is then
 * taken through the shared rotating index.
 */
package me.raldelor.playeremotes.conditional;

import me.raldelor.playeremotes.PlayeremotesClient;
import me.raldelor.playeremotes.data.Animation;
import me.raldelor.playeremotes.util.EnvironmentChecker;

import net.minecraft.class_310;

public class ConditionalLeanAnimation {

    public static Animation run(Animation animation, Object context)
    {
        if(!(context instanceof class_310 client))
            return animation;

        String []animationsToUse;

        if(EnvironmentChecker.HasSolidBlockNextToHeadLevel(client, "LEFT"))
            animationsToUse = animation.animationList.get("left");
        else if(EnvironmentChecker.HasSolidBlockNextToHeadLevel(client, "RIGHT"))
            animationsToUse = animation.animationList.get("right");
        else
            animationsToUse = animation.animationList.get("back");

        String variant = PlayeremotesClient.getAnimationIndexValue(animationsToUse);
        // The variant keeps the parent's namespace and excludeHead, and its name defaults to the
        // variant id.
        return new Animation(animation.id.method_12836(), variant, animation.excludeHead);
    }
}
