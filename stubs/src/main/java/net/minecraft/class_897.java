// Stand-in for Minecraft 1.21's EntityRenderer (class_897). Nothing is rendered here.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
}
