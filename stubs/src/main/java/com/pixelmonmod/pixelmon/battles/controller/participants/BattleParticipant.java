// Stand-in for Pixelmon's BattleParticipant: one side of a battle, a player's or a wild Pokémon's,
// with the Pokémon it has out.
package com.pixelmonmod.pixelmon.battles.controller.participants;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import java.util.Arrays;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;

public class BattleParticipant {
    /**
     * Null for a wild Pokémon.
     */
    public final ServerPlayer player;
    public final List<PixelmonWrapper> team;

    public BattleParticipant(ServerPlayer player, Pokemon... pokemon) {
        this.player = player;
        this.team = Arrays.stream(pokemon).map(PixelmonWrapper::new).toList();
    }
}
