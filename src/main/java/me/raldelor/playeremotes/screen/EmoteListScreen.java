/*
 * Builds a screen that pairs a searchable list of registered animations with a quick wheel, so the
 * user picks an animation in the list and assigns it to a wheel slot. Text typed in the search box
 * filters the list. A primary click on a slot copies the list's selected entry into it, and a
 * secondary click clears it. Either edit sets a save flag that method_25432 checks before writing
 * the config. An activeKeyTime counter, counted down in method_25393, blocks wheel hovering,
 * clicking and focus changes while it is nonzero. newEmoteList and newQuickWheelWidget let
 * subclasses supply their own widgets.
 */
package me.raldelor.playeremotes.screen;

import java.util.List;

import me.raldelor.playeremotes.PlayeremotesClient;
import me.raldelor.playeremotes.data.Animation;
import me.raldelor.playeremotes.data.AnimationRegistry;
import me.raldelor.playeremotes.screen.widget.AbstractEmoteListWidget;
import me.raldelor.playeremotes.screen.widget.AbstractQuickWheelWidget;
import me.raldelor.playeremotes.screen.widget.IQuickWheel;
import me.raldelor.playeremotes.screen.widget.IWidgetLogic;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_6379;
import net.minecraft.class_7529;

import org.jetbrains.annotations.Nullable;

public class EmoteListScreen extends EmoteScreen {
    /**
     * Countdown measured in method_25393 calls. While it is nonzero, setFocusedElement does
     * nothing and the wheel ignores hover and clicks. It is protected so subclasses can set it;
     * this class only counts it down to zero.
     */
    protected int activeKeyTime = 0;
    private AbstractEmoteListWidget<?> emoteList;
    private QuickWheelWidget quickWheel;
    /**
     * Set to true by each wheel edit, so method_25432 writes the config only after a slot was
     * cleared or assigned.
     */
    private boolean save = false;
    private class_7529 searchBox;

    protected EmoteListScreen(class_437 parent) {
        super(class_2561.method_43471("screen.playeremotes.emoteconfig"), parent);
    }

    @Override
    public void method_25426() {
        // Example with a width of 440: 440 / 2.2 - 16 = 184, so listX = 220 - 184 - 12 = 24 and
        // the list spans x 24 to 208, ending 12 pixels left of the centre where the wheel starts.
        int listX = getWidth() / 2 - (int) (getWidth() / 2.2 - 16) - 12;
        int listWidth = (int) (getWidth() / 2.2 - 16);
        final var placeholder = class_2561.method_43471("playeremotes.search");
        final var renderer = class_310.method_1551().field_1772;
        this.searchBox = new class_7529(renderer, listX, 12, listWidth, 20, placeholder, class_2561.method_43473());
        this.searchBox.method_44401((string) -> {
            // emoteList is read when the callback fires rather than when it is registered, so
            // assigning the field a few lines later is enough. The filter receives a reference
            // that yields the lowercased text.
            this.emoteList.filter(string::toLowerCase);
        });
        this.method_37063(this.searchBox);
        // The list has the search box's width, so it lines up with the box above it.
        this.emoteList = newEmoteList(listWidth, getHeight());
        this.emoteList.animationsSetLeftPos(listX);
        this.method_37063(this.emoteList);

        // The wheel fits the smaller of a quarter of the width and height / 2.5. For 440 by 240
        // that gives min(110, 96) = 96, so the wheel is built with size 89 at (222, 112).
        int wheelSize = Math.min(getWidth() / 4, (int)(getHeight() / 2.5));
        this.quickWheel = newQuickWheelWidget(getWidth() / 2 + 2, getHeight() / 2 - 8, wheelSize - 7);
        this.method_37063(this.quickWheel);

        int doneX = getWidth() / 2 + 10;
        int doneY = getHeight() - 30;
        final class_2561 message = class_2561.method_43471("playeremotes.done");
        // The Done button is 96 by 20, placed 10 pixels right of centre and 30 pixels above the
        // bottom edge, and returns to the parent screen.
        this.method_37063(class_4185.method_46430(message, button -> openParent()).method_46433(doneX, doneY).method_46437(96, 20).method_46431());
        emoteList.setAnimations(AnimationRegistry.getAnimations(), true);
        this.method_48265(searchBox);
    }

