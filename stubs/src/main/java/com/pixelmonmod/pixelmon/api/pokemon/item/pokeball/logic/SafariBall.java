// Stand-in for Pixelmon's SafariBall logic: 1.5x when the thrower stands in the Safari biome.
package com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic;

import com.pixelmonmod.pixelmon.api.registries.PixelmonBiomes;

public class SafariBall extends PokeBallLogic {
    public SafariBall() {
        super((thrower, pokemon) -> thrower != null && thrower.m_9236_().m_204166_(thrower.blockPosition()).m_203656_(PixelmonBiomes.SAFARI_BIOME) ? 1.5 : 1.0);
    }
}
