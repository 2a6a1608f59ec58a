// Stand-in for Pixelmon's MoonBall logic: 4x for a species that evolves by Moon Stone.
package com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic;

public class MoonBall extends PokeBallLogic {
    public MoonBall() {
        super((thrower, pokemon) -> pokemon.getSpecies().evolvesByMoonStone ? 4.0 : 1.0);
    }
}
