/*
 * Drives the mod against the stub server. LockDown's initializer runs once, then each start()
 * re-reads Config, sets the login spawn switch and target, and starts a new server that fires the
 * lifecycle events. The tests cover writing and re-reading the JSON config, a nether target
 * applied at start and on respawn, default spawns kept for a disabled or bad target, the level.dat
 * warning and id validation.
 */
package com.MelnoLor.lockdown;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LockDownTest {
    static final String NETHER_TARGET = "minecraft:the_nether;10.5;70;-3.5;90;0";

    @BeforeAll
    static void loadAsFabricDoes() {
        // Runs once before all tests, as Fabric runs a mod's initializer once.
        new LockDown().onInitialize();
    }

    static MinecraftServer start(boolean enabled, String target) {
        // Re-reading the config first discards field edits left by earlier tests, such as the
        // template flag set below.
        Config.init();
        Config.getInstance().loginSpawnTeleportEnabled = enabled;
        Config.getInstance().loginSpawnTarget = target;
        MinecraftServer server = new MinecraftServer();
        server.start();
        return server;
    }

    static class_3218 nether(MinecraftServer server) {
        // Built from the path alone, which the id parser puts in the minecraft namespace, so the
        // key equals the one the server stored for the nether.
        return server.method_3847(class_5321.method_29179(class_7924.field_41223, class_2960.method_12829("the_nether")));
    }

    @Test
    void initWritesDefaultsAndReadsEditedFile() throws Exception {
        Path file = Path.of("config/lockdown_fabric.json");
        // Deleting the file first makes init write the defaults, whose loginSpawnTarget text is
        // then checked.
        Files.deleteIfExists(file);
        Config.init();
        String json = Files.readString(file);
        assertTrue(json.contains("\"loginSpawnTarget\": \"minecraft:overworld;0.5;64.0;0.5;0.0;0.0\""));
        // Editing the file and calling init again shows that init reads the file rather than
        // keeping the earlier values.
        Files.writeString(file, json.replace("\"enableMoreTab\": true", "\"enableMoreTab\": false"));
        Config.init();
        assertFalse(Config.getInstance().enableMoreTab);
    }

    @Test
    void serverStartAndRespawnApplyConfiguredSpawn() {
        MinecraftServer server = start(true, NETHER_TARGET);
        class_3218 nether = nether(server);
        // The target 10.5;70;-3.5 floors to block 10, 70, -4, and yaw 90 becomes the spawn angle.
        class_2338 configured = new class_2338(10, 70, -4);
        assertEquals(configured, nether.spawnPos);
        assertEquals(90, nether.spawnAngle);

        // With the spawn cleared, a respawn without a respawnPosition leaves it null, and a
        // respawn with one sets the configured spawn again.
        nether.spawnPos = null;
        class_3222 player = new class_3222(server);
        server.playerList.respawn(player);
        assertNull(nether.spawnPos);
        player.respawnPosition = configured;
        server.playerList.respawn(player);
        assertEquals(configured, nether.spawnPos);
    }

    @Test
    void switchOffOrUnusableTargetLeavesWorldSpawns() {
        // Switched off, five fields, a bad id, a non-numeric x and a missing dimension must each
        // leave every level at the default 8, 100, 8.
        for (MinecraftServer server : new MinecraftServer[] {start(false, NETHER_TARGET),
                start(true, "minecraft:the_nether;10.5;70;-3.5;90"), start(true, "Not Valid;10.5;70;-3.5;90;0"),
                start(true, "minecraft:the_nether;ten;70;-3.5;90;0"), start(true, "minecraft:the_moon;10.5;70;-3.5;90;0")}) {
            server.levels.values().forEach(level -> assertEquals(new class_2338(8, 100, 8), level.spawnPos));
        }
    }

    @Test
    void templateSeedWarningOnlyWhenEnabledWithoutLevelDat() {
        PrintStream stderr = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The warning is looked for in captured standard error, and the finally block puts the old
        // stream back for later tests.
        System.setErr(new PrintStream(log, true));
        try {
            start(false, NETHER_TARGET);
            assertFalse(log.toString().contains("level.dat"));
            // The flag is set after start() and the second server starts without Config.init, so
            // the edited value holds.
            Config.getInstance().templateSeedDimensionsEnabled = true;
            new MinecraftServer().start();
            assertTrue(log.toString().contains("level.dat"));
        } finally {
            System.setErr(stderr);
        }
    }

    @Test
    void isValidResourceLocation() {
        assertTrue(new Config().isValidResourceLocation("minecraft:the_end"));
        assertFalse(new Config().isValidResourceLocation("Not Valid"));
    }
}
