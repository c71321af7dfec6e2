// Replacement for Cloth Config's AutoConfig: keeps each registered config in config/<name>.json.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

public class AutoConfig {
    static final Map<Class<?>, Object> configs = new HashMap<>();

    public static <T extends ConfigData> void register(Class<T> type, BiFunction<Config, Class<T>, GsonConfigSerializer<T>> factory) {
        // Registering a class again re-reads its file and replaces the stored config, and nothing
        // is returned; Cloth Config's register returns the holder and throws for a class already
        // registered.
        configs.put(type, factory.apply(type.getAnnotation(Config.class), type).deserialize());
    }

    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> type) {
        // For a class never registered, getConfig returns null, where Cloth Config's
        // getConfigHolder throws.
        return () -> type.cast(configs.get(type));
    }
}
