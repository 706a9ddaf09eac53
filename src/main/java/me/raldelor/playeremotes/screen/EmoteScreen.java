/*
 * Base screen that keeps the screen it was opened from and returns to it through method_25419 or
 * openParent, which make the same call. It wraps the size fields in getters. getMinecraft falls
 * back to class_310.method_1551() when field_22787 is null.
 */
package me.raldelor.playeremotes.screen;

import java.util.Objects;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class EmoteScreen extends class_437 {
    /**
     * May be null and is passed unchanged to method_1507 when leaving.
     */
    @Nullable
    private final class_437 parent;

    protected EmoteScreen(class_2561 title, @Nullable class_437 parent) {
        super(title);
        this.parent = parent;
    }

    protected int getWidth() {
        return this.field_22789;
    }

    protected int getHeight() {
        return this.field_22790;
    }

    @Override
    public void method_25419() {
        this.getMinecraft().method_1507(this.parent);
    }

    @Nullable
    protected class_437 getParent() {
        return this.parent;
    }

    @NotNull
    protected class_310 getMinecraft() {
        // The fallback argument is evaluated before the call, so method_1551 runs even when
        // field_22787 is set.
        return Objects.requireNonNullElse(this.field_22787, class_310.method_1551());
    }

    protected void openParent() {
        this.getMinecraft().method_1507(this.parent);
    }
}
