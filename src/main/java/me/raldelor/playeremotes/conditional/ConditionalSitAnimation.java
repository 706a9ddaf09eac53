/*
 * Chooses a sitting variant list from what the player looks at, holds or stands on, then takes one
 * entry through the shared rotating index. It runs only on the buttsit entry, when hasSittingPlus
 * is set, and that entry's registry lists supply every key read here.
 */
package me.raldelor.playeremotes.conditional;

import me.raldelor.playeremotes.PlayeremotesClient;
import me.raldelor.playeremotes.data.Animation;
import me.raldelor.playeremotes.util.EnvironmentChecker;

import net.minecraft.class_1743;
import net.minecraft.class_1787;
import net.minecraft.class_1821;
import net.minecraft.class_1829;
import net.minecraft.class_2244;
import net.minecraft.class_2246;
import net.minecraft.class_2349;
import net.minecraft.class_2354;
import net.minecraft.class_2510;
import net.minecraft.class_310;

public class ConditionalSitAnimation {
    public static Animation run(Animation animation, Object context)
    {
        // Any other context returns the entry itself, so its own id, buttsit, is sent.
        if(!(context instanceof class_310 client))
            return animation;

        String []animationsToUse;

        // The first match wins, in this order: two looked-at blocks, four held-item types, four
        // standing-block types, then floor. Example: holding a class_1743 while standing on a
        // class_2510 block picks the axe list, since item checks come first.
        if(EnvironmentChecker.IsPlayerLookingAtBlock(client, class_2246.field_10181))
            animationsToUse = animation.animationList.get("furnace");
        else if(EnvironmentChecker.IsPlayerLookingAtBlock(client, class_2246.field_17350))
            animationsToUse = animation.animationList.get("campfire");
        else if(EnvironmentChecker.IsPlayerHoldingItemOfType(client, class_1743.class))
            animationsToUse = animation.animationList.get("axe");
        else if(EnvironmentChecker.IsPlayerHoldingItemOfType(client, class_1821.class))
            animationsToUse = animation.animationList.get("shovel");
        else if(EnvironmentChecker.IsPlayerHoldingItemOfType(client, class_1787.class))
            animationsToUse = animation.animationList.get("fishing");
        else if(EnvironmentChecker.IsPlayerHoldingItemOfType(client, class_1829.class))
            animationsToUse = animation.animationList.get("sword");
        else if(EnvironmentChecker.IsPlayerOnBlockOfType(client, class_2510.class))
            animationsToUse = animation.animationList.get("stairs");
        else if(EnvironmentChecker.IsPlayerOnBlockOfType(client, class_2354.class))
            animationsToUse = animation.animationList.get("fence");
        else if(EnvironmentChecker.IsPlayerOnBlockOfType(client, class_2349.class))
            animationsToUse = animation.animationList.get("fence");
        else if(EnvironmentChecker.IsPlayerOnBlockOfType(client, class_2244.class))
            animationsToUse = animation.animationList.get("bed");
        else
            animationsToUse = animation.animationList.get("floor");


        // Example: with the shared index at 0 and no match, this returns kneesitting from the
        // floor list and moves the index to 1.
        String variant = PlayeremotesClient.getAnimationIndexValue(animationsToUse);
        return new Animation(animation.id.method_12836(), variant, animation.excludeHead);
    }
}
