/*
 * Changes where first-time players appear on joining when the login spawn teleport setting is on.
 * During placeNewPlayer, the dimension local is swapped for the configured spawn's dimension key
 * at the moment it is stored. Later, just before the call that fetches the connection's loggable
 * address, the default spawn is applied to the target level and the player is moved to the
 * configured position and rotation. Both hooks use the same gate, the flag plus an empty
 * saved-data Optional, and each resolves the spawn on its own.
 */
package com.MelnoLor.lockdown.mixin;

import com.MelnoLor.lockdown.Config;
import com.MelnoLor.lockdown.ConfiguredSpawn;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.Optional;

import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2535;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.class_8792;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3324.class)
public abstract class MixinPlayerList {
    @Shadow @Final
    private MinecraftServer field_14360;

    /**
     * Fires at the store of the first class_5321<class_1937> local (ordinal 0). A null resolve
     * keeps the original dimension.
     */
    @ModifyVariable(method = "placeNewPlayer", at = @At("STORE"), ordinal = 0)
    private class_5321<class_1937> lockdown$useConfiguredSpawnDimension(
            class_5321<class_1937> originalDimension,
            class_2535 connection, class_3222 player, class_8792 cookie, @Local Optional<class_2487> savedPlayerData) {
        if (!lockdown$shouldApplyConfiguredSpawnToNewPlayer(savedPlayerData)) return originalDimension;

        ConfiguredSpawn configuredSpawn = ConfiguredSpawn.resolve(field_14360);
        if (configuredSpawn == null) return originalDimension;

        return configuredSpawn.dimensionKey();
    }

    @Inject(method = "placeNewPlayer", at = @At(value = "INVOKE", target = "Lnet/minecraft/network/Connection;getLoggableAddress(Z)Ljava/lang/String;"))
    private void lockdown$moveNewPlayersToConfiguredSpawn(
            class_2535 connection, class_3222 player, class_8792 cookie, CallbackInfo ci, @Local Optional<class_2487> savedPlayerData) {
        if (!lockdown$shouldApplyConfiguredSpawnToNewPlayer(savedPlayerData)) return;

        ConfiguredSpawn configuredSpawn = ConfiguredSpawn.resolve(field_14360);
        if (configuredSpawn == null) return;

        class_3218 targetLevel = configuredSpawn.getLevel(field_14360);
        // If getLevel is null here, the player keeps the dimension chosen by the first hook but is
        // not moved.
        if (targetLevel == null) return;

        configuredSpawn.applyDefaultSpawn(targetLevel);
        // method_5808 receives x, y and z, then yaw and pitch, in that order.
        player.method_5808(configuredSpawn.x(), configuredSpawn.y(), configuredSpawn.z(), configuredSpawn.yaw(), configuredSpawn.pitch());
    }

    // Players without saved data are joining for the first time
    @Unique
    private boolean lockdown$shouldApplyConfiguredSpawnToNewPlayer(Optional<class_2487> savedPlayerData) {
        return Config.getInstance().loginSpawnTeleportEnabled && savedPlayerData.isEmpty();
    }
}
