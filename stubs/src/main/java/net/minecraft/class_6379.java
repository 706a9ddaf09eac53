// Stand-in for Minecraft 1.21's Selectable (class_6379), with the members of Narratable and
// Navigable that it extends.
package net.minecraft;

public interface class_6379 {
    class_6380 method_37018();

    void method_37020(class_6382 builder);

    default int method_48590() {
        return 0;
    }

    enum class_6380 { field_33784, field_33785, field_33786 }
}
