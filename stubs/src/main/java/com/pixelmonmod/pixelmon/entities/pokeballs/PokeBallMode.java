// Stand-in for Pixelmon's PokeBallMode.
package com.pixelmonmod.pixelmon.entities.pokeballs;

public enum PokeBallMode {
    BATTLE
}
