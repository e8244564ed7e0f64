/*
 * Turns structure layouts into blocks, tile entities and entities in a World. Layouts come in
 * three forms: float grids read from text files, int grids, or NBT compounds read from files. A
 * fillMap overload walks each cell, places plain ids directly, and hands spawners, chests and
 * codes of 300 and up to helper methods. Some ids are not placed during the walk: addSpecialBlock
 * queues them in specialBlocks, and copySpecialBlocks places them once the grid is done. The NBT
 * path also defers a set of ids to a second pass in recopy. Chest and spawner helpers fill their
 * tiles from weighted random rolls and the loot arrays in BetterDungeons.config.
 */
package chocolate.mods.BD;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import unnamed.BlockContainer;
import unnamed.Block;
import unnamed.TileEntityChest;
import unnamed.TileEntityDispenser;
import unnamed.TileEntityFurnace;
import unnamed.TileEntityMobSpawner;
import unnamed.TileEntity;
import unnamed.NBTTagCompound;
import unnamed.NBTTagList;
import unnamed.CompressedStreamTools;
import unnamed.Entity;
import unnamed.EntityList;
import unnamed.EntityMinecart;
import unnamed.EntityHanging;
import unnamed.EntityItem;
import unnamed.ItemArmor;
import unnamed.BlockHelper;
import unnamed.ItemBow;
import unnamed.Enchantment;
import unnamed.Items;
import unnamed.ItemStack;
import unnamed.World;

public class BuilderHelper
{
    
    private static final int spawnerID = 0;
    private static final boolean classicSpawn = false;
    
    /**
     * Queue of BlockData entries waiting for copySpecialBlocks. A fresh list is made at the start
     * of the float fillMap overloads and of recopy. addSpecialBlock adds to it, so it must not be
     * called, directly or through addCustomBlock code 303, before one of those has created the
     * list.
     */
    ArrayList specialBlocks;
    
    /**
     * Set by the constructor. Most methods act on their own world parameter; recopy is the one
     * that writes its directly placed blocks through this field.
     */
    public World world;
    
    /**
     * Reads a text layout from ./Chocolate/Building/<name>, relative to the working directory. The
     * first line is skipped and the next three give sx, sy and sz. Then come sx*sy lines, x
     * outermost then y, each holding sz values split by single spaces. Returns null after printing
     * the error if opening or reading fails.
     */
    @Deprecated
    public static float[][][] getMap(String name)
        {
        File file = new File("./Chocolate/Building/" + name);
        try (FileReader fr = new FileReader(file); BufferedReader read = new BufferedReader(fr))
            {
            String line = read.readLine();
            // The first readLine result is discarded; this second read is the first size line.
            line = read.readLine();
            
            int sx = Integer.parseInt(line.trim());
            line = read.readLine();
            int sy = Integer.parseInt(line.trim());
            line = read.readLine();
            int sz = Integer.parseInt(line.trim());
            int cont = 0;
            // Indexed [x][y][z]; for example sizes 2, 3 and 4 need six data lines of four values
            // each.
            float gmap[][][] = new float[sx][sy][sz];
            String token = "";
            
            for (int x = 0; x < sx; x++)
                {
                for (int y = 0; y < sy; y++)
                    {
                    line = read.readLine();
                    // cont is the character cursor within the current line and restarts at 0 for
                    // each line.
                    cont = 0;
                    for (int z = 0; z < sz; z++)
                        {
                        // Copies characters up to the next space or the line end into token; in "1
                        // 35.04 -1" the second scan collects "35.04".
                        while ((cont < line.length() && line.charAt(cont) != ' '))
                            {
                            token += line.charAt(cont);
                            cont++;
                            }
                        gmap[x][y][z] = Float.parseFloat(token.trim());
                        token = "";
                        // Steps over the separating space so the next scan starts on the following
                        // value; two spaces in a row would hand an empty token to parseFloat.
                        cont++;
                        }
                    }
                }
            return gmap;
            } catch (FileNotFoundException e)
            {
            System.err.println("Error writting config file at mod exporter mod");
            e.printStackTrace();
            } catch (IOException e)
            {
            System.err.println("Error reading config file at mod exporter mod");
            e.printStackTrace();
            }
        // Reached only after one of the caught exceptions.
        return null;
        }
    
    /**
     * Same parser as getMap, applied to a file picked at random from the directory
     * ./Chocolate/Building/<name>. nextInt needs a positive bound, so the directory must hold at
     * least one entry, and every entry is read as a layout file.
     */
    @Deprecated
    public static float[][][] getRandomMap(String name, Random random)
        {
        File dir = new File("./Chocolate/Building/" + name);
        File file[] = dir.listFiles();
        
        // Uniform over the listFiles entries, in whatever order listFiles returns them.
        int index =  random.nextInt( file.length);
        
        try (FileReader fr = new FileReader(file[ index  ] ); BufferedReader read = new BufferedReader(fr)) {
            String line = read.readLine();
            line = read.readLine();
            
            int sx = Integer.parseInt(line.trim());
            line = read.readLine();
            int sy = Integer.parseInt(line.trim());
            line = read.readLine();
            int sz = Integer.parseInt(line.trim());
            int cont = 0;
            float gmap[][][] = new float[sx][sy][sz];
            String token = "";
            
            for (int x = 0; x < sx; x++)
                {
                for (int y = 0; y < sy; y++)
                    {
                    line = read.readLine();
                    cont = 0;
                    for (int z = 0; z < sz; z++)
                        {
                        while ((cont < line.length() && line.charAt(cont) != ' '))
                            {
                            token += line.charAt(cont);
                            cont++;
                            }
                        gmap[x][y][z] = Float.parseFloat(token.trim());
                        token = "";
                        cont++;
                        }
                    }
                }
            return gmap;
            } catch (FileNotFoundException e)
            {
            // Both catch branches print the chosen file's path so the layout that failed can be
            // found.
            System.err.println("Error reading file at better dungeons mod, file: " + file[index].getPath());
            e.printStackTrace();
            } catch (IOException e)
            {
            System.err.println("Error reading file at better dungeons mod, file: " + file[index].getPath());
            e.printStackTrace();
            }
        return null;
        }

