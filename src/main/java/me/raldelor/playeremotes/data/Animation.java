/*
 * Holds one emote: its namespaced id, display text, flags sent with play requests, named lists of
 * variant ids and an optional function that swaps in a variant for a given context. Registry
 * entries carry the lists and the function. The variants those functions build are plain
 * Animations with neither.
 */
package me.raldelor.playeremotes.data;

import java.util.HashMap;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import me.raldelor.playeremotes.util.StringUtil;

import net.minecraft.class_2960;

public class Animation {

    public class_2960 id;
    public boolean excludeHead;
    public boolean firstPersonOption;
    public boolean provideIcon;
    public String name;
    public String description;
    public String author;
    /**
     * Maps a situation key to variant ids; which key is read is decided by the conditional
     * function.
     */
    public HashMap<String, String[]> animationList;
    private BiFunction<Animation, Object, Animation> conditionalFunction;

    public Animation(String namespace, String id, boolean excludeHead){
        this(namespace, id, excludeHead, id, "A playable animation");
    }

    public Animation(String namespace, String id, boolean excludeHead, String name, String description){
        this(namespace, id, excludeHead, name, description, "");
    }

    /**
     * Only this constructor passes the name through capitalizeFirstLetterOfWords; setName stores
     * its argument as given.
     */
    public Animation(String namespace, String id, boolean excludeHead, String name, String description, String author){
        this.id = class_2960.method_60655(namespace, id);
        this.excludeHead = excludeHead;
        this.name = StringUtil.capitalizeFirstLetterOfWords(name, true);
        this.description = description;
        this.author = author;
        firstPersonOption = false;
        provideIcon = false;
        animationList = new HashMap<>();
    }

    public void setName(String name){
        this.name = name;
    }

    public void setFirstPersonOption(boolean enabled){
        this.firstPersonOption = enabled;
    }

    public void populateAnimationList(Consumer<Animation> consumer){
        if(consumer != null)
            consumer.accept(this);
    }

    public void populateAnimationList(String... list){
        // Stores the list under default, the key ConditionalRandomizeAnimation reads, replacing
        // any earlier default list.
        animationList.put("default", list);
    }

    public void setConditionalFunction(BiFunction<Animation, Object, Animation> function)
    {
        conditionalFunction = function;
    }

    public class_2960 getIconIdentifier(){
        // Example: sittingplus:buttsit with provideIcon false gives
        // playeremotes:textures/gui/icons/buttsit.png.
        return class_2960.method_60655((provideIcon ? this.id.method_12836() : "playeremotes"), "textures/gui/icons/" + id.method_12832() + ".png");
    }

    public Animation getConditionalAnimation(Object context){
        if(conditionalFunction != null)
            return conditionalFunction.apply(this, context);

        return this;
    }
}
