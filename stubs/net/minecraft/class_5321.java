// Stand-in for Minecraft's ResourceKey.
package net.minecraft;

public record class_5321<T>(class_2960 registry, class_2960 method_29177) {
    /**
     * Makes a new record on each call, equal by value, where Minecraft interns keys so that equal
     * ones are one object.
     */
    public static <T> class_5321<T> method_29179(class_5321<?> registry, class_2960 location) {
        return new class_5321<>(registry.method_29177, location);
    }
}
