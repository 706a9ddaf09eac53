package me.raldelor.playeremotes.screen.widget;

import me.raldelor.playeremotes.PlayeremotesClient;
import me.raldelor.playeremotes.data.Animation;
import me.raldelor.playeremotes.data.AnimationRegistry;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;

/**
 * Eight slots around the widget's centre, slot 0 at the top and the rest clockwise. They show one
 * page of the config's wheel slots; scrolling turns the pages round.
 */
public class QuickWheel implements IQuickWheel {
    private static final int SLOTS_PER_PAGE = 8;
    private static final int PAGES = 4;
    private static final int ICON_SIZE = 24;
    private final AbstractQuickWheelWidget widget;
    private int page = 0;

    public QuickWheel(AbstractQuickWheelWidget widget) {
        this.widget = widget;
    }

    @Override
    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        int centerX = widget.x + widget.size;
        int hovered = getSlotAt(mouseX, mouseY);
        // The centre shows the hovered emote's name, else the page.
        class_2561 centerText = class_2561.method_43470((page + 1) + "/" + PAGES);

        for (int i = 0; i < SLOTS_PER_PAGE; i++) {
            WheelSlot slot = new WheelSlot(page * SLOTS_PER_PAGE + i);
            Animation animation = slot.getAnimation();
            double angle = i * 2 * Math.PI / SLOTS_PER_PAGE;
            int iconX = centerX + (int) Math.round(Math.sin(angle) * widget.size * 0.65) - ICON_SIZE / 2;
            int iconY = widget.y - (int) Math.round(Math.cos(angle) * widget.size * 0.65) - ICON_SIZE / 2;

            if (i == hovered && widget.doHoverPart(slot)) {
                context.method_25294(iconX - 2, iconY - 2, iconX + ICON_SIZE + 2, iconY + ICON_SIZE + 2, 0x80FFFFFF);
                if (animation != null)
                    centerText = class_2561.method_43470(animation.name);
            }

            if (animation != null)
                context.method_25290(animation.getIconIdentifier(), iconX, iconY, 0, 0, ICON_SIZE, ICON_SIZE, ICON_SIZE, ICON_SIZE);
            else if (widget.doesShowInvalid() && !slot.getId().isEmpty())
                context.method_25294(iconX, iconY, iconX + ICON_SIZE, iconY + ICON_SIZE, 0x80FF0000);
        }

        context.method_27534(class_310.method_1551().field_1772, centerText, centerX, widget.y - 4, 0xFFFFFFFF);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        int slot = getSlotAt(mouseX, mouseY);
        return slot >= 0 && widget.onClick(new WheelSlot(page * SLOTS_PER_PAGE + slot), button);
    }

    /**
     * Scrolling down turns to the next page and up to the previous one; the last page wraps to the
     * first.
     */
    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double amount) {
        if (amount == 0)
            return false;

        page = Math.floorMod(page + (amount < 0 ? 1 : -1), PAGES);
        return true;
    }

    @Override
    public boolean isMouseOver(double mouseX, double mouseY) {
        double dx = mouseX - (widget.x + widget.size);
        double dy = mouseY - widget.y;
        return dx * dx + dy * dy <= widget.size * widget.size;
    }

    /**
     * The slot whose eighth of the circle holds the mouse, or -1 outside the wheel.
     */
    private int getSlotAt(double mouseX, double mouseY) {
        if (!isMouseOver(mouseX, mouseY))
            return -1;

        double angle = Math.atan2(mouseX - (widget.x + widget.size), widget.y - mouseY);
        return Math.floorMod((int) Math.round(angle / (2 * Math.PI / SLOTS_PER_PAGE)), SLOTS_PER_PAGE);
    }

    /**
     * One of the config's wheel slots, which holds an emote's registry id.
     */
    private record WheelSlot(int index) implements IQuickElement {
        String getId() {
            return PlayeremotesClient.config.wheelSlots[index];
        }

        @Override
        public boolean hasAnimation() {
            return getAnimation() != null;
        }

        @Override
        public Animation getAnimation() {
            return AnimationRegistry.getAnimation(getId());
        }

        @Override
        public void clearAnimation() {
            PlayeremotesClient.config.wheelSlots[index] = "";
        }

        @Override
        public void setAnimation(Animation animation) {
            PlayeremotesClient.config.wheelSlots[index] = animation.id.method_12832();
        }
    }
}
