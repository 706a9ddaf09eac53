// Stand-in for Minecraft 1.21's DrawContext (class_332). Nothing is rendered: each call is recorded
// as a line of text, which the launcher's draw command prints.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("fill %d,%d to %d,%d #%08x", x1, y1, x2, y2, color));
    }

    public void method_49601(int x, int y, int width, int height, int color) {
        drawn.add(String.format("border %d,%d %dx%d #%08x", x, y, width, height, color));
    }

    public void method_44379(int x1, int y1, int x2, int y2) {
        drawn.add(String.format("clip to %d,%d..%d,%d", x1, y1, x2, y2));
    }

    public void method_44380() {
        drawn.add("clip off");
    }

    /**
     * The color argument is ignored; only the string and position are recorded.
     */
    public int method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        drawn.add(String.format("text \"%s\" at %d,%d", text.getString(), x, y));
        return x + textRenderer.method_1727(text.getString());
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        method_27535(textRenderer, text, centerX - textRenderer.method_1727(text.getString()) / 2, y, color);
    }

    /**
     * Only the path and target rectangle are recorded; u, v and texture size are ignored, and an
     * absent resource is merely marked missing.
     */
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        boolean found = class_332.class.getClassLoader().getResource("assets/" + texture.method_12836() + "/" + texture.method_12832()) != null;
        drawn.add(String.format("texture %s at %d,%d %dx%d%s", texture, x, y, width, height, found ? "" : " (missing)"));
    }
}
