/*
 * Holds the mod's settings as public mutable fields, registered with AutoConfig under the mod id
 * and stored through Gson. init must run before getInstance, which asks the registered holder for
 * its current config object on every call rather than caching it. isValidResourceLocation passes
 * its argument to class_2960.method_12829 and counts a null result as invalid.
 */
package com.MelnoLor.lockdown;

import java.util.List;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.minecraft.class_2960;

@me.shedaniel.autoconfig.annotation.Config(name = LockDown.MODID)
public class Config implements ConfigData {

    public String templateDirectory = "template";
    public boolean useTemplate = false;
    public boolean pinDimensionsEnabled = false;
    /**
     * List.of() defaults are immutable, so replace these lists rather than adding to them.
     */
    public List<String> pinnedDimensions = List.of();
    public boolean templateSeedDimensionsEnabled = false;
    public List<String> templateSeedDimensions = List.of();
    public boolean loginSpawnTeleportEnabled = false;
    /**
     * The default is a dimension id followed by five numbers, all separated by semicolons.
     */
    public String loginSpawnTarget = "minecraft:overworld;0.5;64.0;0.5;0.0;0.0";
    public boolean enableWorldTab = true;
    public boolean enableMoreTab = true;
    public boolean enableMultiplayer = true;
    public boolean enableSingleplayer = true;

    public static Config getInstance() {
        return AutoConfig.getConfigHolder(Config.class).getConfig();
    }

    public static void init() {
        AutoConfig.register(Config.class, GsonConfigSerializer::new);
    }

    public boolean isValidResourceLocation(String s) {
        return class_2960.method_12829(s) != null;
    }
}
