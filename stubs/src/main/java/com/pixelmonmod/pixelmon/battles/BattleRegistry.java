// Stand-in for Pixelmon's BattleRegistry: the battle each player is in.
package com.pixelmonmod.pixelmon.battles;

import com.pixelmonmod.pixelmon.battles.controller.BattleController;
import com.pixelmonmod.pixelmon.battles.controller.participants.BattleParticipant;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.level.ServerPlayer;

public class BattleRegistry {
    private static final Map<ServerPlayer, BattleController> BATTLES = new HashMap<>();

    public static BattleController startBattle(BattleParticipant team1, BattleParticipant team2) {
        BattleController battle = new BattleController(List.of(team1, team2));
        for (BattleParticipant participant : battle.participants) {
            if (participant.player != null) {
                BATTLES.put(participant.player, battle);
            }
        }
        return battle;
    }

    public static BattleController getBattle(ServerPlayer player) {
        return BATTLES.get(player);
    }
}
