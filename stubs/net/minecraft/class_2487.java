// Stand-in for Minecraft's CompoundTag.
package net.minecraft;

public class class_2487 {}
