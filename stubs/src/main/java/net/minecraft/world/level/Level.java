// Stand-in for Minecraft's Level: a plain world of day or night, solid blocks and the biome of each
// column.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

public class Level {
    public boolean day = true;
    public final Set<BlockPos> blocks = new HashSet<>();
    /**
     * Keyed by the column's position at Y 0.
     */
    public final Map<BlockPos, Biome> biomes = new HashMap<>();

    // isDay
    public boolean m_46461_() {
        return day;
    }

    // canSeeSky: no solid block above the position
    public boolean m_46758_(BlockPos pos) {
        return blocks.stream().noneMatch(block -> block.x() == pos.x() && block.z() == pos.z() && block.y() > pos.y());
    }

    // getBrightness: full sky light under open sky, none when covered
    public int m_45517_(LightLayer layer, BlockPos pos) {
        // Any cover gives 0 here; Minecraft's sky light also spreads sideways.
        return m_46758_(pos) ? 15 : 0;
    }

    // getBiome
    public Holder<Biome> m_204166_(BlockPos pos) {
        return new Holder<>(biomes.getOrDefault(new BlockPos(pos.x(), 0, pos.z()), Biome.PLAINS));
    }
}
