// Stand-in for Minecraft's ServerLevel: keeps its world spawn.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_2338 spawnPos = new class_2338(8, 100, 8);
    public float spawnAngle;

    public void method_8554(class_2338 pos, float angle) {
        spawnPos = pos;
        spawnAngle = angle;
    }
}
