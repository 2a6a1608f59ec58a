// Stand-in for Pixelmon's DuskBall logic: 0.1x for an Ultra Beast, else 3x at night or where the Pokémon
// is covered: its own place when it has one, else the thrower's.
package com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.logic;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class DuskBall extends PokeBallLogic {
    public DuskBall() {
        super((thrower, pokemon) -> {
            if (pokemon.getForm().getTags().isUltraBeast()) {
                return 0.1;
            }
            if (pokemon.world == null && thrower == null) {
                return 1.0;
            }
            Level world = pokemon.world != null ? pokemon.world : thrower.m_9236_();
            BlockPos pos = pokemon.world != null ? pokemon.pos : thrower.blockPosition();
            return !world.m_46461_() || !world.m_46758_(pos) ? 3.0 : 1.0;
        });
    }
}
