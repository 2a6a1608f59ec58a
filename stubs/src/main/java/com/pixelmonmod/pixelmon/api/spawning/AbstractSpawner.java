// Stand-in for Pixelmon's AbstractSpawner; nothing here reads it.
package com.pixelmonmod.pixelmon.api.spawning;

public class AbstractSpawner {
}
