/*
 * Builds the "pb" wiki output for a Pokémon: a header, catch multipliers that depend only on the
 * Pokémon, then, if the sender is a player, multipliers for the player's surroundings or current
 * battle. execute fills lists of name and multiplier pairs, each entry gated by its Config flag,
 * and hands every list to sendMultipliers. sendMultipliers formats one line per pair using labels
 * from the static colors map. createHeavyText adds a capture-rate line for the Heavy Ball.
 * duskMultiplier and safariMultiplier compute bonuses from the player's position when no battle
 * Pokémon is available to pass to the ball classes.
 */
package com.github.melravio.betterwiki.wiki;

import com.github.melravio.betterwiki.Config;
import com.github.melravio.betterwiki.util.ColoredText;
import com.github.melravio.betterwiki.util.FormatUtil;
import com.mojang.datafixers.util.Pair;
import com.pixelmonmod.pixelmon.api.command.PixelmonCommandUtils;
import com.pixelmonmod.pixelmon.api.command.WikiCommandStrategy;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.PokeBallRegistry;
import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic.BeastBall;
import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic.DiveBall;
import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic.DreamBall;
import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic.DuskBall;
import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic.FastBall;
import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic.HeavyBall;
import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic.LevelBall;
import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic.LoveBall;
import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic.LureBall;
import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic.MoonBall;
import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic.NestBall;
import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic.NetBall;
import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic.RepeatBall;
import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic.SafariBall;
import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic.SportBall;
import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic.TimerBall;
import com.pixelmonmod.pixelmon.api.registries.PixelmonBiomes;
import com.pixelmonmod.pixelmon.api.util.helpers.PokemonHelper;
import com.pixelmonmod.pixelmon.api.util.helpers.TextHelper;
import com.pixelmonmod.pixelmon.battles.BattleRegistry;
import com.pixelmonmod.pixelmon.battles.controller.BattleController;
import com.pixelmonmod.pixelmon.battles.controller.participants.BattleParticipant;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.entities.pokeballs.PokeBallMode;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandRuntimeException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.biome.Biome;

public class PokeballsStrategy extends WikiCommandStrategy {
    /**
     * Filled once in the static block and only read afterwards. Keys must match the pair names
     * built in execute exactly, because a missing key yields an empty label.
     */
    private static final Map<String, ColoredText[]> colors = new HashMap<>();

    public PokeballsStrategy() {
        super(new String[]{"pb"});
    }

    public int getPriority() {
        return 110;
    }

