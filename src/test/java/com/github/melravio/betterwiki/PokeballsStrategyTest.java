/*
 * Checks the Poke Balls section of /wiki, picked by the pb word, in four cases: a player out of
 * battle, the console, a battle against the same species, and a battle against another species. It
 * also checks that hide1x and a ball's toggle remove lines. The page lists the Static balls that
 * depend only on the species, then a block for the current conditions or the current battle. Pages
 * are read as plain strings, and colours are read from the siblings of one line.
 */
package com.github.melravio.betterwiki;

import static example.ExampleServer.ASH;
import static example.ExampleServer.MISTY;
import static example.ExampleServer.text;
import static example.ExampleServer.wiki;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextColor;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PokeballsStrategyTest {
    @BeforeAll
    static void start() throws Exception {
        Files.deleteIfExists(Path.of("config", "betterwiki-common.toml"));
        ModLoader.start();
    }

    @Test
    void outOfBattleShowsTheStaticBallsThenTheCurrentConditions() {
        List<Component> page = wiki(ASH, "Masquerain pb");
        // By the stub rules, Beast Ball's 0.1x means Masquerain is not an Ultra Beast, Net Ball's
        // 3.5x means it is Water or Bug, and Safari Ball's 1.5x means Ash stands in the Safari
        // biome.
        assertEquals(List.of("", "Poke Balls: Masquerain", " Static:", "  Fast Ball: 1.0x", "  Beast Ball: 0.1x", "  Moon Ball: 1.0x", "  Net Ball: 3.5x",
                "  Sport Ball: 1.5x", "  Catchrate w/ heavy ball: 55 (-20)", "", " For current conditions:", "  Repeat Ball: 1.0x", "  Dusk Ball: 1.0x",
                "  Safari Ball: 1.5x"), text(page));
        // A gain shows white, 1x grey, and Heavy Ball's negative change red.
        assertEquals(colorOf(ChatFormatting.WHITE), siblingColor(page.get(6), 2));
        assertEquals(colorOf(ChatFormatting.GRAY), siblingColor(page.get(3), 2));
        // On the Heavy Ball line the change is the fourth sibling, while on a ball line the
        // multiplier is the third.
        assertEquals(colorOf(ChatFormatting.RED), siblingColor(page.get(8), 3));
    }

    @Test
    void consoleStopsAfterTheStaticBalls() {
        List<String> page = text(wiki(null, "Snorlax pb"));
        // With no player the page ends after the Static block and a blank line. Snorlax's +30 is
        // what HeavyBall gives at 300 kg or more.
        assertEquals(List.of("  Catchrate w/ heavy ball: 55 (+30)", ""), page.subList(8, page.size()));
    }

    @Test
    void battleAgainstTheSameSpeciesShowsEverySituationalBall() {
        // Timer Ball's 1.9x matches turn 3: 1 + 3 × 1229 / 4096 ≈ 1.90. Nest Ball's 3.6x matches
        // level 5: (41 - 5) / 10.
        assertEquals(List.of(" For current battle:", "  Repeat Ball: 3.5x", "  Dive Ball: 3.5x", "  Dream Ball: 4.0x", "  Dusk Ball: 1.0x",
                "  Level Ball: 8.0x", "  Love Ball: 8.0x", "  Nest Ball: 3.6x", "  Safari Ball: 1.0x", "  Timer Ball: 1.9x", "  Lure Ball: 4.0x"),
                text(wiki(MISTY, "Clefairy pb")).subList(10, 21));
    }

    @Test
    void battleAgainstAnotherSpeciesUsesThatOpponent() {
        // Dusk Ball is worked out where the opponent stands, in the open, not under Misty's roof.
        assertEquals(List.of(" For current conditions:", "  Repeat Ball: 1.0x", "  Dusk Ball: 1.0x", "  Safari Ball: 1.0x", "  Timer Ball: 1.9x",
                "  Lure Ball: 4.0x"), text(wiki(MISTY, "Snorlax pb")).subList(10, 16));
    }

    @Test
    void hide1xAndTogglesHideBalls() {
        // With hide1x, every 1.0x line, Beast Ball's 0.1x line and the Heavy Ball line go.
        // safariBall = false removes Safari Ball, and both headers stay even with nothing under
        // them.
        Config.hide1x = true;
        Config.safariBall = false;
        try {
            assertEquals(List.of("", "Poke Balls: Masquerain", " Static:", "  Net Ball: 3.5x", "  Sport Ball: 1.5x", "", " For current conditions:"),
                    text(wiki(ASH, "Masquerain pb")));
        } finally {
            Config.hide1x = false;
            Config.safariBall = true;
        }
    }

    private static TextColor colorOf(ChatFormatting formatting) {
        return new TextColor(formatting.color);
    }

    /**
     * Both casts are needed to reach the component's sibling list and the sibling's style.
     */
    private static TextColor siblingColor(Component line, int sibling) {
        return ((MutableComponent) ((MutableComponent) line).siblings.get(sibling)).style.color();
    }
}
