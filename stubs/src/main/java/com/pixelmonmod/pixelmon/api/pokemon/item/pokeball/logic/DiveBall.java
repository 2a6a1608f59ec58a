// Stand-in for Pixelmon's DiveBall logic: 3.5x when the Pokémon is in water.
package com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic;

public class DiveBall extends PokeBallLogic {
    public DiveBall() {
        super((thrower, pokemon) -> pokemon.inWater ? 3.5 : 1.0);
    }
}
