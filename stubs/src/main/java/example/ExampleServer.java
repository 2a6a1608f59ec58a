// The example: starts the mod as Forge would, then, in a made-up world, runs /wiki pages as a player
// out of battle, as the console and as a player in a battle, and a check-spawns ray trace, printing
// each chat line.
package example;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.pokemon.species.Stats;
import com.pixelmonmod.pixelmon.api.pokemon.species.evs.EVYields;
import com.pixelmonmod.pixelmon.api.registries.PixelmonBiomes;
import com.pixelmonmod.pixelmon.api.spawning.AbstractSpawner;
import com.pixelmonmod.pixelmon.api.spawning.archetypes.algorithms.checkspawns.RayTraceCheckSpawns;
import com.pixelmonmod.pixelmon.battles.BattleRegistry;
import com.pixelmonmod.pixelmon.battles.controller.BattleController;
import com.pixelmonmod.pixelmon.battles.controller.participants.BattleParticipant;
import com.pixelmonmod.pixelmon.command.impl.WikiCommand;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;

public class ExampleServer {
    private static final Level LEVEL = new Level();
    /**
     * Out of battle, on a block in the Safari biome under the open sky, looking straight down.
     */
    public static final ServerPlayer ASH = new ServerPlayer(LEVEL, 0.5, 64, 0.5);
    /**
     * Under a roof, with a level 20 male Clefairy in a battle begun by fishing against a wild level 5
     * female Clefairy, asleep in water, on its third turn.
     */
    public static final ServerPlayer MISTY = new ServerPlayer(LEVEL, 10.5, 64, 10.5);

    static {
        Species clefairy = new Species("Clefairy", new Stats(List.of("Fairy"), new int[] {70, 45, 48, 60, 65, 35}, new EVYields(2, 0, 0, 0, 0, 0), 7.5f, 150, false), true);
        new Species("Masquerain", new Stats(List.of("Bug", "Flying"), new int[] {70, 60, 62, 100, 82, 80}, new EVYields(0, 0, 0, 1, 1, 0), 3.6f, 75, false), false);
        new Species("Snorlax", new Stats(List.of("Normal"), new int[] {160, 110, 65, 65, 110, 30}, new EVYields(2, 0, 0, 0, 0, 0), 460f, 25, false), false);
        new Species("Beldum", new Stats(List.of("Steel", "Psychic"), new int[] {40, 55, 80, 35, 60, 30}, new EVYields(0, 0, 1, 0, 0, 0), 95.2f, 3, false), false);
        LEVEL.blocks.addAll(List.of(new BlockPos(0, 63, 0), new BlockPos(10, 63, 10), new BlockPos(10, 67, 10)));
        LEVEL.biomes.put(new BlockPos(0, 0, 0), PixelmonBiomes.SAFARI_BIOME);
        ASH.look = new double[] {0, -1, 0};

        clefairy.caughtBy.add(MISTY);
        Pokemon own = new Pokemon(clefairy);
        own.level = 20;
        own.gender = Pokemon.Gender.MALE;
        Pokemon wild = new Pokemon(clefairy);
        wild.level = 5;
        wild.gender = Pokemon.Gender.FEMALE;
        wild.asleep = true;
        wild.inWater = true;
        wild.world = LEVEL;
        wild.pos = new BlockPos(12, 64, 10);
        BattleController battle = BattleRegistry.startBattle(new BattleParticipant(MISTY, own), new BattleParticipant(null, wild));
        battle.wasFishing = true;
        battle.turn = 3;
    }

    public static void main(String[] args) throws Exception {
        ModLoader.start();
        show("/wiki Masquerain, as Ash", wiki(ASH, "Masquerain"));
        show("/wiki Masquerain pb, as Ash out of battle", wiki(ASH, "Masquerain pb"));
        show("/wiki Snorlax pb, as the console", wiki(null, "Snorlax pb"));
        show("/wiki Clefairy pb, as Misty in a battle against a Clefairy", wiki(MISTY, "Clefairy pb"));
        show("/wiki Snorlax pb, as Misty in a battle against a Clefairy", wiki(MISTY, "Snorlax pb"));
        show("/checkspawns, as Ash looking down at the block under him", checkSpawns(ASH));
    }

    /**
     * Runs /wiki with the given words, as the player or, for null, as the console.
     */
    public static List<Component> wiki(ServerPlayer player, String words) {
        CommandSourceStack sender = new CommandSourceStack(player);
        WikiCommand.execute(sender, words);
        return sender.messages;
    }

    public static List<Component> checkSpawns(ServerPlayer player) {
        CommandSourceStack sender = new CommandSourceStack(player);
        new RayTraceCheckSpawns().checkSpawns(new AbstractSpawner(), sender, List.of());
        return sender.messages;
    }

    public static List<String> text(List<Component> lines) {
        return lines.stream().map(Component::getString).toList();
    }

    private static void show(String title, List<Component> lines) {
        System.out.println("> " + title);
        text(lines).forEach(System.out::println);
        System.out.println();
    }
}
