package me.raldelor.playeremotes.screen;

import me.raldelor.playeremotes.PlayeremotesClient;
import me.raldelor.playeremotes.screen.widget.AbstractQuickWheelWidget;
import me.raldelor.playeremotes.screen.widget.IQuickWheel;
import me.raldelor.playeremotes.screen.widget.IWidgetLogic;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Opened with the trigger key. A left click on a filled slot plays its emote and closes the screen;
 * the button below the wheel opens the emote list, where the slots are filled.
 */
public class QuickWheelScreen extends EmoteScreen {

    public QuickWheelScreen(class_437 parent) {
        super(class_2561.method_43471("screen.playeremotes.quickwheel"), parent);
    }

    @Override
    public void method_25426() {
        // Sized like EmoteListScreen's wheel, but in the middle: 440 x 250 gives a radius of 93.
        int size = Math.min(getWidth() / 4, (int)(getHeight() / 2.5)) - 7;
        this.method_37063(new WheelWidget(getWidth() / 2 - size, getHeight() / 2 - 8, size));

        final class_2561 message = class_2561.method_43471("playeremotes.emotelist");
        this.method_37063(class_4185.method_46430(message, button -> getMinecraft().method_1507(new EmoteListScreen(this))).method_46433(getWidth() / 2 - 48, getHeight() - 30).method_46437(96, 20).method_46431());
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    private class WheelWidget extends AbstractQuickWheelWidget implements IWidgetLogic {
        private boolean focused = false;

        public WheelWidget(int x, int y, int size) {
            super(x, y, size);
        }

        @Override
        protected boolean isValidClickButton(int button) {
            return button == 0;
        }

        @Override
        protected boolean onClick(IQuickWheel.IQuickElement element, int button) {
            if (!element.hasAnimation())
                return false;

            PlayeremotesClient.playAnimation(element.getAnimation());
            method_25419();
            return true;
        }

        @Override
        protected boolean doHoverPart(IQuickWheel.IQuickElement part) {
            return part.hasAnimation();
        }

        @Override
        protected boolean doesShowInvalid() {
            return false;
        }

        public void method_25365(boolean value) {
            this.focused = value;
        }

        public boolean method_25370() {
            return focused;
        }
    }
}