    protected QuickWheelWidget newQuickWheelWidget(int x, int y, int size) {
        return new QuickWheelImpl(x, y, size);
    }

    /**
     * Focus changes only while activeKeyTime is 0. Otherwise the request is dropped, not deferred.
     */
    public void setFocusedElement(@Nullable class_364 focused) {
        if (activeKeyTime == 0) {
            method_25395(focused);
        }
    }

    @Override
    public void method_25393() {
        // Clear focus when the key timer is about to run out
        if (activeKeyTime == 1) {
            setFocusedElement(null);
        }
        // The guard keeps the counter from dropping below zero.
        if (activeKeyTime != 0) {
            activeKeyTime--;
        }
        super.method_25393();
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_57735(context);
        // The list, search box and wheel are drawn in that order, so later ones paint over earlier
        // ones where they overlap.
        this.emoteList.renderThis(context, mouseX, mouseY, delta);
        this.searchBox.method_25394(context, mouseX, mouseY, delta);
        this.quickWheel.method_25394(context, mouseX, mouseY, delta);
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public void method_25432() {
        // Skips the write when no slot changed.
        if (this.save) {
            saveConfig();
        }
    }

    private void saveConfig() {
        PlayeremotesClient.config.save();
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    protected AbstractEmoteListWidget<?> newEmoteList(int width, int height) {
        // Rows are 36 pixels tall and the list starts at y 51, below the search box, which spans y
        // 12 to 32.
        return new EmoteListImpl(this.getMinecraft(), width, height, 51, 36, this);
    }

    @Override
    public void method_25419() {
        super.method_25419();
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    protected abstract class QuickWheelWidget extends AbstractQuickWheelWidget {
        public QuickWheelWidget(int x, int y, int size) {
            super(x, y, size);
        }

        @Override
        protected boolean isValidClickButton(int button) {
            // Only buttons 0 and 1 are accepted, and none while the key timer runs.
            return (button == 0 || button == 1) && activeKeyTime == 0;
        }

        @Override
        protected boolean onClick(IQuickWheel.IQuickElement element, int button) {
            if (activeKeyTime != 0) {
                return false;
            }
            // Button 1 clears the slot whether or not a list entry is selected. Button 0 assigns
            // the selected entry, and returns false without changing anything when nothing is
            // selected.
            if (button == 1) {
                element.clearAnimation();
                save = true;
                return true;
            } else if (emoteList.getSelectedEntry() != null) {
                element.setAnimation(emoteList.getSelectedEntry().getAnimation());
                save = true;
                return true;
            }
            return false;
        }

        @Override
        protected boolean doHoverPart(IQuickWheel.IQuickElement part) {
            // Slots get hover feedback only while the key timer is idle.
            return activeKeyTime == 0;
        }

        @Override
        protected boolean doesShowInvalid() {
            return true;
        }
    }

    public static class EmoteListImpl extends AbstractEmoteListWidget<EmoteListImpl.EmoteListEntryImpl> {
        public EmoteListImpl(class_310 minecraftClient, int width, int height, int top, int itemHeight, class_437 screen) {
            super(minecraftClient, width, height, top, itemHeight, screen);
        }

        @Override
        protected EmoteListEntryImpl newEmoteEntry(class_310 client, Animation animation) {
            return new EmoteListEntryImpl(client, animation);
        }

        public class EmoteListEntryImpl extends AbstractEmoteListWidget.AbstractEmoteEntry<EmoteListEntryImpl> {

            public EmoteListEntryImpl(class_310 client, Animation animation) {
                super(client, animation);
            }

            @Override
            protected void onPressed() {
                // Hands this entry to the enclosing list's method_25313. The entry exposes no
                // child elements, as the two empty lists below return.
                EmoteListImpl.this.method_25313(this);
            }

            public List<? extends class_6379> method_37025() {
                return List.of();
            }

            public List<? extends class_364> method_25396() {
                return List.of();
            }
        }
    }

    public class QuickWheelImpl extends QuickWheelWidget implements IWidgetLogic {
        /**
         * Starts true and is changed only through method_25365.
         */
        private boolean focused = true;

        public QuickWheelImpl(int x, int y, int size) {
            super(x, y, size);
        }

        public void method_25365(boolean value) {
            this.focused = value;
        }

        public boolean method_25370() {
            return focused;
        }
    }
}
