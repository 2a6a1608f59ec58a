/*
 * Injects into the wiki command's main strategy just before its eighth sendSuccess call (ordinal 7
 * counts from zero). Depending on three Config flags, it sends up to three extra lines: EV yields,
 * weight, and catch rate with a heavy ball. Each line comes from a unique helper that joins a
 * green label and a gray value built with FormatUtil.
 */
package com.github.melravio.betterwiki.mixin;

import com.github.melravio.betterwiki.Config;
import com.github.melravio.betterwiki.util.FormatUtil;
import com.pixelmonmod.pixelmon.api.command.WikiCommandStrategy;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic.HeavyBall;
import com.pixelmonmod.pixelmon.api.pokemon.species.evs.EVYields;
import com.pixelmonmod.pixelmon.api.pokemon.stats.BattleStatsType;
import com.pixelmonmod.pixelmon.command.impl.wiki.MainStrategy;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.MutableComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MainStrategy.class)
public abstract class MixinMainStrategy extends WikiCommandStrategy {
    /**
     * Only satisfies the WikiCommandStrategy constructor with an empty array so the abstract mixin
     * class compiles.
     */
    public MixinMainStrategy() {
        super(new String[0]);
    }
    
    @Inject(
            method = "execute(Lnet/minecraft/commands/CommandSourceStack;Lcom/pixelmonmod/pixelmon/api/pokemon/Pokemon;[Ljava/lang/String;)V",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/commands/CommandSourceStack;sendSuccess(Ljava/util/function/Supplier;Z)V",
                    ordinal = 7)
    )
    public void execute(CommandSourceStack sender, Pokemon pokemon, String[] args, CallbackInfo ci) {
        // Each line is passed as a supplier, so its helper builds the component when the supplier
        // is called; the order of these checks fixes the order in which the lines appear.
        if (Config.evYield) {
            sender.m_288197_(() -> this.weightWiki$generateEvYieldLabel(pokemon), false);
        }
        if (Config.pokemonWeight) {
            sender.m_288197_(() -> this.weightWiki$generateWeightLabel(pokemon), false);
        }
        if (Config.heavyBallCatchRate) {
            sender.m_288197_(() -> this.weightWiki$generateHeavyBallCatchrateLabel(pokemon), false);
        }
    }
    
    @Unique
    private MutableComponent weightWiki$generateEvYieldLabel(Pokemon pokemon) {
        EVYields evYields = pokemon.getForm().getEVYields();
        MutableComponent evLabel = FormatUtil.format("EV Yield: ", ChatFormatting.GREEN);
        // shortenedStats and statTypes are parallel arrays: index i labels the stat at
        // statTypes[i], so both must keep the same order and length.
        String[] shortenedStats = new String[]{"Hp.", "Atk.", "Def.", "Sp. Atk.", "Sp. Def.", "Speed"};
        BattleStatsType[] statTypes = new BattleStatsType[]{BattleStatsType.HP, BattleStatsType.ATTACK, BattleStatsType.DEFENSE, BattleStatsType.SPECIAL_ATTACK, BattleStatsType.SPECIAL_DEFENSE, BattleStatsType.SPEED};
        List<String> yieldStrings = new ArrayList<>();
        for (int i = 0; i < shortenedStats.length; i++) {
            int yield = evYields.getYield(statTypes[i]);
            // Zero yields are skipped; e.g. Atk 2 and Speed 1 with all others 0 gives "EV Yield: 2
            // Atk., 1 Speed", and all zeros leaves only the label with an empty value.
            if (yield > 0) {
                yieldStrings.add(Integer.toString(yield) + " " + shortenedStats[i]);
            }
        }
        String combinedValue = String.join(", ", yieldStrings);
        MutableComponent evValue = FormatUtil.format(combinedValue, ChatFormatting.GRAY);
        return evLabel.m_7220_(evValue);
    }
    
    @Unique
    private MutableComponent weightWiki$generateWeightLabel(Pokemon pokemon) {
        float weight = pokemon.getForm().getWeight();
        MutableComponent stcWeightLabel = FormatUtil.format("Weight: ", ChatFormatting.GREEN);
        // The float is concatenated directly, so a weight of 6.0 shows as "6.0 kg".
        MutableComponent stcWeightValue = FormatUtil.format(weight + " kg", ChatFormatting.GRAY);
        return stcWeightLabel.m_7220_(stcWeightValue);
    }
    
    @Unique
    private MutableComponent weightWiki$generateHeavyBallCatchrateLabel(Pokemon pokemon) {
        // HeavyBall is asked for its adjustment with null arguments and a base rate of 0, and the
        // returned value is used as an offset added to the form's catch rate.
        int modifier = new HeavyBall().modifyCaptureRate(null, null, pokemon, 0);
        int modifiedCaptureRate = pokemon.getForm().getCatchRate() + modifier;
        // Clamps to 1..255; e.g. catch rate 45 with modifier -20 gives 25, while catch rate 3 with
        // -20 gives -17 and is raised to 1.
        if (modifiedCaptureRate < 1) modifiedCaptureRate = 1;
        else if (modifiedCaptureRate > 255) modifiedCaptureRate = 255;
        
        MutableComponent stcCatchrateLabel = FormatUtil.format("Catchrate w/ heavy ball: ", ChatFormatting.GREEN);
        MutableComponent stcCatchrateValue = FormatUtil.format(Integer.toString(modifiedCaptureRate), ChatFormatting.GRAY);
        String modifierStr = Integer.toString(modifier);
        // Only positives need a sign added, since toString already prefixes negatives with "-".
        if (modifier > 0) modifierStr = "+" + modifierStr;
        MutableComponent stcCatchrateModifier = FormatUtil.format(" (" + modifierStr + ")");
        // Colour follows the sign: red for a penalty, gray for none, dark green for a bonus. The
        // returned line is the label, the clamped value, then the signed modifier in parentheses.
        if (modifier < 0) stcCatchrateModifier = stcCatchrateModifier.m_130940_(ChatFormatting.RED);
        else if (modifier == 0) stcCatchrateModifier = stcCatchrateModifier.m_130940_(ChatFormatting.GRAY);
        else stcCatchrateModifier = stcCatchrateModifier.m_130940_(ChatFormatting.DARK_GREEN);
        return stcCatchrateLabel.m_7220_(stcCatchrateValue).m_7220_(stcCatchrateModifier);
    }
    
}
