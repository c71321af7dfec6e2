// Stand-in for Minecraft's PlayerList: respawns a player as the game does.
package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
    final MinecraftServer field_14360;

    public class_3324(MinecraftServer server) {
        field_14360 = server;
    }

    /**
     * Takes only the player and returns nothing, unlike the game's respawn. The new player copies
     * only respawnPosition, listeners get alive as false, and the new player is never placed in a
     * level.
     */
    public void respawn(class_3222 player) {
        class_3222 respawned = new class_3222(field_14360);
        respawned.respawnPosition = player.respawnPosition;
        ServerPlayerEvents.AFTER_RESPAWN.listeners.forEach(l -> l.afterRespawn(player, respawned, false));
    }
}
