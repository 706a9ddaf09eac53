// Stand-in for Minecraft 1.21's EditBoxWidget (class_7529): typed characters are appended,
// backspace (key 259) removes the last one, and each change reaches the change listener.
package net.minecraft;

import java.util.function.Consumer;

public class class_7529 extends class_339 {
    private final class_327 textRenderer;
    private final class_2561 placeholder;
    private String text = "";
    private Consumer<String> changeListener = text -> { };

    public class_7529(class_327 textRenderer, int x, int y, int width, int height, class_2561 placeholder, class_2561 message) {
        super(x, y, width, height, message);
        this.textRenderer = textRenderer;
        this.placeholder = placeholder;
    }

    public void method_44401(Consumer<String> changeListener) {
        this.changeListener = changeListener;
    }

    public void method_44400(String text) {
        this.text = text;
        changeListener.accept(text);
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        // The character is appended at the end, with no cursor or valid-character check, unlike
        // Minecraft, which inserts it at the cursor.
        method_44400(text + chr);
        return true;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Only backspace is handled here; arrows, delete and Enter do nothing.
        if (keyCode != 259 || text.isEmpty())
            return false;
        method_44400(text.substring(0, text.length() - 1));
        return true;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_49601(method_46426(), method_46427(), field_22758, field_22759, 0xFFA0A0A0);
        context.method_27535(textRenderer, text.isEmpty() ? placeholder : class_2561.method_43470(text), method_46426() + 4, method_46427() + 6, 0xFFE0E0E0);
    }
}
