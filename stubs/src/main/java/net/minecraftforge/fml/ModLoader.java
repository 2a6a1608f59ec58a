// Stand-in for Forge's mod loading on a server: boots Mixin, registers the mod bus subscribers,
// constructs the @Mod class, loads its configs and lang file, then runs common setup.
package net.minecraftforge.fml;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.network.chat.Component;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;

public class ModLoader {
    @SuppressWarnings("unchecked")
    public static void start() throws Exception {
        MixinService.boot("betterwiki.mixins.json");
        EventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Finds the annotated classes from their bytes, as Forge scans a mod, and loads only those.
        List<String> descriptors = List.of(Type.getDescriptor(Mod.class), Type.getDescriptor(Mod.EventBusSubscriber.class));
        try (Stream<Path> files = Files.walk(Path.of(ModLoader.class.getProtectionDomain().getCodeSource().getLocation().toURI()))) {
            for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                if (node.visibleAnnotations == null || node.visibleAnnotations.stream().noneMatch(annotation -> descriptors.contains(annotation.desc))) {
                    continue;
                }
                Class<?> type = Class.forName(node.name.replace('/', '.'), false, ModLoader.class.getClassLoader());
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // Subscribers to the Forge bus, the default, are skipped here and their dist
                // setting is not checked, while Forge registers those on its game event bus for
                // the sides they name.
                if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD) {
                    bus.register(type);
                }
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null) {
                    ModLoadingContext.get().modId = mod.value();
                    type.getDeclaredConstructor().newInstance();
                    String lang = "/assets/" + mod.value() + "/lang/en_us.json";
                    // A mod without this lang file makes the reader fail on a null stream here,
                    // where Forge simply loads no translations for it.
                    try (InputStreamReader reader = new InputStreamReader(ModLoader.class.getResourceAsStream(lang), StandardCharsets.UTF_8)) {
                        Component.LANGUAGE.putAll(new Gson().fromJson(reader, Map.class));
                    }
                }
            }
        }
        loadConfigs(new ModConfigEvent.Loading());
        bus.post(new FMLCommonSetupEvent());
    }

    /**
     * Reads the config files again, as Forge does when one changes.
     */
    public static void reload() {
        loadConfigs(new ModConfigEvent.Reloading());
    }

    private static void loadConfigs(ModConfigEvent event) {
        ModLoadingContext.get().configs.forEach(ModConfig::load);
        FMLJavaModLoadingContext.get().getModEventBus().post(event);
    }
}
