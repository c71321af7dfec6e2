// Stand-in for Minecraft's ServerPlayer.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 {
    public final MinecraftServer field_13995;
    public class_2338 respawnPosition;

    public class_3222(MinecraftServer server) {
        field_13995 = server;
    }

    /**
     * Does nothing, while the game's method moves the player and sets its rotation, so no teleport
     * can be seen.
     */
    public void method_5808(double x, double y, double z, float yaw, float pitch) {}

    public class_2338 method_26280() {
        return respawnPosition;
    }
}
