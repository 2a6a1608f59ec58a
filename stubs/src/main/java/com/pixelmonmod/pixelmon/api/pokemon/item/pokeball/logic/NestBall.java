// Stand-in for Pixelmon's NestBall logic: (41 - level) / 10 under level 30.
package com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic;

public class NestBall extends PokeBallLogic {
    public NestBall() {
        super((thrower, pokemon) -> pokemon.level < 30 ? (41 - pokemon.level) / 10.0 : 1.0);
    }
}
