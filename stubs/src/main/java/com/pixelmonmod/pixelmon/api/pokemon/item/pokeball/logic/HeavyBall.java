// Stand-in for Pixelmon's HeavyBall logic: changes the catch rate by the form's weight.
package com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.PokeBall;

public class HeavyBall {
    public int modifyCaptureRate(PokeBall type, Object entity, Pokemon pokemon, int rate) {
        float weight = pokemon.getForm().getWeight();
        return weight < 100 ? rate - 20 : weight < 200 ? rate : weight < 300 ? rate + 20 : rate + 30;
    }
}
