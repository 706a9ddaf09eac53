// Stand-in for Minecraft 1.21's ElementListWidget (class_4265): a list whose entries hold elements.
package net.minecraft;

import java.util.List;

public abstract class class_4265<E extends class_4265.class_4266<E>> extends class_350<E> {
    public class_4265(class_310 client, int width, int height, int y, int itemHeight) {
        super(client, width, height, y, itemHeight);
    }

    public abstract static class class_4266<E extends class_4266<E>> extends class_350.class_351<E> implements class_4069 {
        public abstract List<? extends class_6379> method_37025();
    }
}
