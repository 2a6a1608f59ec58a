// Stand-in for Forge's ModConfig: a mod's config file, read and written as TOML with night-config.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    private final ForgeConfigSpec spec;
    private final Path file;

    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this.spec = spec;
        this.file = Path.of("config", modId + "-" + type.name().toLowerCase() + ".toml");
    }

    /**
     * Reads the file, writes what is missing back to it and hands the values to the spec.
     */
    public void load() {
        file.getParent().toFile().mkdirs();
        try (CommentedFileConfig config = CommentedFileConfig.builder(file).preserveInsertionOrder().build()) {
            config.load();
            spec.setConfig(config);
            config.save();
        }
    }

    /**
     * Only COMMON; Forge also has CLIENT and SERVER.
     */
    public enum Type {
        COMMON
    }
}
