// Stand-in for Minecraft's GuiEventListener.
package net.minecraft;

public interface class_364 {}
