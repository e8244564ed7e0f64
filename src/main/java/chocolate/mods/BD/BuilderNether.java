/*
 * Lays an 84×84 floor made of four by four 21-block tiles at posY, then places a random "pigcity"
 * NBT structure on each tile, 3 blocks in and one layer up.
 */
package chocolate.mods.BD;

import java.util.Random;

import unnamed.Block;
import unnamed.World;

public class BuilderNether extends BuilderBase {
    @Override
    public void generate(Random random, World world, int posX, int posY, int posZ) {
        BuilderHelper b =new BuilderHelper(world);
        int size = 21*4;
        int[][][] map = new int[size][21][size];
        for(int x=0; x<map.length; x++){
            for(int z=0; z<map.length; z++){
                // Example: x = 5, z = 0 gives Block.G, but x = 10, z = 0 lies in the 9..11 band
                // that crosses the tiles, so it gets Block.bD.
                if((x%21 > 2 && x%21<18 && z%21 > 2 && z%21 < 18) || (x%21 > 8 && x%21<12) || (z%21 > 8 && z%21 < 12)){
                    map[x][0][z] = Block.bD.cm;
                }else{
                    map[x][0][z] = Block.G.cm;
                }
            }
        }
        b.fillMap(world, random, map, posX, posY, posZ,0);

        for(int x=0; x<map.length; x+=21){
            for(int z=0; z<map.length; z+=21){
                b.fillMap(world, random, BuilderHelper.getRandomNBTMap("pigcity",random), x+3+posX, posY+1, z+3+posZ,0);
            }
        }
    }
}