    /**
     * The static section runs before the player check, so a source that is not a player still sees
     * it. The situational section needs a ServerPlayer and an optional battle.
     */
    public void execute(CommandSourceStack sender, Pokemon pokemon, String[] args) {
        sender.m_288197_(Component::m_237119_, false);

        MutableComponent stcHeader = Component.m_237115_("pixelmon.command.wiki.pb.header");
        stcHeader.m_7220_(PokemonHelper.getFullName(pokemon).m_130944_(ChatFormatting.AQUA, ChatFormatting.BOLD));
        sender.m_288197_(() -> stcHeader, false);
        // Each ball here gets null for everything except the Pokémon, so the values describe the
        // species and form alone.
        ArrayList<Pair<String, Double>> multipliers = new ArrayList<>();
        if (Config.fastBall) {
            multipliers.add(new Pair<>("Fast Ball", new FastBall().getCatchBonus(null, null, null, pokemon, null)));
        }
        if (Config.beastBall) {
            multipliers.add(new Pair<>("Beast Ball", new BeastBall().getCatchBonus(null, null, null, pokemon, null)));
        }
        if (Config.moonBall) {
            multipliers.add(new Pair<>("Moon Ball", new MoonBall().getCatchBonus(null, null, null, pokemon, null)));
        }
        if (Config.netBall) {
            multipliers.add(new Pair<>("Net Ball", new NetBall().getCatchBonus(null, null, null, pokemon, null)));
        }
        if (Config.sportBall) {
            multipliers.add(new Pair<>("Sport Ball", new SportBall().getCatchBonus(null, null, null, pokemon, null)));
        }
        // The heading is shown if any static ball was added or the Heavy Ball line is enabled. The
        // Heavy Ball line is not part of the multiplier list.
        if (!multipliers.isEmpty() || Config.heavyBall) {
            sender.m_288197_(() -> FormatUtil.format(" Static:", ChatFormatting.AQUA), false);
        }
        sendMultipliers(sender, multipliers);
        // modifyCaptureRate is called with a base of 0, so its result is the adjustment alone.
        // With hide1x set, the line appears only for a positive adjustment.
        if (Config.heavyBall && (!Config.hide1x || new HeavyBall().modifyCaptureRate(null, null, pokemon, 0) > 0)) {
            sender.m_288197_(() -> this.createHeavyText(pokemon), false);
        }
        sender.m_288197_(Component::m_237119_, false);
        ServerPlayer serverPlayer;
        // A source that is not a player ends the command here, after the static output.
        try {
            serverPlayer = PixelmonCommandUtils.requireEntityPlayer(sender);
        } catch (CommandRuntimeException e) {
            return;
        }
        BattleController bc = BattleRegistry.getBattle(serverPlayer);
        Pokemon battlePokemon = null;
        Pokemon anyOpponent = null;
        if (bc != null) {
            BattleParticipant participant = bc.getParticipantForEntity(serverPlayer);
            List<PixelmonWrapper> pokemons = bc.getOpponentPokemon(participant);
            if (!pokemons.isEmpty()) {
                // The first opponent of the same species wins, so in a double battle against two
                // of that species only one is used.
                for (PixelmonWrapper pw: pokemons) {
                    if (pw.pokemon.getSpecies() == pokemon.getSpecies()) {
                        battlePokemon = pw.pokemon;
                        break;
                    }
                }
                // Opponents of other species are kept as anyOpponent, which lets battle-dependent
                // balls still be evaluated.
                if (battlePokemon == null) {
                    anyOpponent = pokemons.get(0).pokemon;
                }
            }

        }

        // A new list is used so the static entries are not sent a second time.
        multipliers = new ArrayList<>();
        String subheader;
        // Used when there is no battle or no opponent of the requested species. Repeat and Safari
        // use the requested Pokémon, or the player's position for Safari.
        if (battlePokemon == null) {
            subheader = " For current conditions:";
            if (Config.repeatBall) {
                multipliers.add(new Pair<>("Repeat Ball", new RepeatBall().getCatchBonus(null, null, serverPlayer, pokemon, PokeBallMode.BATTLE)));
            }
            if (Config.duskBall) {
                // Dusk takes the real opponent's bonus when one exists. Outside battle it falls
                // back to duskMultiplier.
                if (anyOpponent != null) {
                    multipliers.add(new Pair<>("Dusk Ball", new DuskBall().getCatchBonus(null, null, null, anyOpponent, null)));
                } else {
                    multipliers.add(new Pair<>("Dusk Ball", duskMultiplier(pokemon, serverPlayer)));
                }
            }
            if (Config.safariBall) {
                multipliers.add(new Pair<>("Safari Ball", safariMultiplier(pokemon, serverPlayer)));
            }
            // Timer and Lure are evaluated only against an actual opponent, so outside battle they
            // are left out.
            if (anyOpponent != null) {
                if (Config.timerBall) {
                    multipliers.add(new Pair<>("Timer Ball", new TimerBall().getCatchBonus(null, null, serverPlayer, anyOpponent, PokeBallMode.BATTLE)));
                }
                if (Config.lureBall) {
                    multipliers.add(new Pair<>("Lure Ball", new LureBall().getCatchBonus(PokeBallRegistry.LURE_BALL.getValueUnsafe(), null, serverPlayer, anyOpponent, PokeBallMode.BATTLE)));
                }
            }
        } else {
            // Every enabled ball is evaluated against the matching opponent. Lure, Dream, Level
            // and Love also receive their registry ball as the first argument.
            subheader = " For current battle:";
            if (Config.repeatBall) {
                multipliers.add(new Pair<>("Repeat Ball", new RepeatBall().getCatchBonus(null, null, serverPlayer, battlePokemon, PokeBallMode.BATTLE)));
            }
            if (Config.diveBall) {
                multipliers.add(new Pair<>("Dive Ball", new DiveBall().getCatchBonus(null, null, serverPlayer, battlePokemon, PokeBallMode.BATTLE)));
            }
            if (Config.dreamBall) {
                multipliers.add(new Pair<>("Dream Ball", new DreamBall().getCatchBonus(PokeBallRegistry.DREAM_BALL.getValueUnsafe(), null, serverPlayer, battlePokemon, PokeBallMode.BATTLE)));
            }
            if (Config.duskBall) {
                multipliers.add(new Pair<>("Dusk Ball", new DuskBall().getCatchBonus(null, null, serverPlayer, battlePokemon, PokeBallMode.BATTLE)));
            }
            if (Config.levelBall) {
                multipliers.add(new Pair<>("Level Ball", new LevelBall().getCatchBonus(PokeBallRegistry.LEVEL_BALL.getValueUnsafe(), null, serverPlayer, battlePokemon, PokeBallMode.BATTLE)));
            }
            if (Config.loveBall) {
                multipliers.add(new Pair<>("Love Ball", new LoveBall().getCatchBonus(PokeBallRegistry.LOVE_BALL.getValueUnsafe(), null, serverPlayer, battlePokemon, PokeBallMode.BATTLE)));
            }
            if (Config.nestBall) {
                multipliers.add(new Pair<>("Nest Ball", new NestBall().getCatchBonus(null, null, serverPlayer, battlePokemon, PokeBallMode.BATTLE)));
            }
            if (Config.safariBall) {
                multipliers.add(new Pair<>("Safari Ball", new SafariBall().getCatchBonus(null, null, serverPlayer, battlePokemon, PokeBallMode.BATTLE)));
            }
            if (Config.timerBall) {
                multipliers.add(new Pair<>("Timer Ball", new TimerBall().getCatchBonus(null, null, serverPlayer, battlePokemon, PokeBallMode.BATTLE)));
            }
            if (Config.lureBall) {
                multipliers.add(new Pair<>("Lure Ball", new LureBall().getCatchBonus(PokeBallRegistry.LURE_BALL.getValueUnsafe(), null, serverPlayer, battlePokemon, PokeBallMode.BATTLE)));
            }
        }
        // The subheader is sent only when at least one ball was added, which the variable
        // subheader needs because it is read inside the lambda.
        if (!multipliers.isEmpty()) {
            sender.m_288197_(() -> FormatUtil.format(subheader, ChatFormatting.AQUA), false);
        }
        sendMultipliers(sender, multipliers);
    }

