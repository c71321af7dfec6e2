/*
 * Filters the tabs handed to the builder's addTabs, dropping the world tab and the more tab when
 * their settings are off. A tab is recognized only when its title contents are a class_2588 whose
 * key equals one of two fixed keys. Tabs with any other title pass through unchanged.
 */
package com.MelnoLor.lockdown.mixin;

import com.MelnoLor.lockdown.Config;

import java.util.Arrays;

import net.minecraft.class_2588;
import net.minecraft.class_8087;
import net.minecraft.class_8089;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(value = class_8089.class_8090.class)
public class MixinTabNavigationBarBuilder {

    @Unique
    private static final String LOCKDOWN$WORLD_TAB_TITLE_KEY = "createWorld.tab.world.title";
    @Unique
    private static final String LOCKDOWN$MORE_TAB_TITLE_KEY = "createWorld.tab.more.title";

    // Keeps the original tabs if filtering would leave none
    @ModifyVariable(method = "addTabs", at = @At("HEAD"), argsOnly = true)
    private class_8087[] filterTabs(class_8087[] originalTabs) {
        class_8087[] filteredTabs = Arrays.stream(originalTabs)
                .filter(tab -> !lockdown$shouldHideTab(tab))
                .toArray(class_8087[]::new);
        // For example, with both settings off and only the world and more tabs passed in, the
        // filter leaves an empty array, so both original tabs are returned.
        return filteredTabs.length == 0 ? originalTabs : filteredTabs;
    }

    @Unique
    private boolean lockdown$shouldHideTab(class_8087 tab) {
        // Config.getInstance is queried for each tab, so the current settings are read every time
        // addTabs runs.
        return (!Config.getInstance().enableWorldTab
                       && lockdown$hasTabTitleKey(tab, LOCKDOWN$WORLD_TAB_TITLE_KEY))
                       || (!Config.getInstance().enableMoreTab
                                   && lockdown$hasTabTitleKey(tab, LOCKDOWN$MORE_TAB_TITLE_KEY));
    }

    @Unique
    private boolean lockdown$hasTabTitleKey(class_8087 tab, String key) {
        // A title whose contents are not a class_2588 never matches, so that tab is never hidden.
        return tab.method_48610().method_10851() instanceof class_2588 contents
                && key.equals(contents.method_11022());
    }
}
