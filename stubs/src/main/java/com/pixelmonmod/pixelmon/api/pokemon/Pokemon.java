// Stand-in for Pixelmon's Pokemon: one Pokémon of a species, with the state that catch rates read.
package com.pixelmonmod.pixelmon.api.pokemon;

import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.pokemon.species.Stats;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Pokemon {
    private final Species species;
    public int level = 1;
    public Gender gender = Gender.NONE;
    public boolean asleep;
    public boolean inWater;
    /**
     * Where its entity stands, when it has one.
     */
    public Level world;
    public BlockPos pos;

    public Pokemon(Species species) {
        this.species = species;
    }

    public Species getSpecies() {
        return species;
    }

    public Stats getForm() {
        return species.form;
    }

    public enum Gender {
        MALE,
        FEMALE,
        NONE
    }
}
