/*
 * Generates a snow castle from a randomly chosen "snowCastles" map, using the same 50 by 50
 * average-height scan as BuilderCastle but placing it 50 blocks above that average, with 6 as the
 * final fillMap argument.
 */
package chocolate.mods.BD;

import java.util.Random;

import unnamed.World;

public class BuilderCastleSnow extends BuilderBase
{
    public void generate(Random rand, World world, int origX, int origY, int origZ)
    {
        BuilderHelper builder = new BuilderHelper(world);
        int count = 0;
        byte max = 20;
        int media = 0;
        int quant = 0;

        for (int x = 0; x < 50; ++x)
        {
            for (int z = 0; z < 50; ++z)
            {
                int y = 0;

                // Each column's count climbs from y 60 until world.k succeeds or the cap of 20 is
                // reached.
                for (y = 0; !world.k(origX + x, 60 + y, origZ + z) && count < max; ++y)
                {
                    ++count;
                }

                // The block checked sits just below where the climb stopped; with no steps taken,
                // that is y 59.
                int id = world.a(origX + x, 60 + y - 1, origZ + z);

                // Columns topped by logs, leaves, vines, cactus or reeds don't count toward the average
                if (id != 17 && id != 18 && id != 106 && id != 81 && id != 83)
                {
                    media += count;
                    ++quant;
                }

                count = 0;
            }
        }

        // An average of 7 gives height 57. quant must be nonzero, since a scan where every column
        // is filtered out throws on this division.
        int height = 50 + media / quant;
        builder.fillMap(world, rand, BuilderHelper.getRandomNBTMap("snowCastles", rand), origX, height, origZ, 6);
    }
}
