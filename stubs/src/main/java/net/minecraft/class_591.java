// Stand-in for Minecraft 1.21's PlayerEntityModel (class_591, with BipedEntityModel's parts).
package net.minecraft;

/**
 * The parts are new empty objects, not children of a model root.
 */
public class class_591<T extends class_1309> {
    public final class_630 field_3398 = new class_630();
    public final class_630 field_3391 = new class_630();
    public final class_630 field_3401 = new class_630();
    public final class_630 field_27433 = new class_630();
    public final class_630 field_3392 = new class_630();
    public final class_630 field_3397 = new class_630();
}
