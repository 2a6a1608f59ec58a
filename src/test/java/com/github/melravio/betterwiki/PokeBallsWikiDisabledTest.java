/*
 * Writes a config holding only disablePokeBallsWiki = true and then starts the mod loader. It
 * checks that /wiki Snorlax pb falls back to the main page, whose second line is "Wiki: Snorlax".
 */
package com.github.melravio.betterwiki;

import static org.junit.jupiter.api.Assertions.assertEquals;

import example.ExampleServer;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class PokeBallsWikiDisabledTest {
    @Test
    void disablePokeBallsWikiLeavesPbToTheMainPage() throws Exception {
        Path file = Path.of("config", "betterwiki-common.toml");
        Files.createDirectories(file.getParent());
        Files.writeString(file, "disablePokeBallsWiki = true\n");
        ModLoader.start();
        assertEquals("Wiki: Snorlax", ExampleServer.text(ExampleServer.wiki(ExampleServer.ASH, "Snorlax pb")).get(1));
    }
}
