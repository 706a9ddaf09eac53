// Stand-in for Minecraft 1.21's ModelPart (class_630). A part here is only its identity.
package net.minecraft;

public class class_630 {
}
