/*
 * After the title screen's init returns, hides the singleplayer and multiplayer buttons whose
 * settings are off, then closes each gap by moving lower menu widgets up 24 pixels. Buttons are
 * found by comparing each child's message with a component built from the translation key. A
 * button whose message differs is not found and is left alone.
 */
package com.MelnoLor.lockdown.mixin;

import com.MelnoLor.lockdown.Config;

import net.minecraft.class_2561;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_442.class)
public abstract class MixinTitleScreen extends class_437 {
    protected MixinTitleScreen(class_2561 component) {
        super(component);
    }

    @Inject(method = "init", at = @At(value = "RETURN"))
    private void onInit(CallbackInfo ci) {
        class_4185 singleplayerButton = lockdown$findButton(class_2561.method_43471("menu.singleplayer"));
        class_4185 multiplayerButton = lockdown$findButton(class_2561.method_43471("menu.multiplayer"));

        if (!Config.getInstance().enableSingleplayer && singleplayerButton != null) {
            lockdown$hideButton(singleplayerButton);
            // The hidden button's own Y is the start, so only widgets strictly below it move and
            // the hidden button stays in place.
            lockdown$moveWidgetsBelow(singleplayerButton.method_46427(), -24);
        }
        if (!Config.getInstance().enableMultiplayer && multiplayerButton != null) {
            lockdown$hideButton(multiplayerButton);
            // When both buttons are hidden, the multiplayer Y is read after the first shift, so
            // both gaps close. For example, with singleplayer at 100 and multiplayer at 124,
            // multiplayer first moves to 100, then widgets below 100 rise another 24.
            lockdown$moveWidgetsBelow(multiplayerButton.method_46427(), -24);
        }
    }

    @Unique
    private class_4185 lockdown$findButton(class_2561 message) {
        for (class_364 child : method_25396()) {
            // The first matching child wins; null is returned when none matches.
            if (child instanceof class_4185 button && button.method_25369().equals(message)) {
                return button;
            }
        }
        return null;
    }

    @Unique
    private void lockdown$hideButton(class_4185 button) {
        button.field_22764 = false;
        button.field_22763 = false;
    }

    // Shifts widgets between startY and the bottom of the main menu area
    @Unique
    private void lockdown$moveWidgetsBelow(int startY, int deltaY) {
        // Integer division sets the lower bound: for example, a height of 240 gives 240 / 4 + 160
        // = 220. Widgets at or below that line stay put, as do widgets at or above startY.
        int maxMenuY = this.field_22790 / 4 + 160;
        for (class_364 child : method_25396()) {
            // Children that are not class_339 are skipped because they have no Y to shift.
            if (!(child instanceof class_339 widget)) continue;
            if (widget.method_46427() <= startY || widget.method_46427() >= maxMenuY) continue;
            widget.method_46419(widget.method_46427() + deltaY);
        }
    }
}
