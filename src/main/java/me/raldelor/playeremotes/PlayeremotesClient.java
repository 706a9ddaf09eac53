/*
 * Client entry point that loads the config, registers packet handlers, binds the trigger key and
 * attaches conditional variant pickers to registered emotes. Each client tick consumes presses of
 * the key to open QuickWheelScreen, and cancels the playing emote when a player state check fires.
 * playAnimation and cancelAnimation share hasAnimation and currentAnimation with that tick check.
 * getAnimationIndexValue keeps one rotating index that every conditional picker uses.
 */
package me.raldelor.playeremotes;

import me.raldelor.playeremotes.conditional.ConditionalLeanAnimation;
import me.raldelor.playeremotes.conditional.ConditionalRandomizeAnimation;
import me.raldelor.playeremotes.conditional.ConditionalSitAnimation;
import me.raldelor.playeremotes.config.ClientConfig;
import me.raldelor.playeremotes.data.Animation;
import me.raldelor.playeremotes.data.AnimationRegistry;
import me.raldelor.playeremotes.packet.ClientPacketManager;
import me.raldelor.playeremotes.screen.QuickWheelScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

public class PlayeremotesClient implements ClientModInitializer {
    static class_304 triggerKey;
    /**
     * A single cycling position shared by all variant lists, not one per emote.
     */
    public static int animationRandomizerIndex = 0;
    public static boolean hasAnimation = false;
    /**
     * Once playAnimation runs, this holds the resolved variant, not the registry entry.
     */
    public static Animation currentAnimation;
    public static ClientConfig config;

    @Override
    public void onInitializeClient() {
        config = new ClientConfig();
        config.load();
        ClientPacketManager.registerHandlers();
        initKeyBinding();
        // The registry must already be filled by Playeremotes.onInitialize, which the loader runs
        // before client initializers, so that getAnimation finds these ids.
        handleAnimationEntries();
    }

    private void initKeyBinding() {
        // 66 is the B key
        triggerKey = KeyBindingHelper.registerKeyBinding(new class_304("key.playeremotes.trigger", class_3675.class_307.field_1668, 66, "category.playeremotes"));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Loops so that every press reported this tick is consumed; the wheel opens only while
            // field_1724 is the same object that method_1560 returns.
            while (triggerKey.method_1436()) {
                if (client.field_1724 == client.method_1560()) {
                    client.method_1507(new QuickWheelScreen(null));
                }
            }

            // Any one of the four checks ends the emote, and cancelAnimation tells the server
            // which id stopped.
            if (hasAnimation) {
                if (client.field_1724 != null && (client.field_1724.method_21754() || client.field_1724.method_3144() || IsPlayerJumping(client) || IsPlayerMoving(client)))
                    cancelAnimation();
            }

        });
    }

    /**
     * Expects currentAnimation to be set, as playAnimation leaves it; the tick loop calls this
     * only while hasAnimation is true.
     */
    public static void cancelAnimation() {
        ClientPacketManager.sendAnimationCancel(currentAnimation.id);
        hasAnimation = false;
        currentAnimation = null;
    }

    /**
     * Resolves the variant with the client as context, so an emote with a conditional function
     * sends the variant's id, such as clap2, rather than clap. A variant is a new Animation, so
     * its firstPersonOption is false.
     */
    public static void playAnimation(Animation animation) {
        currentAnimation = animation.getConditionalAnimation(class_310.method_1551());
        ClientPacketManager.sendAnimationRequest(currentAnimation.id, currentAnimation.excludeHead, currentAnimation.firstPersonOption);
        hasAnimation = true;
    }

    /**
     * The player counts as moving when either field is nonzero; a null field_1724 counts as not
     * moving.
     */
    private boolean IsPlayerMoving(class_310 client){
        if(client.field_1724 == null)
            return false;

        return client.field_1724.field_6212 != 0 || client.field_1724.field_6250 != 0;
    }

    private boolean IsPlayerJumping(class_310 client){
        if(client.field_1724 == null)
            return false;

        return client.field_1724.field_3913.field_3904;
    }

    /**
     * getAnimation returns null for an unregistered id, so buttsit is touched only under the same
     * hasSittingPlus flag that gates its registration.
     */
    private void handleAnimationEntries(){
        if(ModSuggests.hasSittingPlus)
            AnimationRegistry.getAnimation("buttsit").setConditionalFunction(ConditionalSitAnimation::run);

        AnimationRegistry.getAnimation("lean_to_left").setConditionalFunction(ConditionalLeanAnimation::run);
        AnimationRegistry.getAnimation("clap").setConditionalFunction(ConditionalRandomizeAnimation::run);
        AnimationRegistry.getAnimation("point").setConditionalFunction(ConditionalRandomizeAnimation::run);
        AnimationRegistry.getAnimation("facepalm").setConditionalFunction(ConditionalRandomizeAnimation::run);
        AnimationRegistry.getAnimation("cry").setConditionalFunction(ConditionalRandomizeAnimation::run);
        AnimationRegistry.getAnimation("kneel").setConditionalFunction(ConditionalRandomizeAnimation::run);
        AnimationRegistry.getAnimation("salute").setConditionalFunction(ConditionalRandomizeAnimation::run);
        AnimationRegistry.getAnimation("lay").setConditionalFunction(ConditionalRandomizeAnimation::run);
        AnimationRegistry.getAnimation("bow").setConditionalFunction(ConditionalRandomizeAnimation::run);
    }

    /**
     * Wraps the shared index back to 0 when a shorter list follows a longer one. Example: the
     * index sits at 2 after two clap plays, then point's two-entry list arrives; 2 >= 2 resets it
     * to 0, so point is returned and the index becomes 1. An empty array still fails on list[0].
     */
    public static String getAnimationIndexValue(String[] list){
        if(animationRandomizerIndex >= list.length)
            animationRandomizerIndex = 0;

        String value = list[animationRandomizerIndex];
        // Keeps the index below list.length for the next call with this same list.
        animationRandomizerIndex = (animationRandomizerIndex + 1) % list.length;

        return value;
    }
}
