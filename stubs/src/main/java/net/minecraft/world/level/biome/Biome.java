// Stand-in for Minecraft's Biome, known by its name.
package net.minecraft.world.level.biome;

public record Biome(String name) {
    public static final Biome PLAINS = new Biome("minecraft:plains");
}