    /**
     * Picks a random file from ./Chocolate/Building/<name> as getRandomMap does and decodes it
     * with CompressedStreamTools.b into an NBTTagCompound. The NBT fillMap overload expects such a
     * compound to hold "data" with sx, sy and sz, plus "blocks" and "entities" lists. Returns null
     * after printing the error if the file cannot be opened or read.
     */
    public static NBTTagCompound getRandomNBTMap(String name, Random random)
        {
        File dir = new File("./Chocolate/Building/" + name);
        File file[] = dir.listFiles();
        
        int index =  random.nextInt( file.length);
        
        // The file and data streams are both closed by try-with-resources, whether b returns or
        // throws.
        try (FileInputStream fis = new FileInputStream( file[ index  ]  ); DataInputStream dis = new DataInputStream(fis)) {
            
            return CompressedStreamTools.b(dis);
            
            } catch (FileNotFoundException e)
            {
            System.err.println("Error reading file at better dungeons mod, file: " + file[index].getPath());
            e.printStackTrace();
            } catch (IOException e)
            {
            System.err.println("Error reading file at better dungeons mod, file: " + file[index].getPath());
            e.printStackTrace();
            }
        return null;
        }
    
    /**
     * Only stores the world; specialBlocks stays null until a float fillMap or recopy creates it.
     */
    public BuilderHelper(World world)
        {
        this.world = world;
        }
    
    /**
     * Places Block.ax and fills its chest tile with 1 to 8 config loot stacks from
     * pickChestLootItem, in consecutive slots from 0.
     */
    public void addChest(Random random, World world, int x, int y, int z)
        {
        world.e(x, y, z, Block.ax.cm);
        int nItems = random.nextInt(8) + 1;
        TileEntityChest tileentitychest = (TileEntityChest)world.q(x, y, z);
        int cont = 0;
        // One chance in 50 puts one of two Items.e entries, at index Items.bX.cj or the next one,
        // into slot 0. cont and nItems both go up so the regular loot keeps its full count in the
        // slots after it. Example: nItems 3 plus a hit gives the rare item in slot 0 and loot in
        // slots 1 to 3.
        if(random.nextInt(50) == 0 )
            {
            tileentitychest.a(cont, new ItemStack(Items.e[Items.bX.cj + random.nextInt(2)]) );
            cont++;
            nItems++;
            }
        // The null check ends the loop at once when the position holds no chest tile.
        for (; cont < nItems && tileentitychest != null; cont++)
            {
            ItemStack itemstack = pickChestLootItem(random);
            tileentitychest.a(cont, itemstack);
            }
        }
    
    /**
     * Handles custom codes: 300 places a spawner, 301 a chest chosen by metadata, 302 a boss
     * chosen by metadata, 303 a queued hanging entity. Any other ID does nothing. mob is read only
     * for 300.
     */
    public void addCustomBlock(int i, int j, int k, int ID, int metadata, World world, int mob)
        {
        // Set only by the boss branch; the shared block at the end spawns it.
        Entity entity =null;
        if(ID == 300) // spawner
            {
            // Places the spawner block from BetterDungeons. If the tile found there is a
            // BlockTileEntityMobSpawner, the mob and metadata codes are stored on it.
            world.b(i, j, k, BetterDungeons.spawnerBlock.cm );
            if(world.q(i, j, k) instanceof BlockTileEntityMobSpawner)
                {
                ((BlockTileEntityMobSpawner)world.q(i, j, k)).mob = mob;
                ((BlockTileEntityMobSpawner)world.q(i, j, k)).metadata = metadata;
                }
            }
        if(ID == 301) // chest
            {
            // Each chest kind gets its own new Random, so the contents do not follow any Random
            // the caller holds. Metadata outside 0 to 3 leaves the position untouched.
            if(metadata == 0 )
                {
                addTreasure(new Random(), world, i, j, k);
                }
            else if(metadata == 1)
                {
                addFoodChest(new Random(), world, i, j, k);
                }
            else if(metadata == 2)
                {
                addMineralChest(new Random(), world, i, j, k);
                }
            else if(metadata == 3)
                {
                addWeaponChest(new Random(), world, i, j, k);
                }
            }
        if(ID == 302) //boss
            {
            // Each boss case clears the block with world.e before making the entity; metadata
            // outside 0 to 4 makes no entity.
            if(metadata == 0)
                {
                world.e(i , j , k , 0);
                entity = new EntitySpiderBoss(world);
                }
            if(metadata == 1 )
                {
                world.e(i, j, k , 0);
                entity = new EntitySecretBoss(world, 7);
                }
            if(metadata == 2 )
                {
                world.e(i , j , k , 0);
                entity = new EntityGiant(world);
                }
            if(metadata == 3 )
                {
                world.e(i , j , k , 0);
                entity = new EntityWalkerBoss(world);
                }
            if(metadata == 4 )
                {
                world.e(i , j , k , 0);
                entity = new EntityBull(world);
                }
            }
        if(ID == 303)
            {
            // Code 303 is only queued; copySpecialBlocks later turns it into an EntityHanging.
            addSpecialBlock(i, j, k, 303, metadata);
            }
        
        if(entity != null )
            {
            // Centres the boss in the block by adding 0.5 on each axis, adds it to the world, then
            // sets the block to 0 again through world.b.
            entity.b(i + 0.5d, j + 0.5d, k + 0.5d);
            world.d(entity);
            world.b(i, j, k , 0 );
            }
        
        }

