/*
 * Estimates ground height over a 16×16 area and builds a descending dungeon there from NBT and
 * float maps. generate averages per-column counts taken from y 60 and passes the result to
 * generateDungeon. That method places a base, an entrance 20 blocks lower, a chain of rooms and
 * stair pieces stepping 15 blocks at a time, and a boss room where the chain ends.
 */
package chocolate.mods.BD;

import java.util.Random;

import unnamed.World;

public class BuilderStronghold extends BuilderBase {
    @Override
    public void generate(Random random, World world, int posX, int posY, int posZ){
        int cont=0;
  
        int cant =0;
        int media = 0;
        for(int x=0; x<16; x++){
            for(int y=0; y<16; y++){
                int h=0;
                    // For each column, cont climbs from y 60 until world.k is true or 20 steps are
                    // taken, and it is reset after the column.
                    while(!world.k(posX+x, 60+h, posZ+y) && cont<20) {cont++;h++;}
                    int b;
                    b = world.a(posX+x, 60+h-1, posZ+y);
                    // columns topped by logs, leaves, vines, cactus or reeds are left out of the average
                    if(b!=17
                    && b!=18
                    && b!=106
                    && b!=81
                    && b!=83){
                        media += cont;
                        cant++;
                    }
                    cont=0;
            }
        }
        // Integer average of the counted columns: two counted columns of 3 and 5 give 60 + 4 = 64.
        // With no columns counted, the height stays 60.
        int height = 60+(cant > 0 ? media/cant : 0);
        
        // A new Random is passed here, so room choices do not follow generate's random argument.
        generateDungeon(new Random(), world, posX, height, posZ);
    }
    
    private void generateDungeon(Random random, World world, int x, int y, int z){
        BuilderHelper b = new BuilderHelper(world);
        b.fillMap(world, new Random(), BuilderHelper.getRandomNBTMap("dungeons/base", random), x, y, z, 2);

        y-=20;
        float[][][] map = BuilderHelper.getMap("dungeons/entrance");
        b.fillMap(world, new Random(), map, x,y,z,2);
        z+=15;
       
        // pattern values below 20 name room maps, and 20 places stairs 10 blocks lower, named by
        // the previous move. move then steps 15 blocks in +z (0), -x (1), -z (2) or +x (3).
        // Neither stair entry comes first, so move[i-1] exists, and the two stairs leave the boss
        // room 40 blocks below the base.
        int[] pattern = { 0, 7, 10, 6, 9, 1, 8, 20, 10, 4, 5, 8, 0, 7, 10,20, 8, 2, 9, 3, 10, 4, 5};
        byte[] move =   {3, 2, 2, 1, 1,0, 0, 2, 2, 3, 0, 0, 3, 2,2,0, 0, 1, 1, 2, 2, 3, 0};

        for(int i=0; i<pattern.length; i++){
            if(pattern[i]<20) {
                b.fillMap(world, new Random(), BuilderHelper.getRandomNBTMap("dungeons/dungeonRooms/"+pattern[i], random), x,y,z,2);
                switch (move[i]) {
                case 0:
                        z+=15;
                        break;
                case 1:
                        x-=15;
                        break;
                case 2:
                        z-=15;                      
                        break;
                case 3:
                        x+=15;
                        break;
                default:
                        break;
                }
            }else{
                y-=10;
                b.fillMap(world, new Random(), BuilderHelper.getMap("dungeons/stairs"+move[i-1]), x,y,z,2);
                switch (move[i]) {
                case 0:
                        z+=15;
                        break;
                case 1:
                        x-=15;
                        break;
                case 2:
                        z-=15;                      
                        break;
                case 3:
                        x+=15;
                        break;
                default:
                        break;
                }
            }
        }
        
        map = BuilderHelper.getMap("dungeons/bossRoom");
        b.fillMap(world, new Random(), map, x,y,z,2);
    }
}
