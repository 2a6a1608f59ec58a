// Stand-in for Pixelmon's Species, known by its name.
package com.pixelmonmod.pixelmon.api.pokemon.species;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.server.level.ServerPlayer;

public class Species {
    private static final Map<String, Species> BY_NAME = new HashMap<>();
    public final String name;
    public final Stats form;
    public final boolean evolvesByMoonStone;
    /**
     * The players whose Pokédex has it caught.
     */
    public final Set<ServerPlayer> caughtBy = new HashSet<>();

    public Species(String name, Stats form, boolean evolvesByMoonStone) {
        this.name = name;
        this.form = form;
        this.evolvesByMoonStone = evolvesByMoonStone;
        BY_NAME.put(name.toLowerCase(), this);
    }

    public static Species get(String name) {
        return BY_NAME.get(name.toLowerCase());
    }
}
