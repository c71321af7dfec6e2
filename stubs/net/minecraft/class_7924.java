// Stand-in for Minecraft's Registries.
package net.minecraft;

/**
 * Holds only the dimension registry key of the game's many registry keys.
 */
public class class_7924 {
    public static final class_5321<?> field_41223 = new class_5321<>(new class_2960("minecraft", "root"), new class_2960("minecraft", "dimension"));
}
