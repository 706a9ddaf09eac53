/*
 * Cycles through an emote's default variant list using the shared rotating index, returning a new
 * Animation under the parent's namespace; a non-client context gets the input back unchanged.
 */
package me.raldelor.playeremotes.conditional;

import me.raldelor.playeremotes.PlayeremotesClient;
import me.raldelor.playeremotes.data.Animation;

import net.minecraft.class_310;

public class ConditionalRandomizeAnimation {
    public static Animation run(Animation animation, Object context)
    {
        if(!(context instanceof class_310 client))
            return animation;

        String[] animationsToUse = animation.animationList.get("default");
        String variant = PlayeremotesClient.getAnimationIndexValue(animationsToUse);
        return new Animation(animation.id.method_12836(), variant, animation.excludeHead);
    }

}
