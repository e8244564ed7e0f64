/*
 * Contract for structure generators given a random source, world and origin.
 */
package chocolate.mods.BD;

import java.util.Random;

import unnamed.World;

public abstract class BuilderBase
{
    public abstract void generate(Random rand, World world, int origX, int origY, int origZ);
}
