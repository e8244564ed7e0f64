/*
 * Places a random structure from the "ships" NBT set at posX and posZ, always at world y 60,
 * ignoring posY.
 */
package chocolate.mods.BD;

import java.util.Random;

import unnamed.World;

public class BuilderPirateShip extends BuilderBase {

    @Override
    public void generate(Random random, World world, int posX, int posY, int posZ) {
        BuilderHelper b = new BuilderHelper(world);
        b.fillMap(world, random, BuilderHelper.getRandomNBTMap("ships",random), posX, 60, posZ,3);
    }
}
