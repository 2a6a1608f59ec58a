// Stand-in for Pixelmon's PokeBall type, known by its name.
package com.pixelmonmod.pixelmon.api.pokemon.item.pokeball;

public record PokeBall(String name) {
}
