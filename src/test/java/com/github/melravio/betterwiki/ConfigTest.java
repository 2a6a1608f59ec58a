/*
 * Checks the common config end to end: with no file, starting the mod loader must write
 * betterwiki-common.toml with defaults and load them into Config's static fields. Editing that
 * file and reloading must then change those fields.
 */
package com.github.melravio.betterwiki;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class ConfigTest {
    private static final Path FILE = Path.of("config", "betterwiki-common.toml");

    @Test
    void freshStartWritesDefaultsAndReloadTakesEdits() throws Exception {
        // Starts from no file, so the start has to write defaults rather than read values an
        // earlier test left behind.
        Files.deleteIfExists(FILE);
        ModLoader.start();
        String toml = Files.readString(FILE);
        assertTrue(toml.contains("[main_section]\n\tevYield = true\n\tpokemonWeight = true\n\theavyBallCatchRate = false\n"), toml);
        assertTrue(toml.contains("#Disable Poke Balls wiki section\ndisablePokeBallsWiki = false\n#Hide Poke Balls with 1x or lower multiplier\nhide1x = false\n"), toml);
        assertTrue(toml.contains("[pokeballs]\n\tfastBall = true\n"), toml);
        assertTrue(Config.evYield && Config.nestBall && !Config.heavyBallCatchRate && !Config.hide1x);

        // Edits the written text in place, keeping its layout, before the reload reads it back.
        Files.writeString(FILE, toml.replace("evYield = true", "evYield = false").replace("hide1x = false", "hide1x = true"));
        ModLoader.reload();
        assertFalse(Config.evYield);
        assertTrue(Config.hide1x);
    }
}
