// Stand-in for Minecraft's client main: loads LockDown as Fabric would, starts the server and prints each world spawn.
package net.minecraft.client.main;

import com.MelnoLor.lockdown.LockDown;

import net.minecraft.server.MinecraftServer;

public class Main {
    public static void main(String[] args) {
        new LockDown().onInitialize();
        MinecraftServer server = new MinecraftServer();
        server.start();
        server.levels.forEach((key, level) -> System.out.println(key.method_29177().path() + " world spawn: "
                + level.spawnPos.x() + ", " + level.spawnPos.y() + ", " + level.spawnPos.z() + ", angle " + level.spawnAngle));
    }
}
