// Stand-in for Minecraft's TabNavigationBar and its Builder.
package net.minecraft;

public class class_8089 {
    public static class class_8090 {}
}
