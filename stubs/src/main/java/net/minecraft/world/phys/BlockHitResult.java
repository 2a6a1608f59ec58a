// Stand-in for Minecraft's BlockHitResult: the point a ray trace hit and the block it hit.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
    private final BlockPos blockPos;

    public BlockHitResult(double[] point, BlockPos blockPos) {
        super(point);
        this.blockPos = blockPos;
    }

    // getBlockPos
    public BlockPos m_82425_() {
        return blockPos;
    }
}
