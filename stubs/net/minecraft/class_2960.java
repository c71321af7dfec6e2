// Stand-in for Minecraft's ResourceLocation.
package net.minecraft;

/**
 * Being a record, its toString prints both fields, not the namespace:path text Minecraft's
 * ResourceLocation prints.
 */
public record class_2960(String namespace, String path) {
    public static class_2960 method_12829(String s) {
        if (!s.matches("([a-z0-9_.-]+:)?[a-z0-9_./-]+")) return null;
        int colon = s.indexOf(':');
        return colon < 0 ? new class_2960("minecraft", s) : new class_2960(s.substring(0, colon), s.substring(colon + 1));
    }
}