    /**
     * Sends one line per pair in list order. Each line is two spaces, the coloured ball label, ":
     * ", and the multiplier with an "x" suffix.
     */
    private void sendMultipliers(CommandSourceStack sender, ArrayList<Pair<String, Double>> multipliers) {
        for (Pair<String, Double> multiplier : multipliers) {
            // With hide1x set, neutral and penalty values such as 1.0 or 0.1 are skipped. Only
            // bonuses above 1 remain.
            if (Config.hide1x && multiplier.getSecond() <= 1) {
                continue;
            }
            // One decimal with DecimalFormat's default half-even rounding: 3.0 gives "3.0", 0.1
            // gives "0.1", and 1.25 gives "1.2".
            DecimalFormat df = new DecimalFormat("0.0");
            // The pair's name is the key into colors. An unknown name gives an empty array-less
            // lookup, which FormatUtil turns into an empty label.
            MutableComponent name = TextHelper.space(2).m_7220_(FormatUtil.format(colors.get(multiplier.getFirst()))).m_7220_(FormatUtil.format(": "));
            // Bonuses above 1 are white. Values of 1 or below are gray.
            MutableComponent value = FormatUtil.format(df.format(multiplier.getSecond()) + "x", multiplier.getSecond() > 1 ? ChatFormatting.WHITE : ChatFormatting.GRAY);
            sender.m_288197_(() -> name.m_7220_(value), false);
        }
    }

