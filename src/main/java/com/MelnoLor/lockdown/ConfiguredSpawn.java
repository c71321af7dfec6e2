/*
 * Turns the loginSpawnTarget setting into a dimension key, a position and a rotation, and applies
 * it as that level's default spawn. resolve reads Config, expects six semicolon-separated fields
 * (id;x;y;z;yaw;pitch) and returns the record only if the server has that dimension. getLevel
 * looks up that level, and applyDefaultSpawn sets the level's spawn to the block holding the
 * coordinates.
 */
package com.MelnoLor.lockdown;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

public record ConfiguredSpawn(class_5321<class_1937> dimensionKey, double x, double y, double z, float yaw, float pitch) {

    // Null when disabled or when loginSpawnTarget is unusable
    public static ConfiguredSpawn resolve(MinecraftServer server) {
        if (!Config.getInstance().loginSpawnTeleportEnabled) return null;

        String target = Config.getInstance().loginSpawnTarget;
        String[] parts = target.split(";");
        // A target with other than six fields, or an id that does not parse, leaves id null and
        // falls through to the warning.
        class_2960 id = parts.length == 6 ? class_2960.method_12829(parts[0].trim()) : null;
        try {
            if (id != null) {
                ConfiguredSpawn configuredSpawn = new ConfiguredSpawn(class_5321.method_29179(class_7924.field_41223, id),
                        Double.parseDouble(parts[1]), Double.parseDouble(parts[2]), Double.parseDouble(parts[3]),
                        Float.parseFloat(parts[4]), Float.parseFloat(parts[5]));
                // A parsed target for a dimension the server lacks, such as minecraft:the_moon,
                // also ends in the warning.
                if (configuredSpawn.getLevel(server) != null) return configuredSpawn;
            }
        } catch (NumberFormatException e) {
            // Warned below
        }
        LockDown.LOGGER.warn("Invalid loginSpawnTarget '{}'", target);
        return null;
    }

    public class_3218 getLevel(MinecraftServer server) {
        return server.method_3847(dimensionKey);
    }

    public void applyDefaultSpawn(class_3218 level) {
        // The coordinates are floored to a block, so 10.5, 70, -3.5 becomes 10, 70, -4; pitch is
        // not used.
        level.method_8554(class_2338.method_49637(x, y, z), yaw);
    }
}
