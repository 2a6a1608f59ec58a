// Stand-in for Pixelmon's NetBall logic: 3.5x for a Water or Bug type.
package com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic;

public class NetBall extends PokeBallLogic {
    public NetBall() {
        super((thrower, pokemon) -> pokemon.getForm().types.contains("Water") || pokemon.getForm().types.contains("Bug") ? 3.5 : 1.0);
    }
}
