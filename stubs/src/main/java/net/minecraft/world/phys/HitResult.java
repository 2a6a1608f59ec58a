// Stand-in for Minecraft's HitResult: the point a ray trace hit.
package net.minecraft.world.phys;

public class HitResult {
    public final double x, y, z;

    public HitResult(double[] point) {
        x = point[0];
        y = point[1];
        z = point[2];
    }
}
