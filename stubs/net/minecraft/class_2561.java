// Stand-in for Minecraft's Component.
package net.minecraft;

/**
 * Holds only the contents, with no style or siblings as Minecraft's components have.
 */
public record class_2561(Object method_10851) {
    public static class_2561 method_43471(String key) {
        return new class_2561(new class_2588(key));
    }
}
