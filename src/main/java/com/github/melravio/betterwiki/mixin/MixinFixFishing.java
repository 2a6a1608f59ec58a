/*
 * Adjusts Pixelmon's fishing hook entity in two ways. When retrieving the hook starts a battle,
 * the controller from BattleRegistry is flagged as a fishing battle before retrieve uses it. The
 * hook's extra spawn data is a single UUID.
 */
package com.github.melravio.betterwiki.mixin;

import com.pixelmonmod.pixelmon.battles.BattleRegistry;
import com.pixelmonmod.pixelmon.battles.controller.BattleController;
import com.pixelmonmod.pixelmon.battles.controller.participants.BattleParticipant;
import com.pixelmonmod.pixelmon.entities.projectiles.HookEntity;

import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.FishingBobberEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(HookEntity.class)
public class MixinFixFishing extends FishingBobberEntity implements IEntityAdditionalSpawnData {

    /**
     * Only delegates to the superclass constructor so the class compiles against
     * FishingBobberEntity.
     */
    public MixinFixFishing(World world, PlayerEntity player, double x, double y, double z) {
        super(world, player, x, y, z);
    }

    /**
     * Swaps the startBattle call inside HookEntity.retrieve(ItemStack) for this method. Mixin
     * hands over the same two participants, and the controller returned here becomes that call's
     * result.
     */
    @Redirect(
            method = "Lcom/pixelmonmod/pixelmon/entities/projectiles/HookEntity;retrieve(Lnet/minecraft/item/ItemStack;)I",
            at = @At(value = "INVOKE",
                    target = "Lcom/pixelmonmod/pixelmon/battles/BattleRegistry;startBattle(Lcom/pixelmonmod/pixelmon/battles/controller/participants/BattleParticipant;Lcom/pixelmonmod/pixelmon/battles/controller/participants/BattleParticipant;)" +
                            "Lcom/pixelmonmod/pixelmon/battles/controller/BattleController;"),
            remap = true
    )
    public BattleController setWasFishing(BattleParticipant team1, BattleParticipant team2) {
        BattleController bc = BattleRegistry.startBattle(team1, team2);
        // The flag is set before returning, so retrieve and all code after it see it.
        bc.wasFishing = true;
        return bc;
    }

    @Override
    public void writeSpawnData(PacketBuffer buffer) {
        // When func_234616_v_ returns null, a UUID built from two zero longs is used instead, so
        // the buffer always receives exactly one UUID.
        UUID uuid = this.func_234616_v_() != null ? this.func_234616_v_().func_110124_au() : new UUID(0L, 0L);
        buffer.func_179252_a(uuid);
    }

    @Override
    public void readSpawnData(PacketBuffer additionalData) {
    }
}
