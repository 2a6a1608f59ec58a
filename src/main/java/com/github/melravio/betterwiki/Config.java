/*
 * Declares a Forge config spec with a main_section group, two top-level toggles and a pokeballs
 * group, then mirrors every value into plain public static booleans that other code reads. The
 * static blocks and field initializers run in source order, so each push must come before the
 * defines it wraps and each pop after them, and SPEC is built only after the last pop. onLoad,
 * subscribed on the mod event bus, copies each spec value into its matching boolean whenever a
 * ModConfigEvent is posted.
 */
package com.github.melravio.betterwiki;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = "betterwiki", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config
{
    /**
     * Single builder shared by all the static blocks below; its current push depth decides which
     * section each define lands in.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    
    static
    {
        // Opens main_section, so the three defines that follow are stored under that path until
        // the pop below.
        BUILDER.comment("Toggle which information to show in the main section of the wiki command").push("main_section");
    }
    
    private static final ForgeConfigSpec.BooleanValue EV_YIELD = BUILDER.define("evYield", true);
    
    private static final ForgeConfigSpec.BooleanValue POKEMON_WEIGHT = BUILDER.define("pokemonWeight", true);
    
    /**
     * Defaults to false, unlike the two toggles above, so this line stays hidden until it is
     * enabled.
     */
    private static final ForgeConfigSpec.BooleanValue HEAVY_BALL_CATCH_RATE = BUILDER.define("heavyBallCatchRate", false);
    
    static
    {
        // Closes main_section; without it the next two keys would be nested inside it.
        BUILDER.pop();
    }
    
    /**
     * Defined at the top level, between the two sections.
     */
    private static final ForgeConfigSpec.BooleanValue DISABLE_POKE_BALLS_WIKI = BUILDER.comment("Disable Poke Balls wiki section").define("disablePokeBallsWiki", false);
    
    private static final ForgeConfigSpec.BooleanValue HIDE_1x = BUILDER.comment("Hide Poke Balls with 1x or lower multiplier").define("hide1x", false);
    
    static
    {
        // Opens pokeballs; the sixteen ball toggles below all default to true.
        BUILDER.comment("Toggle which Poke Balls to show in the new pokeballs section of the wiki command").push("pokeballs");
    }
    
    private static final ForgeConfigSpec.BooleanValue FAST_BALL = BUILDER.define("fastBall", true);
    
    private static final ForgeConfigSpec.BooleanValue BEAST_BALL = BUILDER.define("beastBall", true);
    
    private static final ForgeConfigSpec.BooleanValue MOON_BALL = BUILDER.define("moonBall", true);
    
    private static final ForgeConfigSpec.BooleanValue NET_BALL = BUILDER.define("netBall", true);
    
    private static final ForgeConfigSpec.BooleanValue SPORT_BALL = BUILDER.define("sportBall", true);
    
    private static final ForgeConfigSpec.BooleanValue REPEAT_BALL = BUILDER.define("repeatBall", true);
    
    private static final ForgeConfigSpec.BooleanValue DUSK_BALL = BUILDER.define("duskBall", true);
    
    private static final ForgeConfigSpec.BooleanValue SAFARI_BALL = BUILDER.define("safariBall", true);
    
    private static final ForgeConfigSpec.BooleanValue TIMER_BALL = BUILDER.define("timerBall", true);
    
    private static final ForgeConfigSpec.BooleanValue DIVE_BALL = BUILDER.define("diveBall", true);
    
    private static final ForgeConfigSpec.BooleanValue DREAM_BALL = BUILDER.define("dreamBall", true);
    
    private static final ForgeConfigSpec.BooleanValue LEVEL_BALL = BUILDER.define("levelBall", true);
    
    private static final ForgeConfigSpec.BooleanValue LOVE_BALL = BUILDER.define("loveBall", true);
    
    private static final ForgeConfigSpec.BooleanValue LURE_BALL = BUILDER.define("lureBall", true);
    
    private static final ForgeConfigSpec.BooleanValue NEST_BALL = BUILDER.define("nestBall", true);
    
    private static final ForgeConfigSpec.BooleanValue HEAVY_BALL = BUILDER.define("heavyBall", true);
    
    static
    {
        // Closes pokeballs so the builder is back at the top level before build.
        BUILDER.pop();
    }
    
    /**
     * Built last, so it contains every key defined above; a define placed after this line would
     * not be part of it.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();
    
    /**
     * Plain copies read by the rest of the mod; like all the fields below, they hold Java's
     * default false until onLoad first runs.
     */
    public static boolean evYield;
    
    public static boolean pokemonWeight;
    
    public static boolean heavyBallCatchRate;
    
    public static boolean disablePokeBallsWiki;
    
    public static boolean hide1x;
    
    public static boolean fastBall;
    
    public static boolean beastBall;
    
    public static boolean moonBall;
    
    public static boolean netBall;
    
    public static boolean sportBall;
    
    public static boolean repeatBall;
    
    public static boolean duskBall;
    
    public static boolean safariBall;
    
    public static boolean timerBall;
    
    public static boolean diveBall;
    
    public static boolean dreamBall;
    
    public static boolean levelBall;
    
    public static boolean loveBall;
    
    public static boolean lureBall;
    
    public static boolean nestBall;
    
    public static boolean heavyBall;
    
    /**
     * Reads each spec value into its public copy; the copies keep their old values between events,
     * so a changed setting is only seen after the next ModConfigEvent.
     */
    @SubscribeEvent
    static void onLoad(final ModConfigEvent event)
    {
        evYield = EV_YIELD.get();
        pokemonWeight = POKEMON_WEIGHT.get();
        heavyBallCatchRate = HEAVY_BALL_CATCH_RATE.get();
        disablePokeBallsWiki = DISABLE_POKE_BALLS_WIKI.get();
        hide1x = HIDE_1x.get();
        
        fastBall = FAST_BALL.get();
        beastBall = BEAST_BALL.get();
        moonBall = MOON_BALL.get();
        netBall = NET_BALL.get();
        sportBall = SPORT_BALL.get();
        repeatBall = REPEAT_BALL.get();
        duskBall = DUSK_BALL.get();
        safariBall = SAFARI_BALL.get();
        timerBall = TIMER_BALL.get();
        diveBall = DIVE_BALL.get();
        dreamBall = DREAM_BALL.get();
        levelBall = LEVEL_BALL.get();
        loveBall = LOVE_BALL.get();
        lureBall = LURE_BALL.get();
        nestBall = NEST_BALL.get();
        heavyBall = HEAVY_BALL.get();
    }
}
