/*
 * Entry point that logs a greeting, registers the config and then hooks three server events.
 * Template seed resolution runs while the server is starting, spawn application runs once it has
 * started, and the respawn handler runs after each player respawn.
 */
package com.MelnoLor.lockdown;

import com.mojang.logging.LogUtils;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;

import org.slf4j.Logger;

public class LockDown implements ModInitializer {
    public static final String MODID = "lockdown_fabric";
    public static final Logger LOGGER = LogUtils.getLogger();

    @Override
    public void onInitialize() {
        LOGGER.info("Hello Fabric world from LockDown!");
        // Registration comes before the event hooks, so any later Config.getInstance call finds a
        // registered holder.
        Config.init();

        ServerLifecycleEvents.SERVER_STARTING.register(server -> TemplateSeedResolver.onServerStarting());
        ServerLifecycleEvents.SERVER_STARTED.register(server -> ConfiguredSpawnHandler.onServerStarted(server));
        ServerPlayerEvents.AFTER_RESPAWN.register(ConfiguredSpawnHandler::onPlayerRespawn);
    }
}
