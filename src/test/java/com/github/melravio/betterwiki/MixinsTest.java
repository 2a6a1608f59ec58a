/*
 * Checks the lines the mod adds to the main /wiki page and the block that spawn checking reads.
 * Pages come back as plain strings through ExampleServer's helpers, and the added lines are
 * compared from index 6 on as Config toggles are flipped. The config file is deleted once before
 * all tests, so they start from defaults.
 */
package com.github.melravio.betterwiki;

import static example.ExampleServer.ASH;
import static example.ExampleServer.text;
import static example.ExampleServer.wiki;
import static org.junit.jupiter.api.Assertions.assertEquals;

import example.ExampleServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MixinsTest {
    @BeforeAll
    static void start() throws Exception {
        Files.deleteIfExists(Path.of("config", "betterwiki-common.toml"));
        ModLoader.start();
    }

    @Test
    void mainPageGetsItsExtraLinesBeforeItsEighth() {
        // Heavy Ball's line is off by default, so it is switched on before the first page is
        // taken.
        Config.heavyBallCatchRate = true;
        try {
            // Masquerain's 3.6 kg is under 100, so the stub HeavyBall gives 75 - 20 = 55. The
            // three added lines sit between Catch rate and Ultra Beast, the page's eighth line.
            assertEquals(List.of("Catch rate: 75", "EV Yield: 1 Sp. Atk., 1 Sp. Def.", "Weight: 3.6 kg", "Catchrate w/ heavy ball: 55 (-20)", "Ultra Beast: No"),
                    text(wiki(ASH, "Masquerain")).subList(6, 11));
            // 3 - 20 is shown as 1, with the change itself kept.
            assertEquals("Catchrate w/ heavy ball: 1 (-20)", text(wiki(ASH, "Beldum")).get(9));
            // Each toggle drops only its own line, and the lines left keep their order.
            Config.evYield = false;
            assertEquals(List.of("Catch rate: 75", "Weight: 3.6 kg", "Catchrate w/ heavy ball: 55 (-20)", "Ultra Beast: No"), text(wiki(ASH, "Masquerain")).subList(6, 10));
            Config.pokemonWeight = false;
            assertEquals(List.of("Catch rate: 75", "Catchrate w/ heavy ball: 55 (-20)", "Ultra Beast: No"), text(wiki(ASH, "Masquerain")).subList(6, 9));
            Config.heavyBallCatchRate = false;
            assertEquals(List.of("Catch rate: 75", "Ultra Beast: No"), text(wiki(ASH, "Masquerain")).subList(6, 8));
        } finally {
            // Puts the defaults back, since Config's fields are static and later tests read them.
            Config.evYield = true;
            Config.pokemonWeight = true;
            Config.heavyBallCatchRate = false;
        }
    }

    @Test
    void checkSpawnsUsesTheBlockLookedAt() {
        // Ash looks down at the top of the block at 0 63 0, whose face lies at Y 64.
        assertEquals(List.of("Checking spawns at 0 63 0: a solid block"), text(ExampleServer.checkSpawns(ASH)));
    }
}