    /**
     * Places Block.ax and fills slots 0 up to nItems-1 from a weighted table of 1600. Returns
     * false, with the block already placed, when no chest tile is found.
     */
    public boolean addFoodChest(Random random, World world, int i, int j, int k)
        {
        world.e(i, j, k, Block.ax.cm);
        TileEntityChest tileentitychest = (TileEntityChest)world.q(i, j, k);
        if(tileentitychest == null)
            {
            return false;
            }
        ItemStack itemstack;
        // Between 2 and 7 stacks.
        int nItems = random.nextInt(6)+2;
        for(int l = 0; l < nItems; l++)
            {
            // Weights are the gaps between thresholds: aq 200 of 1600, bk 250, U 250, bf 260,
            // plain bs 38 and damaged bs 2. Then come j 200 and F 150 over its two branches. bT,
            // bM, bc and bK take 50 each, and at takes the last 50, rolls 1550 to 1599.
            int I = random.nextInt(1600);
            if(I< 200)
                {
                itemstack = new ItemStack(Items.aq,random.nextInt(6)+1);
                }
            else if(I< 450)
                {
                itemstack = new ItemStack(Items.bk,random.nextInt(6)+1);
                }
            else if(I< 700)
                {
                itemstack = new ItemStack(Items.U,random.nextInt(5)+1);
                }
            else if(I< 960)
                {
                itemstack = new ItemStack(Items.bf,random.nextInt(6)+1);
                }
            else if(I< 998)
                {
                itemstack = new ItemStack(Items.bs,random.nextInt(5)+1);
                }
            else if(I< 1000)
                {
                // The third ItemStack argument is a damage value from 0 to 29.
                itemstack = new ItemStack(Items.bs,random.nextInt(3)+1, random.nextInt(30));
                }
            else if(I< 1200)
                {
                itemstack = new ItemStack(Items.j,random.nextInt(5)+1);
                }
            else if(I< 1300)
                {
                itemstack = new ItemStack(Items.F,random.nextInt(6)+1);
                }
            else if(I< 1350)
                {
                itemstack = new ItemStack(Items.F,random.nextInt(6)+1);
                }
            else if(I< 1400)
                {
                itemstack = new ItemStack(Items.bT,random.nextInt(2)+1);
                }
            else if(I< 1450)
                {
                itemstack = new ItemStack(Items.bM,random.nextInt(6)+1);
                }
            else if(I< 1500)
                {
                itemstack = new ItemStack(Items.bc,random.nextInt(16)+1);
                }
            else if(I< 1550)
                {
                itemstack = new ItemStack(Items.bK,random.nextInt(6)+1);
                }
            else 
                {
                itemstack = new ItemStack(Items.at,random.nextInt(10)+1);
                }

            tileentitychest.a(l, itemstack);
            }
        return true;
        }
    /**
     * Same pattern as addFoodChest, with a table of 1125 and 2 to 7 stacks.
     */
    public boolean addMineralChest(Random random, World world, int i, int j, int k)
        {
        world.e(i, j, k, Block.ax.cm);
        TileEntityChest tileentitychest = (TileEntityChest)world.q(i, j, k);
        if(tileentitychest == null)
            {
            return false;
            }
        ItemStack itemstack;
        int nItems = random.nextInt(6)+2;
        for(int l = 0; l < nItems; l++)
            {
            // Shares are o 350, p 200, aC 100, D 50, m 100, ap 200 and bH 100, with n taking the
            // last 25 (1100 to 1124). Together they sum to 1125.
            int I = random.nextInt(1125);
            
            if(I<350)
                {
                itemstack = new ItemStack(Items.o,random.nextInt(5)+1);
                }
            else if(I<550)
                {
                itemstack = new ItemStack(Items.p,random.nextInt(5)+1);
                }
            else if(I<650)
                {
                itemstack = new ItemStack(Items.aC,random.nextInt(10)+1);
                }
            else if(I<700)
                {
                itemstack = new ItemStack(Items.D,random.nextInt(10)+1);
                }
            else if(I<800)
                {
                itemstack = new ItemStack(Items.m,random.nextInt(10)+1);
                }
            else if(I<1000)
                {
                itemstack = new ItemStack(Items.ap,random.nextInt(10)+1);
                }
            else if(I<1100)
                {
                itemstack = new ItemStack(Items.bH,random.nextInt(10)+1);
                }
            else
                {
                itemstack = new ItemStack(Items.n,random.nextInt(3)+1);
                }

            tileentitychest.a(l, itemstack);
            }
        return true;
        }
    
    /**
     * Returns true when it has dealt with the NBT entry itself and false when the caller should
     * place the entry normally.
     */
    public boolean addNBTSpecialBlock(World world, int x, int y, int z, int id, NBTTagCompound nbt, Random random)
        {
        if(id == Block.av.cm )
            {
            // A spawner entry saved with EntityId "Pig" is rebuilt with a mob from pickMobSpawner.
            // Any other EntityId returns false, so fillMap places the block and reloads a
            // BlockContainer tile from the entry.
            if(nbt.i("EntityId").equals("Pig"))
                {
                // Prints the entry's "BuilderHelper" string to standard output.
                System.out.println(nbt.i("BuilderHelper"));
                world.b(x, y, z, id);
                TileEntityMobSpawner spawner = (TileEntityMobSpawner) world.q(x,y,z);
                spawner.a(pickMobSpawner(random));
                return true;
                }
            return false;
            }
        else if(id == Block.ax.cm)
            {
            // Stored chest contents are not loaded here; addChest rolls new loot instead.
            addChest(random,world,x,y,z);
            return true;
            }
        return false;
        }
    
    /**
     * Places Block.av and sets its mob name from pickMobSpawner; no name is set when no spawner
     * tile is found.
     */
    public void addRandomSpawner(Random random, World world, int x, int y, int z )
        {
        world.e(x,y,z, Block.av.cm);
        TileEntityMobSpawner tileentitymobspawner = (TileEntityMobSpawner)world.q(x,y,z);
        if (tileentitymobspawner != null) {
            tileentitymobspawner.a(pickMobSpawner(random));
            }
        }
    /**
     * idMob 0 gives Dwarf 24 times in 25 and DwarfArcher otherwise. 1 gives Goblin and 2
     * SnowGoblin. Any other value picks a mob with pickMobSpawner.
     */
    public void addSpawner(Random random, World world, int x, int y, int z , int idMob)
        {
        world.e(x,y,z, Block.av.cm);
        TileEntityMobSpawner tileentitymobspawner = (TileEntityMobSpawner)world.q(x,y,z);
        if(idMob == 0)
            {
            if(random.nextInt(25)<24)
                {
                tileentitymobspawner.a("Dwarf");
                }
            else
                {
                tileentitymobspawner.a("DwarfArcher");
                }
            }
        else if(idMob == 1)
            {
            tileentitymobspawner.a("Goblin");
            }
        else if(idMob == 2)
            {
            tileentitymobspawner.a("SnowGoblin");
            }
        else if (tileentitymobspawner != null) {
            tileentitymobspawner.a(pickMobSpawner(random));
            }
        }

