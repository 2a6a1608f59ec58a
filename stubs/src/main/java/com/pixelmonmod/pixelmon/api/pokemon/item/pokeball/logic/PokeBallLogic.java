// Stand-in for what Pixelmon's ball logic classes share: each works out its catch bonus from the
// thrower, who may be null, and the Pokémon.
package com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.PokeBall;
import com.pixelmonmod.pixelmon.battles.BattleRegistry;
import com.pixelmonmod.pixelmon.battles.controller.BattleController;
import com.pixelmonmod.pixelmon.entities.pokeballs.PokeBallMode;

import java.util.function.BiFunction;

import net.minecraft.server.level.ServerPlayer;

public abstract class PokeBallLogic {
    private final BiFunction<ServerPlayer, Pokemon, Double> bonus;

    PokeBallLogic(BiFunction<ServerPlayer, Pokemon, Double> bonus) {
        this.bonus = bonus;
    }

    public double getCatchBonus(PokeBall type, Object entity, ServerPlayer thrower, Pokemon pokemon, PokeBallMode mode) {
        return bonus.apply(thrower, pokemon);
    }

    /**
     * The thrower's Pokémon out in their battle, null out of battle.
     */
    static Pokemon ownInBattle(ServerPlayer thrower) {
        BattleController battle = BattleRegistry.getBattle(thrower);
        return battle == null ? null : battle.getParticipantForEntity(thrower).team.get(0).pokemon;
    }
}
