// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    final List<class_364> children = new ArrayList<>();
    public int field_22790;

    /**
     * The title argument is ignored, while Minecraft's Screen stores it as its title.
     */
    protected class_437(class_2561 title) {}

    public List<? extends class_364> method_25396() {
        return children;
    }
}
