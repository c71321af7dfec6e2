// Stand-in for Minecraft's AbstractWidget.
package net.minecraft;

/**
 * Keeps only visible, active, y and the message, with no x, size or rendering, so code reading
 * those cannot run against this stub.
 */
public abstract class class_339 implements class_364 {
    public boolean field_22764 = true;
    public boolean field_22763 = true;
    public int y;
    public class_2561 message;

    public int method_46427() {
        return y;
    }

    public void method_46419(int y) {
        this.y = y;
    }

    public class_2561 method_25369() {
        return message;
    }
}
