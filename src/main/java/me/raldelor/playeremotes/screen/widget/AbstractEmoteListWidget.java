package me.raldelor.playeremotes.screen.widget;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import me.raldelor.playeremotes.data.Animation;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4265;
import net.minecraft.class_437;

/**
 * A list with one entry per animation, filtered by a search text. The list draws nothing by itself:
 * the screen calls renderThis where the list belongs in its drawing order.
 */
public abstract class AbstractEmoteListWidget<E extends AbstractEmoteListWidget.AbstractEmoteEntry<E>> extends class_4265<E> {
    protected final class_437 screen;
    private final List<E> allEntries = new ArrayList<>();

    /**
     * The height is the screen's; the list runs from top down to the screen's bottom edge.
     */
    public AbstractEmoteListWidget(class_310 client, int width, int height, int top, int itemHeight, class_437 screen) {
        super(client, width, height - top, top, itemHeight);
        this.screen = screen;
    }

    /**
     * With sort the entries are ordered by name, since the registry hands them in HashMap order.
     */
    public void setAnimations(List<Animation> animations, boolean sort) {
        List<Animation> ordered = new ArrayList<>(animations);
        if (sort)
            ordered.sort(Comparator.comparing(animation -> animation.name));

        allEntries.clear();
        for (Animation animation : ordered)
            allEntries.add(newEmoteEntry(this.field_22740, animation));
        filter(() -> "");
    }

    /**
     * Shows the entries whose name or id contains the text; an empty text shows them all.
     */
    public void filter(Supplier<String> search) {
        String text = search.get();
        this.method_25339();
        for (E entry : allEntries) {
            Animation animation = entry.getAnimation();
            if (animation.name.toLowerCase().contains(text) || animation.id.method_12832().contains(text))
                this.method_25321(entry);
        }
    }

    public void animationsSetLeftPos(int left) {
        this.method_46421(left);
    }

    public E getSelectedEntry() {
        return this.method_25334();
    }

    /**
     * Draws each shown entry in its row, clipped to the list, with the selected one framed.
     */
    public void renderThis(class_332 context, int mouseX, int mouseY, float delta) {
        int left = this.method_46426();
        int top = this.method_46427();
        List<E> entries = this.method_25396();
        context.method_44379(left, top, left + this.field_22758, top + this.field_22759);
        for (int i = 0; i < entries.size(); i++) {
            int rowTop = this.method_25337(i);
            boolean hovered = this.method_25405(mouseX, mouseY) && mouseY >= rowTop && mouseY < rowTop + this.field_22741;
            if (entries.get(i) == getSelectedEntry())
                context.method_49601(left, rowTop, this.field_22758, this.field_22741, 0xFFFFFFFF);
            entries.get(i).method_25343(context, i, rowTop, left, this.field_22758, this.field_22741, mouseX, mouseY, hovered, delta);
        }
        context.method_44380();
    }

    protected abstract E newEmoteEntry(class_310 client, Animation animation);

    public abstract static class AbstractEmoteEntry<E extends AbstractEmoteEntry<E>> extends class_4265.class_4266<E> {
        protected final class_310 client;
        private final Animation animation;

        public AbstractEmoteEntry(class_310 client, Animation animation) {
            this.client = client;
            this.animation = animation;
        }

        public Animation getAnimation() {
            return animation;
        }

        /**
         * Called when the entry is clicked.
         */
        protected abstract void onPressed();

        @Override
        public boolean method_25402(double mouseX, double mouseY, int button) {
            onPressed();
            return true;
        }

        @Override
        public void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta) {
            context.method_25290(animation.getIconIdentifier(), x + 2, y + 2, 0, 0, 32, 32, 32, 32);
            context.method_27535(client.field_1772, class_2561.method_43470(animation.name), x + 38, y + 4, 0xFFFFFFFF);
            context.method_27535(client.field_1772, class_2561.method_43470(animation.description), x + 38, y + 16, 0xFF808080);
        }
    }
}
