/*
 * Contract for a quick wheel that is drawn each frame, handles mouse clicks and scrolling, and
 * hit-tests a point; getWheel builds the QuickWheel implementation around a given widget.
 */
package me.raldelor.playeremotes.screen.widget;

import me.raldelor.playeremotes.data.Animation;

import net.minecraft.class_332;

public interface IQuickWheel {

    void render(class_332 context, int mouseX, int mouseY, float delta);

    boolean mouseClicked(double mouseX, double mouseY, int button);

    boolean mouseScrolled(double mouseX, double mouseY, double amount);

    boolean isMouseOver(double mouseX, double mouseY);

    static IQuickWheel getWheel(AbstractQuickWheelWidget widget) {
        return new QuickWheel(widget);
    }

    /**
     * A wheel slot that holds an optional animation, which can be set or cleared in place.
     */
    interface IQuickElement {

        boolean hasAnimation();

        Animation getAnimation();

        void clearAnimation();

        void setAnimation(Animation animation);
    }
}
