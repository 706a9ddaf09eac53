/*
 * Bundles three game widget interfaces into one type and supplies defaults for three of their
 * methods, so implementers only write their own logic.
 */
package me.raldelor.playeremotes.screen.widget;

import net.minecraft.class_364;
import net.minecraft.class_4068;
import net.minecraft.class_6379;
import net.minecraft.class_6382;

public interface IWidgetLogic extends class_364, class_4068, class_6379 {
    default class_6379.class_6380 method_37018() {
        return class_6379.class_6380.field_33785;
    }

    default int method_48590() {
        return 0;
    }

    /**
     * Leaves the builder untouched, so the widget adds nothing to it.
     */
    default void method_37020(class_6382 builder) {

    }

}
