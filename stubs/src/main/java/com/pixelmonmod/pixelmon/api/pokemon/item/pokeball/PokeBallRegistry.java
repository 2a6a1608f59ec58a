// Stand-in for Pixelmon's PokeBallRegistry: the registered balls that the mod names.
package com.pixelmonmod.pixelmon.api.pokemon.item.pokeball;

public class PokeBallRegistry {
    public static final Entry LURE_BALL = new Entry(new PokeBall("lure_ball"));
    public static final Entry DREAM_BALL = new Entry(new PokeBall("dream_ball"));
    public static final Entry LEVEL_BALL = new Entry(new PokeBall("level_ball"));
    public static final Entry LOVE_BALL = new Entry(new PokeBall("love_ball"));

    public record Entry(PokeBall ball) {
        public PokeBall getValueUnsafe() {
            return ball;
        }
    }
}
