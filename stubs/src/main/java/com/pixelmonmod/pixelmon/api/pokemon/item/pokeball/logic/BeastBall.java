// Stand-in for Pixelmon's BeastBall logic: 5x for an Ultra Beast, 0.1x for any other.
package com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic;

public class BeastBall extends PokeBallLogic {
    public BeastBall() {
        super((thrower, pokemon) -> pokemon.getForm().getTags().isUltraBeast() ? 5.0 : 0.1);
    }
}
