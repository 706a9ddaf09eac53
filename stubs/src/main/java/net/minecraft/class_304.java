// Stand-in for Minecraft 1.21's KeyBinding (class_304): a key code that counts its presses.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> BINDINGS = new ArrayList<>();
    private final String translationKey;
    private final int code;
    private final String category;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
        BINDINGS.add(this);
    }

    public boolean method_1436() {
        if (timesPressed == 0)
            return false;
        timesPressed--;
        return true;
    }

    /** A key pressed with no screen open: each binding on that key counts one press. */
    public static void press(int code) {
        for (class_304 binding : BINDINGS) {
            if (binding.code == code)
                binding.timesPressed++;
        }
    }

    public static List<class_304> bindings() {
        return BINDINGS;
    }

    @Override
    public String toString() {
        return translationKey + " (key " + code + ", " + category + ")";
    }
}
