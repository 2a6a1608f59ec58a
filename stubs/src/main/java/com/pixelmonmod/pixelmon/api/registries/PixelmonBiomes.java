// Stand-in for Pixelmon's PixelmonBiomes.
package com.pixelmonmod.pixelmon.api.registries;

import net.minecraft.world.level.biome.Biome;

public class PixelmonBiomes {
    public static final Biome SAFARI_BIOME = new Biome("pixelmon:safari");
}
