// Stand-in for Pixelmon's MainStrategy: the main page of /wiki <pokemon>, one line a message.
package com.pixelmonmod.pixelmon.command.impl.wiki;

import com.pixelmonmod.pixelmon.api.command.WikiCommandStrategy;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.species.Stats;
import com.pixelmonmod.pixelmon.api.util.helpers.PokemonHelper;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.contents.LiteralContents;

public class MainStrategy extends WikiCommandStrategy {
    public MainStrategy() {
        super(new String[0]);
    }

    public void execute(CommandSourceStack sender, Pokemon pokemon, String[] args) {
        Stats form = pokemon.getForm();
        int[] stats = form.baseStats;
        sender.m_288197_(Component::m_237119_, false);
        sender.m_288197_(() -> text("Wiki: " + PokemonHelper.getFullName(pokemon).getString()), false);
        sender.m_288197_(() -> text("Types: " + String.join(", ", form.types)), false);
        sender.m_288197_(() -> text("Base stats:"), false);
        sender.m_288197_(() -> text("  Hp. " + stats[0] + ", Atk. " + stats[1] + ", Def. " + stats[2]), false);
        sender.m_288197_(() -> text("  Sp. Atk. " + stats[3] + ", Sp. Def. " + stats[4] + ", Speed " + stats[5]), false);
        sender.m_288197_(() -> text("Catch rate: " + form.getCatchRate()), false);
        sender.m_288197_(() -> text("Ultra Beast: " + (form.getTags().isUltraBeast() ? "Yes" : "No")), false);
        sender.m_288197_(() -> text("Evolves by Moon Stone: " + (pokemon.getSpecies().evolvesByMoonStone ? "Yes" : "No")), false);
    }

    private static MutableComponent text(String text) {
        return MutableComponent.m_237204_(new LiteralContents(text));
    }
}