    /**
     * Queues a BlockData when the id is on this list, which has twelve Block ids, the raw ids 75
     * and 76, and code 303, then returns true. Any other id returns false and queues nothing.
     */
    public boolean addSpecialBlock(int x, int y, int z, int id, int blockMetadata)
        {
        if(id == Block.at.cm ||
                id == Block.aH.cm || id == Block.aI.cm ||
                id == Block.aM.cm || id == Block.aO.cm ||
                id == 75 || id == 76 || id == Block.aU.cm  ||
                id == Block.ci.cm || id == Block.S.cm ||
                id == Block.aE.cm || id == Block.aF.cm ||
                id == 303)
            {
            specialBlocks.add(new BlockData(x, y, z, id, blockMetadata));
            return true;
            }
        return false;
        }
    /**
     * Places Block.ax and puts 1 to 4 config treasure stacks in slots 1 to nItems, leaving slot 0
     * for the coin-flip item below.
     */
    public boolean addTreasure(Random random, World world, int i, int j, int k)
        {
        world.e(i, j, k, Block.ax.cm);
        TileEntityChest tileentitychest = (TileEntityChest)world.q(i, j, k);
        if(tileentitychest == null)
            {
            return false;
            }
        ItemStack itemstack;
        int nItems = random.nextInt(4)+1;
        for(int l = 1; l < nItems+1; l++)
            {
            // One index reads three parallel arrays for item, count and damage, so treasuresNum
            // and treasuresDmg must be at least as long as treasures. Each slot rolls on its own,
            // so repeats are possible.
            int val = random.nextInt(BetterDungeons.config.treasures.length);
            itemstack = new ItemStack(BetterDungeons.config.treasures[val],BetterDungeons.config.treasuresNum[val],BetterDungeons.config.treasuresDmg[val]);
            tileentitychest.a(l, itemstack);
            }
        if(random.nextInt(2) == 0)
            {
            // Half the time slot 0 gets one of ten consecutive item ids from 2256 upward, with
            // count 1 and damage 0.
            tileentitychest.a(0, new ItemStack(2256 + random.nextInt(10), 1,0));
            }
        return true;
        }
    /**
     * Places Block.ax and fills slots 0 to nItems-1 with 1 to 5 weapons or armour, rolled in two
     * stages and possibly enchanted. It may also add a mod item in slot nItems.
     */
    public boolean addWeaponChest(Random random, World world, int i, int j, int k)
        {
        world.e(i, j, k, Block.ax.cm);
        TileEntityChest tileentitychest = (TileEntityChest)world.q(i, j, k);
        if(tileentitychest == null)
            {
            return false;
            }
        ItemStack itemstack;
        int nItems = random.nextInt(5)+1;
        int item = 0;
        for(int l = 0; l < nItems; l++)
            {
            itemstack = null;
            // The first roll over 125 picks a group. Rolls 0–24, 25–49, 50–64, 65–89, 90–99 and
            // 100–119 choose one of six four-item groups, and 120–124 gives Items.l. A second roll
            // over 100 gives the four members 30, 30, 20 and 20 percent in branch order. Example:
            // 57 then 70 picks Items.an.
            item = random.nextInt(125);
            if(item < 25)
                {
                item = random.nextInt(100);
                if(item < 30)
                    {
                    itemstack = new ItemStack(Items.Y);
                    }
                else if(item<60)
                    {
                    itemstack = new ItemStack(Items.V);
                    }
                else if(item<80)
                    {
                    itemstack = new ItemStack(Items.X);
                    }
                else
                    {
                    itemstack = new ItemStack(Items.W);
                    }
                }
            else if(item<50)
                {
                item = random.nextInt(100);
                if(item < 30)
                    {
                    itemstack = new ItemStack(Items.ac);
                    }
                else if(item < 60)
                    {
                    itemstack = new ItemStack(Items.Z);
                    }
                else if(item < 80)
                    {
                    itemstack = new ItemStack(Items.ab);
                    }
                else
                    {
                    itemstack = new ItemStack(Items.aa);
                    }
                }
            else if(item<65)
                {
                item = random.nextInt(100);
                if(item < 30)
                    {
                    itemstack = new ItemStack(Items.ao);
                    }
                else if(item < 60)
                    {
                    itemstack = new ItemStack(Items.al);
                    }
                else if(item < 80)
                    {
                    itemstack = new ItemStack(Items.an);
                    }
                else
                    {
                    itemstack = new ItemStack(Items.am);
                    }
                }
            else if(item<90)
                {
                item = random.nextInt(100);
                if(item < 30)
                    {
                    itemstack = new ItemStack(Items.ag);
                    }
                else if(item < 60)
                    {
                    itemstack = new ItemStack(Items.ad);
                    }
                else if(item < 80)
                    {
                    itemstack = new ItemStack(Items.af);
                    }
                else
                    {
                    itemstack = new ItemStack(Items.ae);
                    }
                }
            else if(item<100)
                {
                item = random.nextInt(100);
                if(item < 30)
                    {
                    itemstack = new ItemStack(Items.ak);
                    }
                else if(item < 60)
                    {
                    itemstack = new ItemStack(Items.ah);
                    }
                else if(item < 80)
                    {
                    itemstack = new ItemStack(Items.aj);
                    }
                else
                    {
                    itemstack = new ItemStack(Items.ai);
                    }
                }
            else if(item<120)
                {
                item = random.nextInt(100);
                if(item < 30)
                    {itemstack = new ItemStack(Items.v);}
                else if(item < 60)
                    {itemstack = new ItemStack(Items.q);}
                else if(item < 80)
                    {itemstack = new ItemStack(Items.G);}
                else 
                    {itemstack = new ItemStack(Items.z);}
                }

            else
                {
                // A stack of 1 to 16.
                itemstack = new ItemStack(Items.l,random.nextInt(16)+1);
                }

            if(itemstack != null)
                {
                // Armour odds depend on armor.a. Value 0 rolls six enchantments at 1 in 6 each,
                // value 3 rolls five at 1 in 4, and any other value five at 1 in 5. Rolls are
                // independent, so one piece can get several enchantments or none.
                if(itemstack.b() instanceof ItemArmor )
                    {
                    ItemArmor armor = (ItemArmor) itemstack.b();

                    if(armor.a == 0)
                        {
                        int cant = 6;
                        
                        if(random.nextInt(cant) == 0)
                            itemstack.a(Enchantment.d, random.nextInt(4)+1);
                        if(random.nextInt(cant) == 0)
                            itemstack.a(Enchantment.e, random.nextInt(4)+1);
                        if(random.nextInt(cant) == 0)
                            itemstack.a(Enchantment.g, random.nextInt(4)+1);
                        if(random.nextInt(cant) == 0)
                            itemstack.a(Enchantment.h, random.nextInt(4)+1);
                        if(random.nextInt(cant) == 0)
                            itemstack.a(Enchantment.i, random.nextInt(3)+1);
                        // Enchantment.j is always level 1; the others here run from 1 up to 4, or
                        // up to 3 for Enchantment.i.
                        if(random.nextInt(cant) == 0)
                            itemstack.a(Enchantment.j, 1);
                        }
                    else if(armor.a == 3)
                        {
                        int cant = 4;
                        
                        if(random.nextInt(cant) == 0)
                            itemstack.a(Enchantment.d, random.nextInt(4)+1);
                        if(random.nextInt(cant) == 0)
                            itemstack.a(Enchantment.e, random.nextInt(4)+1);
                        if(random.nextInt(cant) == 0)
                            itemstack.a(Enchantment.g, random.nextInt(4)+1);
                        if(random.nextInt(cant) == 0)
                            itemstack.a(Enchantment.h, random.nextInt(4)+1);
                        if(random.nextInt(cant) == 0)
                            itemstack.a(Enchantment.f, random.nextInt(4)+1);
                        
                        }
                    else
                        {
                        int cant = 5;
                        
                        if(random.nextInt(cant) == 0)
                            itemstack.a(Enchantment.d, random.nextInt(4)+1);
                        if(random.nextInt(cant) == 0)
                            itemstack.a(Enchantment.e, random.nextInt(4)+1);
                        if(random.nextInt(cant) == 0)
                            itemstack.a(Enchantment.g, random.nextInt(4)+1);
                        if(random.nextInt(cant) == 0)
                            itemstack.a(Enchantment.h, random.nextInt(4)+1);
                        if(random.nextInt(cant) == 0)
                            itemstack.a(Enchantment.k, random.nextInt(3)+1);
                        
                        }
                    
                    }
                else if(itemstack.b() instanceof ItemBow )
                    {
                    // Bows roll five enchantments at 1 in 6 each, with levels 1–2, 1–2, 1–5, 1–5
                    // and 1 in branch order.
                    int cant = 6;
                    
                    if(random.nextInt(cant) == 0)
                        itemstack.a(Enchantment.l, random.nextInt(2)+1);
                    if(random.nextInt(cant) == 0)
                        itemstack.a(Enchantment.p, random.nextInt(2)+1);
                    if(random.nextInt(cant) == 0)
                        itemstack.a(Enchantment.m, random.nextInt(5)+1);
                    if(random.nextInt(cant) == 0)
                        itemstack.a(Enchantment.n, random.nextInt(5)+1);
                    if(random.nextInt(cant) == 0)
                        itemstack.a(Enchantment.o, 1);
                    
                    }
                }

            tileentitychest.a(l, itemstack);


            // On half the iterations a roll over 10 picks an extra: 0 arrow, 1 grenade, 2 bag, 3–4
            // bow, 5–6 pistol, 7–8 material, 9 quiver. Arrows come 1 to 12 and grenades 1 to 8,
            // both with damage 0 to 7.
            if(random.nextInt(2) == 0)
                {
                item = random.nextInt(10);
                if(item < 1)
                    {itemstack = new ItemStack(BetterDungeons.arrow, random.nextInt(12) + 1 , random.nextInt(8));}
                else if(item < 2)
                    {itemstack = new ItemStack(BetterDungeons.grenade,random.nextInt(8) + 1 ,random.nextInt(8));}
                else if(item < 3)
                    {itemstack = new ItemStack(BetterDungeons.bag, 1, 0);}
                else if(item < 5)
                    {itemstack = new ItemStack(BetterDungeons.bow);}
                else if(item < 7)
                    {itemstack = new ItemStack(BetterDungeons.pistol);}
                else if(item < 9)
                    {itemstack = new ItemStack(BetterDungeons.material,1 , 0);}
                else 
                    {itemstack = new ItemStack(BetterDungeons.quiver);}
                // Slot nItems lies just past the weapon slots. Every iteration writes to that same
                // slot, so a later extra replaces an earlier one and at most one remains.
                tileentitychest.a(nItems, itemstack);
                }
            }
        return true;
        }
    /**
     * Returns false for eight block ids (ay, aT, aS, aU, ci, aM, at, aI) and true for all others.
     * The NBT fillMap skips the false ones, and recopy handles only those, after the rest of the
     * layout is in.
     */
    public boolean checkIfPlacedOnFirstPass(int id)
        {
        if(id == Block.ay.cm)
            {
            return false;
            }
        if(id == Block.aT.cm)
            {
            return false;
            }
        if(id == Block.aS.cm)
            {
            return false;
            }
        if(id == Block.aU.cm)
            {
            return false;
            }
        if(id == Block.ci.cm)
            {
            return false;
            }
        if(id == Block.aM.cm)
            {
            return false;
            }
        if(id == Block.at.cm)
            {
            return false;
            }
        if(id == Block.aI.cm)
            {
            return false;
            }
        return true;
        
        }
    /**
     * Drains specialBlocks into the world, choosing the handling by each entry's id and sharing
     * the one Random made here. The list is cleared afterwards so a later call does not place the
     * same entries again.
     */
    public void copySpecialBlocks(World world)
        {
        BlockData special=null;
        Random rand = new Random();
        if (specialBlocks.size()>0)
            {
            Iterator iter = specialBlocks.iterator();
            while(iter.hasNext())
                {
                special = (BlockData)iter.next();
                // Raw id 69 is placed, then given its metadata through world.c.
                if(special.blockID == 69)
                    {
                    world.b(special.x, special.y, special.z, special.blockID);
                    world.c(special.x, special.y, special.z, special.blockMetadata);
                    }
                else if (special.blockID == Block.aH.cm || special.blockID == Block.aO.cm)
                    {
                    // For these two ids metadata of 8 and above is skipped; lower values go to
                    // BlockHelper.a with the matching Block.
                    if (special.blockMetadata < 8) {
                        BlockHelper.a(world, special.x, special.y, special.z, special.blockMetadata, special.blockID == Block.aH.cm ? Block.aH : Block.aO);
                        }
                    }
                else if(special.blockID == Block.aE.cm  || special.blockID == Block.aF.cm )
                    {
                    // After placing and setting metadata, the tile is cast to TileEntityFurnace.
                    // Slot 0 gets 1 to 3 of Items.p with chance 1 in 15, and slot 1 gets 1 to 45
                    // of Items.m with chance 1 in 3.
                    world.b(special.x, special.y, special.z, special.blockID);
                    world.d(special.x, special.y, special.z, special.blockMetadata);
                    TileEntityFurnace furnace = (TileEntityFurnace)world.q(special.x, special.y, special.z);
                    ItemStack itemstack;
                    if(rand.nextInt(15) == 0)
                        {
                        itemstack = new ItemStack(Items.p,rand.nextInt(3)+1);
                        furnace.a(0, itemstack);
                        }
                    if(rand.nextInt(3) == 0)
                        {
                        itemstack = new ItemStack(Items.m,rand.nextInt(45)+1);
                        furnace.a(1, itemstack);
                        }
                    }
                else if(special.blockID == Block.S.cm)
                    {
                    world.b(special.x, special.y, special.z, special.blockID);
                    world.d(special.x, special.y, special.z, special.blockMetadata);
                    // Each of the nine dispenser slots ends with 1 to 64 of Items.bE with chance 1
                    // in 20, and 1 to 64 of Items.l otherwise.
                    TileEntityDispenser dispenser = (TileEntityDispenser)world.q(special.x, special.y, special.z);
                    ItemStack itemstack;
                    for(int cont = 0; cont < 9; cont++)
                        {
                        if(rand.nextInt(20) == 0)
                            {
                            if(rand.nextInt(50) == 0)
                                {
                                itemstack = new ItemStack(Items.bD,rand.nextInt(64)+1);
                                dispenser.a(cont, itemstack);
                                }
                            itemstack = new ItemStack(Items.bE,rand.nextInt(64)+1);
                            dispenser.a(cont, itemstack);
                            }
                        else
                            {
                            itemstack = new ItemStack(Items.l,rand.nextInt(64)+1);
                            dispenser.a(cont, itemstack);
                            }
                        }
                    }
                else if (special.blockID == 303)
                    {
                    // Code 303 moves the stored position one block by metadata: 0 is z+1, 2 is
                    // z-1, 1 is x+1 and 3 is x-1. The BlockData itself is changed.
                    if(special.blockMetadata == 0)
                        {special.z++;}
                    if(special.blockMetadata == 2)
                        {special.z--;}
     
                    if(special.blockMetadata == 1)
                        {special.x++;}
                
                    if(special.blockMetadata == 3)
                        {special.x--;}
                    
                    // The metadata is passed as the last constructor argument, and the entity is
                    // added only if its c() check returns true.
                    EntityHanging hanging =  new EntityHanging(world, special.x, special.y, special.z, special.blockMetadata);

                    if ( hanging.c() )
                        {
                        world.d(hanging);

                        }
                    }
                else
                    {
                    // Every other queued id is placed, then given its metadata through world.d.
                    world.b(special.x, special.y, special.z, special.blockID);
                    world.d(special.x, special.y, special.z, special.blockMetadata);
                    }
                }
            // Clearing happens only inside the size check; an empty list is simply left as it is.
            specialBlocks.clear();
            }
        }