    // Dusk Ball bonus outside battle: low and dark (no sky view, little sky light) or at night
    private Double duskMultiplier(Pokemon pokemon, Player p) {
        // Ultra Beasts get a flat 0.1 regardless of position or time.
        if (pokemon.getForm().getTags().isUltraBeast()) {
            return 0.1;
        } else {
            // Because && binds tighter than ||, the three position checks form one group and the
            // final negated check alone can yield 3.0. Both BlockPos values are built from the
            // same three coordinate calls.
            return p.m_20186_() <= 64 && !p.m_9236_().m_46758_(new BlockPos(Mth.m_14107_(p.m_20185_()), Mth.m_14107_(p.m_20186_()), Mth.m_14107_(p.m_20189_()))) && p.m_9236_().m_45517_(LightLayer.SKY, new BlockPos(Mth.m_14107_(p.m_20185_()), Mth.m_14107_(p.m_20186_()), Mth.m_14107_(p.m_20189_()))) <= 14 || !p.m_9236_().m_46461_() ? 3.0 : 1.0;
        }
    }

    /**
     * Returns 1.5 when the biome at the player's column matches SAFARI_BIOME and 1.0 otherwise.
     * The second BlockPos coordinate is fixed at 0.
     */
    private Double safariMultiplier(Pokemon pokemon, Player p) {
        Holder<Biome> biome = p.m_9236_().m_204166_(new BlockPos(Mth.m_14107_(p.m_20185_()), 0, Mth.m_14107_(p.m_20189_())));
        if (biome.m_203656_(PixelmonBiomes.SAFARI_BIOME)) {
            return 1.5;
        } else {
            return 1.0;
        }
    }

    /**
     * Builds "Catchrate w/ heavy ball: <rate> (<adjustment>)". The rate is the form's catch rate
     * plus the adjustment.
     */
    private MutableComponent createHeavyText(Pokemon pokemon) {
        // A base of 0 makes the returned value the adjustment itself, as in execute.
        int modifier = new HeavyBall().modifyCaptureRate(null, null, pokemon, 0);
        int modifiedCaptureRate = pokemon.getForm().getCatchRate() + modifier;
        // The sum is clamped to 1..255. For example, a catch rate of 45 with -20 shows 25, while 3
        // with -20 gives -17, which is shown as 1.
        if (modifiedCaptureRate < 1) {
            modifiedCaptureRate = 1;
        } else if (modifiedCaptureRate > 255) {
            modifiedCaptureRate = 255;
        }

        MutableComponent name = FormatUtil.format("  Catchrate w/ ", ChatFormatting.WHITE).m_7220_(FormatUtil.format(colors.get("Heavy Ball"))).m_7220_(FormatUtil.format(": ", ChatFormatting.WHITE));
        MutableComponent value = FormatUtil.format(Integer.toString(modifiedCaptureRate));
        // The rate is white only when the adjustment raises it. Otherwise it is gray.
        value = value.m_130940_(modifier > 0 ? ChatFormatting.WHITE : ChatFormatting.GRAY);
        String modifierStr = Integer.toString(modifier);
        // Negative numbers already carry "-", so only positive ones need a sign. 30 shows "(+30)",
        // -20 shows "(-20)" and 0 shows "(0)".
        if (modifier > 0) {
            modifierStr = "+" + modifierStr;
        }

        MutableComponent stcModifier = FormatUtil.format(" (" + modifierStr + ")");
        // Red marks a penalty, gray no change and dark green a bonus.
        if (modifier < 0) {
            stcModifier = stcModifier.m_130940_(ChatFormatting.RED);
        } else if (modifier == 0) {
            stcModifier = stcModifier.m_130940_(ChatFormatting.GRAY);
        } else {
            stcModifier = stcModifier.m_130940_(ChatFormatting.DARK_GREEN);
        }

        return name.m_7220_(value).m_7220_(stcModifier);
    }

