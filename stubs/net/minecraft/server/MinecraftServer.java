// Stand-in for Minecraft's server: starts the three dimensions and holds the player list.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class MinecraftServer {
    public final Map<class_5321<class_1937>, class_3218> levels = new LinkedHashMap<>();
    public final class_3324 playerList = new class_3324(this);

    /**
     * Runs the whole start in the caller's thread: STARTING listeners see an empty level map, then
     * overworld, nether and end are added, each with the fixed default spawn 8, 100, 8, then
     * STARTED listeners run. Keys are equal by value, so a second start on one server replaces the
     * three levels with fresh ones.
     */
    public void start() {
        ServerLifecycleEvents.SERVER_STARTING.listeners.forEach(l -> l.accept(this));
        for (String name : List.of("overworld", "the_nether", "the_end")) {
            levels.put(class_5321.method_29179(class_7924.field_41223, class_2960.method_12829(name)), new class_3218());
        }
        ServerLifecycleEvents.SERVER_STARTED.listeners.forEach(l -> l.accept(this));
    }

    public class_3218 method_3847(class_5321<class_1937> dimension) {
        return levels.get(dimension);
    }
}