    /**
     * Places a float layout with its [0][0][0] cell at (x, y, z). Each value packs a block id in
     * its integer part and metadata in its first two decimals, and -1 leaves the position alone.
     * Queued ids are placed at the end by copySpecialBlocks, and idMob is passed on to
     * addCustomBlock.
     */
    public void fillMap(World world, Random random, float map[][][], int x,int y, int z ,int idMob)
        {
        specialBlocks = new ArrayList();
        // ay is the outer loop, so each y layer of the grid is finished before the next one
        // starts.
        for(int ay=0; ay < map[0].length; ay++ )
            {
            for(int ax=0; ax < map.length; ax++)
                {
                for(int az=0; az < map[0][0].length; az++)
                    {
                    // Positions already holding a chest are left untouched
                    int p = world.a(x+ax, y + ay, z + az);
                    if(p == 54)
                        {
                        continue;
                        }
                    if(map[ax][ay][az] == -1)
                        {
                        continue;
                        }
                    // The two decimals become metadata: 35.04 gives 3504.0 minus 3500.0 plus 0.01,
                    // so 4.01, truncated to 4. The 0.01 lifts float values held slightly below the
                    // intended number, such as 4.9999, past the cut. meta ranges 0 to 99.
                    int meta = (int)(map[ax][ay][az]  * 100.0D - (int)map[ax][ay][az]*100.0D+0.01D);
                    // addSpecialBlock sees every cell first. Cells it did not queue and whose
                    // value is below 300 are placed here; the rest go to addCustomBlock.
                    if(!addSpecialBlock(x+ax, y + ay, z + az,(int)map[ax][ay][az],meta) && map[ax][ay][az] < 300)
                        {
                        // 52 is matched only as exactly 52.0, so a 52 carrying metadata falls
                        // through to the plain placement below. Any value whose integer part is 54
                        // goes to addChest and loses its metadata.
                        if(map[ax][ay][az] ==52)
                            {
                            addRandomSpawner(random, world, ax +x, ay +y, az +z);
                            }
                        else if((int)map[ax][ay][az] == 54 )
                            {
                            addChest(random,world,ax +x, ay +y, az +z);
                            }
                        else
                            {
                            // The id and the metadata are set in two calls, world.b then world.d.
                            world.b(ax +x, ay +y, az +z, (int)map[ax][ay][az]);
                            world.d(ax +x, ay +y, az +z, meta);
                            }

                        }
                    else
                        {
                        addCustomBlock(ax +x, ay +y, az +z, (int)map[ax][ay][az],meta,world, idMob);
                        }
                    }
                }
            }
        copySpecialBlocks(world);

        }

