// Stand-in for Pixelmon's PokemonHelper.
package com.pixelmonmod.pixelmon.api.util.helpers;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.contents.LiteralContents;

public class PokemonHelper {
    public static MutableComponent getFullName(Pokemon pokemon) {
        return MutableComponent.m_237204_(new LiteralContents(pokemon.getSpecies().name));
    }
}
