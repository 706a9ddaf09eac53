// Stand-in for Minecraft 1.21's EntryListWidget (class_350): rows of entries, one itemHeight each,
// a selection, clicks handed to the entry under the mouse and scrolling. The stand-in draws no rows
// of its own.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_350<E extends class_350.class_351<E>> extends class_339 implements class_4069 {
    protected final class_310 field_22740;
    protected final int field_22741;
    private final List<E> entries = new ArrayList<>();
    private E selected;
    private double scrollAmount;

    public class_350(class_310 client, int width, int height, int y, int itemHeight) {
        super(0, y, width, height, class_2561.method_43473());
        this.field_22740 = client;
        this.field_22741 = itemHeight;
    }

    public void method_25313(E entry) {
        selected = entry;
    }

    public E method_25334() {
        return selected;
    }

    protected int method_25321(E entry) {
        entries.add(entry);
        return entries.size() - 1;
    }

    protected void method_25339() {
        entries.clear();
        scrollAmount = 0;
    }

    @Override
    public List<E> method_25396() {
        return entries;
    }

    /**
     * Minecraft also adds a header height here; this stub has no header.
     */
    public int method_25337(int index) {
        return method_46427() + 4 - (int) scrollAmount + index * field_22741;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Only the row's y and the widget bounds are checked, and any button reaches the entry;
        // Minecraft also requires the left button and focuses the clicked entry.
        int index = (int) Math.floor((mouseY - method_25337(0)) / field_22741);
        if (!method_25405(mouseX, mouseY) || index < 0 || index >= entries.size())
            return false;
        return entries.get(index).method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        double max = Math.max(0, entries.size() * field_22741 + 4 - field_22759);
        scrollAmount = Math.max(0, Math.min(max, scrollAmount - verticalAmount * field_22741 / 2.0));
        return true;
    }

    public abstract static class class_351<E extends class_351<E>> implements class_364 {
        public abstract void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight,
                int mouseX, int mouseY, boolean hovered, float tickDelta);

        @Override
        public void method_25365(boolean focused) {
        }

        @Override
        public boolean method_25370() {
            return false;
        }
    }
}