    /**
     * Same walk as the overload above, except that cells holding exactly 52 go to addSpawner with
     * idSpawner instead of addRandomSpawner.
     */
    public void fillMap(World world, Random random, float map[][][], int x,int y, int z ,int idMob, int idSpawner)
        {
        specialBlocks = new ArrayList();
        for(int ay=0; ay < map[0].length; ay++ )
            {
            for(int ax=0; ax < map.length; ax++)
                {
                for(int az=0; az < map[0][0].length; az++)
                    {
                    // Positions already holding a chest are left untouched
                    int p = world.a(x+ax, y + ay, z + az);
                    if(p == 54)
                        {
                        continue;
                        }
                    if(map[ax][ay][az] == -1)
                        {
                        continue;
                        }
                    int meta = (int)(map[ax][ay][az]  * 100.0D - ((int)map[ax][ay][az])*100.0D+0.01D);
                    if(!addSpecialBlock(x+ax, y + ay, z + az,(int)map[ax][ay][az],meta) && map[ax][ay][az] < 300)
                        {
                        if(map[ax][ay][az] ==52)
                            {
                            addSpawner(random, world, ax +x, ay +y, az +z , idSpawner);
                            }
                        else if((int)map[ax][ay][az] == 54 )
                            {
                            addChest(random,world,ax +x, ay +y, az +z);
                            }
                        else
                            {
                            world.b(ax +x, ay +y, az +z, (int)map[ax][ay][az]);
                            world.d(ax +x, ay +y, az +z, meta);
                            }

                        }
                    else
                        {
                        addCustomBlock(ax +x, ay +y, az +z, (int)map[ax][ay][az],meta,world, idMob);
                        }
                    }
                }
            }
        copySpecialBlocks(world);
        }

