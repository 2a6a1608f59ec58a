// Stand-in for Pixelmon's BattleController: a battle between participants, counting its turns.
package com.pixelmonmod.pixelmon.battles.controller;

import com.pixelmonmod.pixelmon.battles.controller.participants.BattleParticipant;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;

public class BattleController {
    public final List<BattleParticipant> participants;
    public int turn;
    public boolean wasFishing;

    public BattleController(List<BattleParticipant> participants) {
        this.participants = participants;
    }

    public BattleParticipant getParticipantForEntity(ServerPlayer player) {
        return participants.stream().filter(participant -> participant.player == player).findFirst().orElse(null);
    }

    public List<PixelmonWrapper> getOpponentPokemon(BattleParticipant participant) {
        List<PixelmonWrapper> opponents = new ArrayList<>();
        participants.stream().filter(other -> other != participant).forEach(other -> opponents.addAll(other.team));
        return opponents;
    }
}
