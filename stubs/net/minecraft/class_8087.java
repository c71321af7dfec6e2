// Stand-in for Minecraft's Tab.
package net.minecraft;

public interface class_8087 {
    class_2561 method_48610();
}
