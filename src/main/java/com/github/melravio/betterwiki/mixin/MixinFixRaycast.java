/*
 * Captures the hit result that checkSpawns stores into its first HitResult local, then replaces
 * the first BlockPos local it stores with a position read from that captured result.
 */
package com.github.melravio.betterwiki.mixin;

import com.pixelmonmod.pixelmon.api.spawning.archetypes.algorithms.checkspawns.RayTraceCheckSpawns;
import com.pixelmonmod.pixelmon.api.spawning.calculators.CheckSpawns;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(RayTraceCheckSpawns.class)
public abstract class MixinFixRaycast implements CheckSpawns {
    /**
     * Per-instance state shared between the two handlers; holds the latest result until the next
     * store overwrites it.
     */
    @Unique
    BlockHitResult weightWiki_1_20_2$result;

    @ModifyVariable(method = "checkSpawns(Lcom/pixelmonmod/pixelmon/api/spawning/AbstractSpawner;Lnet/minecraft/commands/CommandSourceStack;Ljava/util/List;)V",
            at = @At(value = "STORE"),
            ordinal = 0,
            remap = false)
    private HitResult getRayTraceResult(HitResult result) {
        weightWiki_1_20_2$result = (BlockHitResult) result;
        return result;
    }

    @ModifyVariable(method = "checkSpawns(Lcom/pixelmonmod/pixelmon/api/spawning/AbstractSpawner;Lnet/minecraft/commands/CommandSourceStack;Ljava/util/List;)V",
            at = @At(value = "STORE"),
            ordinal = 0,
            remap = false)
    private BlockPos changeBlockPos(BlockPos bp) {
        // Depends on getRayTraceResult having run earlier in the same checkSpawns call; the
        // BlockPos the method computed itself is discarded.
        return weightWiki_1_20_2$result.m_82425_();
    }
}
