package me.raldelor.playeremotes.screen.widget;

import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4068;
import net.minecraft.class_6379;

/**
 * A quick wheel on a screen: x is the wheel's left edge, y its vertical centre and size its radius.
 * Drawing, clicks, scrolling and hovering are handed to the wheel from IQuickWheel.getWheel.
 */
public abstract class AbstractQuickWheelWidget implements class_364, class_4068, class_6379 {
    protected final int x;
    protected final int y;
    protected final int size;
    private final IQuickWheel wheel;

    public AbstractQuickWheelWidget(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
        this.wheel = IQuickWheel.getWheel(this);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        wheel.render(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        return isValidClickButton(button) && wheel.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        return wheel.mouseScrolled(mouseX, mouseY, verticalAmount);
    }

    @Override
    public boolean method_25405(double mouseX, double mouseY) {
        return wheel.isMouseOver(mouseX, mouseY);
    }

    protected abstract boolean isValidClickButton(int button);

    /**
     * Called by the wheel with the slot under a valid click; true when the click was used.
     */
    protected abstract boolean onClick(IQuickWheel.IQuickElement element, int button);

    /**
     * Whether the slot under the mouse is marked.
     */
    protected abstract boolean doHoverPart(IQuickWheel.IQuickElement part);

    /**
     * Whether a slot whose saved emote is no longer registered is marked.
     */
    protected abstract boolean doesShowInvalid();
}