    static {
        // Each label is split into pieces with their own colour. Hex strings and ChatFormatting
        // values take the two different branches of ColoredText.format.
        colors.put("Beast Ball", new ColoredText[]{new ColoredText("Beast", "#4818F0"), new ColoredText(" Ball", "#E0E047")});
        colors.put("Dive Ball", new ColoredText[]{new ColoredText("Dive Ball", "#4CBDF8")});
        colors.put("Dream Ball", new ColoredText[]{new ColoredText("Dream Ball", "#F88DCB")});
        colors.put("Dusk Ball", new ColoredText[]{new ColoredText("Dusk", "#198125"), new ColoredText(" Ball", "#383D38")});
        colors.put("Fast Ball", new ColoredText[]{new ColoredText("Fast", ChatFormatting.GOLD), new ColoredText(" Ball", ChatFormatting.WHITE)});
        colors.put("Level Ball", new ColoredText[]{new ColoredText("L", ChatFormatting.GOLD), new ColoredText("ev", ChatFormatting.DARK_GRAY), new ColoredText("el", "#FF3D00"), new ColoredText(" Ball", ChatFormatting.WHITE)});
        colors.put("Love Ball", new ColoredText[]{new ColoredText("Love", "#FFA6FF"), new ColoredText(" Ball", ChatFormatting.WHITE)});
        colors.put("Lure Ball", new ColoredText[]{new ColoredText("Lu", ChatFormatting.RED), new ColoredText("re", "#258DFF"), new ColoredText(" Ball", ChatFormatting.WHITE)});
        colors.put("Nest Ball", new ColoredText[]{new ColoredText("Nest", "#82FF42"), new ColoredText(" Ball", ChatFormatting.WHITE)});
        colors.put("Net Ball", new ColoredText[]{new ColoredText("Net", "#47AFBF"), new ColoredText(" Ball", "#212121")});
        colors.put("Repeat Ball", new ColoredText[]{new ColoredText("Re", "#D95C00"), new ColoredText("pe", "#FDD800"), new ColoredText("at", "#393939"), new ColoredText(" Ball", ChatFormatting.WHITE)});
        colors.put("Safari Ball", new ColoredText[]{new ColoredText("S", ChatFormatting.DARK_GREEN), new ColoredText("a", "#ABD000"), new ColoredText("f", ChatFormatting.DARK_GREEN), new ColoredText("ar", "#ABD000"), new ColoredText("i", ChatFormatting.DARK_GREEN), new ColoredText(" Ball", ChatFormatting.WHITE)});
        colors.put("Sport Ball", new ColoredText[]{new ColoredText("Sport", ChatFormatting.GOLD), new ColoredText(" Ball", ChatFormatting.WHITE)});
        colors.put("Timer Ball", new ColoredText[]{new ColoredText("T", "#EC7500"), new ColoredText("ime", ChatFormatting.DARK_GRAY), new ColoredText("r", "#EC7500"), new ColoredText(" Ball", ChatFormatting.WHITE)});
        // This label is lower case, unlike the others, and is used only inside the Heavy Ball
        // capture-rate sentence.
        colors.put("Heavy Ball", new ColoredText[]{new ColoredText("hea", "#A4C4CF"), new ColoredText("v", "#6494D4"), new ColoredText("y", "#A4C4CF"), new ColoredText(" ball", ChatFormatting.WHITE)});
        // "dark_gray" is passed as a colour string, so it goes through the same string branch as
        // the hex values.
        colors.put("Moon Ball", new ColoredText[]{new ColoredText("Mo", "#15C6FF"), new ColoredText("o", "#FFE025"), new ColoredText("n", "dark_gray"), new ColoredText(" Ball", ChatFormatting.WHITE)});
    }
}
