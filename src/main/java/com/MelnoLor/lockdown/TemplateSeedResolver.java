/*
 * At server start, when template seed dimensions are enabled, checks that the template directory
 * holds a regular level.dat file, and only logs a warning naming those dimensions if it does not.
 */
package com.MelnoLor.lockdown;

import java.nio.file.Files;
import java.nio.file.Path;

public final class TemplateSeedResolver {
    private TemplateSeedResolver() {}

    public static void onServerStarting() {
        Config config = Config.getInstance();
        if (!config.templateSeedDimensionsEnabled) return;

        Path levelDat = Path.of(config.templateDirectory, "level.dat");
        if (Files.isRegularFile(levelDat)) return;

        LockDown.LOGGER.warn("No template {}: dimensions {} keep the world's own seed", levelDat, config.templateSeedDimensions);
    }
}
