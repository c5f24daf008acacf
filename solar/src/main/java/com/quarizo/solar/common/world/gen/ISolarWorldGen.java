/*
 * Contract for generators that take a world, a random source and x/z coordinates, with separate
 * entry points for the overworld, the Nether and the End.
 */
package com.quarizo.solar.common.world.gen;

import java.util.Random;

import net.minecraft.world.World;

public interface ISolarWorldGen {

    void generateOverworld(World world, Random rand, int x, int z);

    void generateNether(World world, Random rand, int x, int z);

    void generateEnd(World world, Random rand, int x, int z);
}
