// Stand-in for Minecraft's Player: where a player stands in a level and the way it looks.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class Player {
    private final Level level;
    private final double x, y, z;
    /**
     * The direction the player looks, as a unit vector.
     */
    public double[] look = {0, 0, 1};

    public Player(Level level, double x, double y, double z) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    // getX
    public double m_20185_() {
        return x;
    }

    // getY
    public double m_20186_() {
        return y;
    }

    // getZ
    public double m_20189_() {
        return z;
    }

    // level
    public Level m_9236_() {
        return level;
    }

    public BlockPos blockPosition() {
        return blockAt(new double[] {x, y, z});
    }

    /**
     * Traces the look from the eyes to the first solid block within the distance: the point where
     * the ray enters that block's face, and the block. A miss gives the point at the distance.
     */
    public HitResult pick(double distance) {
        double[] eye = {x, y + 1.62, z};
        for (double t = 0; t <= distance; t += 0.01) {
            BlockPos pos = blockAt(along(eye, t));
            if (level.blocks.contains(pos)) {
                // The face entered is the one whose plane the ray crosses last.
                int[] block = {pos.x(), pos.y(), pos.z()};
                double entry = 0;
                int axis = 0;
                for (int a = 0; a < 3; a++) {
                    double crossing = ((look[a] > 0 ? block[a] : block[a] + 1) - eye[a]) / look[a];
                    if (look[a] != 0 && crossing >= entry) {
                        entry = crossing;
                        axis = a;
                    }
                }
                double[] hit = along(eye, entry);
                hit[axis] = look[axis] > 0 ? block[axis] : block[axis] + 1;
                return new BlockHitResult(hit, pos);
            }
        }
        // A miss gives a plain BlockHitResult here, where Minecraft marks it as a miss.
        return new BlockHitResult(along(eye, distance), blockAt(along(eye, distance)));
    }

    private double[] along(double[] eye, double t) {
        return new double[] {eye[0] + look[0] * t, eye[1] + look[1] * t, eye[2] + look[2] * t};
    }

    private static BlockPos blockAt(double[] point) {
        return new BlockPos(Mth.m_14107_(point[0]), Mth.m_14107_(point[1]), Mth.m_14107_(point[2]));
    }
}
