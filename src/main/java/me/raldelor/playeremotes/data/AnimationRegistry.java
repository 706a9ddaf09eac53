/*
 * Keeps a static map from bare id (the path without namespace) to Animation. registerDefault fills
 * it at startup, and the client queries it when wiring conditional functions and when mapping a
 * variant id back to its entry. Every register overload funnels into the six-argument one; omitted
 * values become namespace playeremotes, a name equal to the id and a stock description. Because
 * the key ignores the namespace, two namespaces cannot both register the same id.
 */
package me.raldelor.playeremotes.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import me.raldelor.playeremotes.ModSuggests;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AnimationRegistry {
    /**
     * Keyed by id alone; iteration order, and so the order getAnimations returns, is unspecified.
     */
    private static final HashMap<String, Animation> animations = new HashMap<>();
    private static final Logger log = LoggerFactory.getLogger(AnimationRegistry.class);

    public static Animation getAnimation(String id){
        return animations.get(id);
    }

    /**
     * The entry registered under this id or, for a variant that a conditional function picked, the
     * entry whose animationList names it. Null when neither is found.
     */
    public static Animation getAnimationOrParent(String id){
        if(animations.containsKey(id))
            return animations.get(id);

        // Scans every list of every entry. Example: clap2 is not a key but sits in clap's default
        // list, so the clap entry is returned. If two entries list the same id, which one wins
        // depends on HashMap order.
        for(Animation animation : animations.values()){
            for(String[] list : animation.animationList.values()){
                if(Arrays.asList(list).contains(id))
                    return animation;
            }
        }
        return null;
    }

    public static Animation register(String id, boolean excludeHead){
        return register("playeremotes", id, excludeHead);
    }

    public static Animation register(String namespace, String id, boolean excludeHead){
        return register(namespace, id, excludeHead, id, "A playable animation", "");
    }

    public static Animation register(String namespace, String id, boolean excludeHead, String name, String description){
        return register(namespace, id, excludeHead, name, description, "");
    }

    /**
     * A duplicate id is logged as an error and returns null instead of throwing, so a chained call
     * such as populateAnimationList needs the id to be new.
     */
    public static Animation register(String namespace, String id, boolean excludeHead, String name, String description, String author){
        try{
            if(animations.containsKey(id))
                throw new Exception("Animation with key " + id + " is already registered.");

            Animation animation = new Animation(namespace, id, excludeHead, name, description, author);
            animations.put(id, animation);
            return animation;
        }
        catch (Exception e){
            log.atError().log(e.toString());
            return null;
        }
    }

    /**
     * Only an existing id can be replaced, and an unknown id only logs a warning. The map key
     * stays id even when the new Animation's own id differs.
     */
    public static void replace(String id, Animation animation){
        if(!animations.containsKey(id))
        {
            log.atWarn().log("Replacing animation with ID " + id + " failed. Make sure the ID is correct.");
            return;
        }

        animations.replace(id, animation);
    }

    public static List<Animation> getAnimations(){
        // Returns a fresh list, so callers can modify it without touching the map.
        return new ArrayList<Animation>(animations.values());
    }

    /**
     * Reads ModSuggests.hasSittingPlus, so it must run after checkModSuggests has set it.
     */
    public static void registerDefault(){

        //registers: sittingplus
        if(ModSuggests.hasSittingPlus){
            // Each key here is one that ConditionalSitAnimation reads, so every branch there finds
            // a list.
            register("sittingplus", "buttsit", true, "Sitting Plus", "Sitting animations from the Sitting+ mod", "ExampleAuthor").populateAnimationList((animation)->{
                animation.animationList.put("floor", new String[]{"kneesitting", "buttsit", "buttsit2", "kneeleaning"});
                animation.animationList.put("stairs", new String[]{"chairsitting", "chairsitting2", "chairsitting3", "chairsitting4"});
                animation.animationList.put("fence", new String[]{"fencesitting", "fencesitting2"});
                animation.animationList.put("bed", new String[]{"bedlyingdown", "bedlyingdown2", "bedlyingdown3"});
                animation.animationList.put("sword", new String[]{"swordsit", "swordsit2"});
                animation.animationList.put("fishing", new String[]{"fishing"});
                animation.animationList.put("axe", new String[]{"sittingaxe"});
                animation.animationList.put("shovel", new String[]{"sittingshovel"});
                animation.animationList.put("campfire", new String[]{"campfiresit"});
                animation.animationList.put("furnace", new String[]{"furnacesit"});
            });
        }

        //registers: playeremotes
        register("playeremotes", "lean_to_left", true, "Lean", "A Playable Animation.").populateAnimationList((animation -> {
            // The entry id lean_to_left also appears as a variant; getAnimationOrParent finds it
            // by key before scanning lists.
            animation.animationList.put("left", new String[]{"lean_to_left"});
            animation.animationList.put("right", new String[]{"lean_to_right"});
            animation.animationList.put("back", new String[]{"lean_to_back"});
        }));
        // The two-argument form uses namespace playeremotes and a name derived from the id through
        // StringUtil. On hide_barrel, setName then replaces that name with its literal text.
        register("wave", true);
        register("sit", true);
        register("backflip", false);
        register("cheer", true);
        register("shrug", true);
        register("hug", true);
        register("laugh", true);
        register("yawn", false);
        register("hands_up", true);
        register("flex_muscle", false);
        register("arms_crossed", true);
        register("hands_on_hips", true);
        register("head_nod", false);
        register("head_shake", false);
        register("arm_stretch", true);
        register("side_step_shuffle", false);
        register("arm_wave_dance", true);
        register("wiggling_torso", true);
        register("air_drum", true);
        register("robot_dance", false);
        register("hide_barrel", false).setName("Hide (Barrel)");
        // These eight entries get varargs lists under default, and the client pairs each of them
        // with ConditionalRandomizeAnimation.
        register("clap", true).populateAnimationList("clap", "clap2", "clap3");
        register("point", true).populateAnimationList("point", "point2");
        register("cry", false).populateAnimationList("cry", "cry2");
        register("salute", true).populateAnimationList("salute", "salute2");
        register("facepalm", false).populateAnimationList("facepalm", "facepalm2", "facepalm3");
        register("kneel", false).populateAnimationList("kneel", "kneel2", "kneel3");
        register("lay", false).populateAnimationList("lay", "lay2", "lay3");
        register("bow", false).populateAnimationList("bow", "bow2", "bow3");
    }
}
