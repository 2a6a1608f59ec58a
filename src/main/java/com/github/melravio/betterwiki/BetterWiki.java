package com.github.melravio.betterwiki;

import com.github.melravio.betterwiki.wiki.PokeballsStrategy;
import com.pixelmonmod.pixelmon.command.impl.WikiCommand;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("betterwiki")
public class BetterWiki
{
    public BetterWiki()
    {
        // Registered in the constructor, before any lifecycle event, so the common config is
        // loaded by the time setup reads its flag.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
    }
    
    /**
     * Runs after the config has loaded, so the Poke Balls page is left out when it is disabled.
     */
    private void setup(final FMLCommonSetupEvent event)
    {
        if (!Config.disablePokeBallsWiki)
        {
            // The flag is read only here, so a later config reload neither adds nor removes the
            // Poke Balls page.
            WikiCommand.registerStrategy(new PokeballsStrategy());
        }
    }
}
