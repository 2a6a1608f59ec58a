/*
 * Makes headbutt spawn checks use a ray-trace check at HEADBUTT locations. The check only passes
 * for a block-material test, and it is set up once PixelmonSpawning's static fields are ready.
 */
package com.github.melravio.betterwiki.mixin;

import com.pixelmonmod.pixelmon.api.spawning.AbstractSpawner;
import com.pixelmonmod.pixelmon.api.spawning.archetypes.algorithms.checkspawns.RayTraceCheckSpawns;
import com.pixelmonmod.pixelmon.api.spawning.conditions.LocationType;
import com.pixelmonmod.pixelmon.spawning.PixelmonSpawning;

import net.minecraft.block.material.Material;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PixelmonSpawning.class)
public abstract class MixinFix {

    /**
     * TAIL runs after the rest of the static initializer, so this assignment comes last and is not
     * overwritten there.
     */
    @Inject(method = "<clinit>", at = @At("TAIL"))
    private static void changeHeadbuttPreset(CallbackInfo ci) {
        // The predicate accepts a block state only when its material is the same Material instance
        // as the constant named here.
        PixelmonSpawning.headbuttPreset = new AbstractSpawner.SpawnerBuilder().setCheckSpawns(
                new RayTraceCheckSpawns(
                        LocationType.HEADBUTT,
                        state -> state.func_185904_a() == Material.field_151575_d,
                        "pixelmon.checkspawns.headbutt")
        );
    }
}