    /**
     * Places an int layout with no metadata, with its origin at (x, y, z). Cells with -1 and
     * positions already holding Block.ax are skipped. Block.ax cells become chests, 52 becomes a
     * random spawner and 1 marks a wall cell. Nothing is queued, so specialBlocks is not used.
     */
    public void fillMap(World world, Random random, int map[][][], int x,int y, int z ,int idWalls)
        {
        for(int a=0; a < map[0].length; a++ )
            {
            for(int b=0; b < map.length; b++)
                {
                for(int c=0; c < map[0][0].length; c++)
                    {
                    // Read before the checks so a chest already in the world is never overwritten.
                    int idBlock = world.a(x+b, y + a, z + c);
                    if(map[b][a][c] == -1)
                        {
                        continue;
                        }
                    if(idBlock == Block.ax.cm)
                        {
                        continue;
                        }
                    if(map[b][a][c] ==Block.ax.cm )
                        {
                        addChest(random,world,x+b, y + a, z + c);
                        }
                    else if(map[b][a][c] == 52 )
                        {
                        addRandomSpawner(random, world, x+b, y + a, z + c);
                        }
                    else if(map[b][a][c] == 1)
                        {
                        // With idWalls -1, a wall cell changes only where the world holds Block.C,
                        // which becomes Block.w; otherwise the cell takes idWalls.
                        if(idWalls == -1)
                            {
                            if(world.a(x+b, y + a, z + c) == Block.C.cm )
                                {
                                world.b(x+b, y + a, z + c,  Block.w.cm);
                                }
                            }
                        else
                            {
                            world.b(x+b, y + a, z + c, idWalls);}
                        }
                    else
                        {
                        world.b(x+b, y + a, z + c, map[b][a][c]);
                        }
                    }
                }
            }
        }
    /**
     * Like the overload above, but with several chest kinds, typed spawners and more codes. Values
     * Block.ax, Block.av, Block.aH, 1, 300 and 302 are handled specially, and every other value is
     * placed as a plain id.
     */
    public void fillMap(World world, Random random, int map[][][], int x,int y, int z ,int idWalls, int idMob)
        {
        for(int a=0; a < map[0].length; a++ )
            {
            for(int b=0; b < map.length; b++)
                {
                for(int c=0; c < map[0][0].length; c++)
                    {
                    int idBlock = world.a(x+b, y + a, z + c);
                    if(map[b][a][c] == -1)
                        {
                        continue;
                        }
                    if(idBlock == Block.ax.cm)
                        {
                        continue;
                        }
                    if(map[b][a][c] == Block.ax.cm )
                        {
                        // A roll over 10 picks the chest: 0–2 plain loot (3 in 10), 3–4 food, 5–6
                        // mineral, 7–8 weapon and 9 treasure. The last four go through
                        // addCustomBlock code 301 with metadata 1, 2, 3 and 0, and its mob
                        // argument is not read for that code.
                        int r = random.nextInt(10);
                        if(r < 3)   {addChest(random,world,x+b, y + a, z + c);}
                        else if(r < 5){addCustomBlock ( x +b, y + a, z + c , 301, 1, world,1);}
                        else if(r < 7){addCustomBlock ( x +b, y + a, z + c , 301, 2, world,2);}
                        else if(r < 9){addCustomBlock ( x +b, y + a, z + c , 301, 3, world,3);}
                        else          {addCustomBlock ( x +b, y + a, z + c , 301, 0, world,0);}
                        
                        }
                    else if(map[b][a][c] == Block.av.cm)
                        {
                        addSpawner(random, world, x+b, y + a, z + c , idMob);
                        }
                    else if(map[b][a][c] == Block.aH.cm)
                        {
                        // The next z cell chooses the metadata: 1 when it holds 0, otherwise 0.
                        // Because c+1 is read, an aH cell must not sit in the last z column. The
                        // block is aH 99 times in 100 and aO otherwise.
                        BlockHelper.a(world, x+b, y + a, z + c, map[b][a][c+1] ==0 ? 1: 0 , random.nextInt(100)!=0 ? Block.aH : Block.aO  );
                        }
                    else if(map[b][a][c] == 1)
                        {
                        // With idWalls -1, wall cells are left unchanged.
                        if(idWalls != -1)
                            {
                            world.b(x+b, y + a, z + c, idWalls);
                            }
                        
                        }
                    else if(map[b][a][c] == 300)
                        {
                        
                        // Code 300 becomes the mod spawner with metadata 1 and mob 7. Code 302
                        // below becomes boss metadata 2, an EntityGiant.
                        addCustomBlock(x+b, y + a, z + c , 300 , 1, world,7);
                        }
                    else if(map[b][a][c] == 302)
                        {
                        addCustomBlock(x+b, y + a, z + c , 302 , 2, world,0);
                        
                        }
                    
                    else
                        {
                        world.b(x+b, y + a, z + c, map[b][a][c]);
                        }
                    }
                }
            }
        }


    /**
     * Places an NBT layout: "data" holds the sizes, "blocks" holds one compound per cell, and
     * "entities" holds saved entities whose positions are shifted by (x, y, z). Blocks that
     * checkIfPlacedOnFirstPass rejects are left to recopy, which runs after this walk. Entities
     * load after both block passes, even when the blocks list is missing.
     */
    public void fillMap(World world, Random random, NBTTagCompound nbt, int x,int y, int z ,int idMob)
        {
        NBTTagCompound nbtc = (NBTTagCompound)nbt.a("data");
        int sx = nbtc.e("sx");
        
        int sy = nbtc.e("sy");
        
        int sz = nbtc.e("sz");
        NBTTagList nbttaglist = nbt.m("blocks");
        // cont indexes the blocks list in walk order, x outermost then y then z. The list must
        // hold sx*sy*sz entries in that order, and recopy relies on the same order.
        int cont = 0;
        int md;
        if (nbttaglist != null)
            {
            for (int px = 0; px< sx; px++)
                {
                for(int py = 0; py < sy; py++)
                    {
                    for (int pz = 0; pz < sz; pz++)
                        {
                        int p = world.a(x+px, y + py, z + pz);
                        // An existing Block.ax at the position is cleared to 0 before the entry is
                        // applied.
                        if(p == Block.ax.cm)
                            {world.b(x+px, y + py, z + pz, 0);}

                        NBTTagCompound slotnbttagcompound = (NBTTagCompound)nbttaglist.b(cont);

                        cont++;
                        int id = slotnbttagcompound.e("blockid");


                        // Codes 8000, 8001 and 8002 map to custom codes 300, 301 and 302, with the
                        // entry's metadata and idMob.
                        if(id == 8000)
                            {
                            addCustomBlock(x +px, y + py, z + pz, 300, slotnbttagcompound.e("metadata"), world, idMob );
                            }
                        else if(id == 8001)
                            {
                            addCustomBlock(x +px, y + py, z + pz, 301, slotnbttagcompound.e("metadata"), world,idMob );
                            }
                        else if(id == 8002)
                            {
                            addCustomBlock(x +px, y + py, z + pz, 302, slotnbttagcompound.e("metadata"), world, idMob );
                            }
                        else if(!addNBTSpecialBlock(world, x + px, y + py, z + pz, id, slotnbttagcompound, random) && checkIfPlacedOnFirstPass(id))
                            {
                            // Code 8003 leaves the position as it is; id 0 clears it to air.
                            if(id != 8003)
                                {
                                if(id != 0)
                                    {
                                    md =slotnbttagcompound.e("metadata");
                                    // aO and aH go through BlockHelper.a, as in copySpecialBlocks.
                                    // Other ids use world.c with metadata when md is not 0, and
                                    // plain world.b otherwise.
                                    if (id == Block.aO.cm || id == Block.aH.cm) {
                                        BlockHelper.a(world, x + px, y + py, z + pz, md, id == Block.aH.cm ? Block.aH : Block.aO);
                                        }
                                    else if (md != 0) {
                                        world.c(x + px, y + py, z + pz, id, md);
                                        }
                                    else {
                                        world.b(x + px, y + py , z + pz, id);
                                        }
                                    // When Block.p[id] is a BlockContainer, the metadata is set
                                    // again and a new tile entity is loaded from the entry
                                    // compound and attached at the position. A null tile is
                                    // skipped.
                                    if(Block.p[id] instanceof BlockContainer)
                                        {
                                        
                                        world.c(x +px, y + py, z + pz, md);
                                        TileEntity t = ((BlockContainer)Block.p[id]).createTileEntity(world, md);
                                        if(t != null)
                                            {
                                            t.a(slotnbttagcompound);
                                            world.a(x +px, y + py, z + pz, t);
                                            }
                                        }
                                    }
                                else
                                    {
                                    world.b(x + px, y + py, z + pz, 0);
                                    }
                                
                                }
                            
                            }
                        }
                    }
                }


            // Second pass for the ids held back from this walk.
            recopy(nbt, world, x, y, z);

            }
        //loading entities
        nbttaglist = nbt.m("entities");
        if (nbttaglist != null)
            {
            for (int ea=0;ea<nbttaglist.c(); ea++)
                {
                // The EntityItem is created only to read its k value, which then replaces the k of
                // each loaded entity so it does not keep the saved one.
                Entity idSource = new EntityItem(world);
                int entityID = idSource.k;
                Object o = EntityList.a(
                        (NBTTagCompound)nbttaglist.b(ea), world
                        );
                if(o != null)
                    {
                    // Hanging entities and minecarts are rebuilt at the shifted position; hangings
                    // keep field e and carts carry over i() when it is set. Any other entity is
                    // moved by adding the offset to t, u and v.
                    if(o instanceof EntityHanging)
                        {
                        EntityHanging hanging = (EntityHanging) o;
                        o = new EntityHanging(world, hanging.xPosition + x, hanging.yPosition + y, hanging.zPosition + z, hanging.a );
                        ((EntityHanging) o).e = hanging.e;
                        }
                    else if(o instanceof EntityMinecart )
                        {
                        EntityMinecart cart = (EntityMinecart) o;
                        o = new EntityMinecart(world, cart.b + x, cart.c + y, cart.d + z, cart.a);
                        if(cart.i() != null)
                            ((EntityMinecart)o).a((cart.i()));
                        
                        }
                    else
                        {
                        ((Entity)o).b(((Entity)o).t+x, ((Entity)o).u +y, ((Entity)o).v+z);
                        }
                    ((Entity)o).k = entityID;
                    world.d ((Entity)o);
                    }

                }
            }
        }

