// Stand-in for Pixelmon's LoveBall logic: 8x when the thrower's Pokémon in the battle is of the
// same species and the other gender.
package com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon.Gender;

public class LoveBall extends PokeBallLogic {
    public LoveBall() {
        super((thrower, pokemon) -> {
            Pokemon own = ownInBattle(thrower);
            if (own == null) {
                return 1.0;
            }
            boolean otherGender = own.gender != Gender.NONE && pokemon.gender != Gender.NONE && own.gender != pokemon.gender;
            return own.getSpecies() == pokemon.getSpecies() && otherGender ? 8.0 : 1.0;
        });
    }
}
