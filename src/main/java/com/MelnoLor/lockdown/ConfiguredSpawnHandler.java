/*
 * Applies a configured default spawn to its target level at two moments: once after the server has
 * started, and again after a player respawns with a respawn position set. Both paths resolve the
 * spawn from the server each time. They stop without changing anything when resolve or getLevel
 * yields null.
 */
package com.MelnoLor.lockdown;

import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class ConfiguredSpawnHandler {
    private ConfiguredSpawnHandler() {}

    public static void onServerStarted(MinecraftServer server) {
        ConfiguredSpawn configuredSpawn = ConfiguredSpawn.resolve(server);
        if (configuredSpawn == null) return;

        class_3218 targetLevel = configuredSpawn.getLevel(server);
        if (targetLevel == null) return;

        configuredSpawn.applyDefaultSpawn(targetLevel);
    }

    public static void onPlayerRespawn(class_3222 oldPlayer, class_3222 newPlayer, boolean alive) {
        // Only re-applied when the respawned player has a respawn position set
        if (newPlayer.method_26280() == null) return;

        // The server is taken from the new player's field_13995.
        ConfiguredSpawn configuredSpawn = ConfiguredSpawn.resolve(newPlayer.field_13995);
        if (configuredSpawn == null) return;

        class_3218 targetLevel = configuredSpawn.getLevel(newPlayer.field_13995);
        if (targetLevel == null) return;

        configuredSpawn.applyDefaultSpawn(targetLevel);
    }

}
