// Stand-in for Minecraft 1.21's InputUtil (class_3675): the input types.
package net.minecraft;

public class class_3675 {
    public enum class_307 { field_1668, field_1671, field_1672 }
}