    /**
     * Returns at once when world.I is true. Otherwise types 0 to 8 each create one builder and
     * call its generate; types 3 and 6 move the origin by -50 on x and z. Any other type does
     * nothing.
     */
    public void GenerateStructure
    (
            World world,
            Random random,
            int x,
            int y,
            int z,
            int type
            ) {
        if (world.I) {
            return;
            }
        BuilderBase builder;
        if(type == 0)
            {
            builder = new BuilderJungleCave();

            builder.generate(random, world, x, y, z);
            }
        if(type == 1)
            {
            builder = new BuilderVolcano();

            builder.generate(random, world, x, y, z);
            }
        if(type == 2)
            {
            builder = new BuilderStronghold();

            builder.generate(random, world, x, y, z);
            }
        if(type == 3)
            {
            builder = new BuilderNether();
            builder.generate(random, world, x - 50, y, z - 50);
            }
        if(type == 4)
            {
            builder = new BuilderDungeon();
            builder.generate(random, world, x, y, z);
            }
        if(type == 5)
            {
            builder = new BuilderCastle();
            builder.generate(random, world, x, y, z);
            }
        if(type == 6)
            {
            builder = new BuilderIceCave();
            builder.generate(random, world, x - 50, y, z - 50);
            }
        if(type == 7)
            {
            builder = new BuilderCastleSnow();
            builder.generate(random, world, x, y, z);
            }
        if(type == 8)
            {
            builder = new BuilderPirateShip();
            builder.generate(random, world, x, y, z);

            }

    }

    /**
     * Uniform pick from config.items, with count and damage at the same index in numberOfItems and
     * damageOfItems, so the three arrays must line up.
     */
    public ItemStack pickChestLootItem(Random random)
        {
        int i = random.nextInt(BetterDungeons.config.items.length);
        return new ItemStack(BetterDungeons.config.items[i],BetterDungeons.config.numberOfItems[i],BetterDungeons.config.damageOfItems[i] );
        }

    /**
     * A roll of 0–99: 0–10 gives Spider (11 in 100), 11–40 Skeleton (30 in 100) and 41–99 Zombie
     * (59 in 100).
     */
    public String pickMobSpawner(Random random)
        {
        int i = random.nextInt(100);
        if(i <= 10)
            {
            return "Spider";
            }
        if(i <= 40)
            {
            return "Skeleton";
            }
        if(i <= 100)
            {
            return "Zombie";
            }

        return "Zombie";
        }

    /*
     * Second pass: places the blocks skipped on the first pass
     */
    public void recopy(NBTTagCompound nbt, World par3World, int x, int y, int z)
        {


        // Reads the same sizes and blocks list as the NBT fillMap and walks them in the same x, y,
        // z order, so cont reaches each cell's entry at the same index as in the first pass.
        NBTTagCompound nbtc = (NBTTagCompound)nbt.a("data");
        int sx = nbtc.e("sx");
        int sy = nbtc.e("sy");
        int sz = nbtc.e("sz");
        NBTTagList nbttaglist = nbt.m("blocks");
        int cont = 0;
        // A new queue, dropping anything left from an earlier call.
        specialBlocks = new ArrayList();
        if (nbttaglist != null)
            {
            for (int px = 0; px< sx; px++)
                {
                for(int py = 0; py < sy; py++)
                    {
                    for (int pz = 0; pz < sz; pz++)
                        {
                        NBTTagCompound slotnbttagcompound = (NBTTagCompound)nbttaglist.b(cont);
                        cont++;
                        int id = slotnbttagcompound.e("blockid");
                        if(!checkIfPlacedOnFirstPass(id))
                            {
                            // aT, aS and aM go to addSpecialBlock, which queues only ids on its
                            // own list. Other held-back ids are set at once through world.c on the
                            // world field, with the entry's metadata.
                            if(id == Block.aT.cm || id == Block.aS.cm || id== Block.aM.cm)
                                {
                                addSpecialBlock(x + px, y + py, z + pz, id ,slotnbttagcompound.e("metadata"));
                                }
                            else
                                {
                                world.c(x + px, y + py, z + pz, id, slotnbttagcompound.e("metadata"));
                                }
                            }
                        }
                    }
                }
            // Places whatever this pass queued into par3World.
            copySpecialBlocks(par3World);
            }
        }
    }
