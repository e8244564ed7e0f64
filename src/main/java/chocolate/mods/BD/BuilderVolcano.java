/*
 * Builds a volcano as an int grid and places it, followed by a chain of dungeon rooms, into the
 * world. createVolcan seeds the top layer and grows a solid cone downward through repeated iterate
 * passes. It then carves a hollow by running the same growth with value 0 from an entrance, cuts
 * the grid to 120 layers, puts random ids into the walls and lays value 87 along a descending
 * ramp. generate hands that grid to BuilderHelper.fillMap, builds a small gallery and calls
 * generateReversedDungeon. iterate spreads whatever value the static filer holds, so createVolcan
 * sets filer before each growth phase.
 */
package chocolate.mods.BD;

import java.util.Random;

import unnamed.Block;
import unnamed.World;

public class BuilderVolcano extends BuilderBase
{

	/**
	 * Holds 1 while the solid cone grows and 0 while the hollow is carved.
	 */
	static int filer = 1;
	/**
	 * Marks empty cells; the decoration and ramp steps only test for 1, 0 and 10, so they never
	 * match a -1 cell.
	 */
	static int vacio = -1;
	private boolean checkDir(int[] num,int c,int n)
	{
		for(int i = 0; i < n;i++)
		{
			if(num[i] == c)
			{
				return true;
			}
		
		}
		return false;
	}
	int numTiles;
	int counter = 120;
	/**
	 * Returns a grid indexed [x][height][y] of size 100 by 120 by 100, built with a new Random on
	 * each call.
	 */
	public int[][][] createVolcan()
	{
		Random rand = new Random();
		

		filer = 1;
		// The grid has 130 layers, ten more than the result; in the loops below the height index
		// is called z and the last index y.
		int[][][] map = new int[100][130][100];



		//LLenar todo

		for(int x = 0;x < map.length;x++)
		{
			for(int y = 0;y < map[0][0].length; y++)
			{
				for(int z = 0;z < map[0].length; z++)
				{
					map[x][z][y] = vacio;
					
					
				}
			}
				
		}
		// Seed of 5 by 5 cells of value 1 at x and y 48..52 on layer 128, the top of the cone.
		for(int x = 0; x < 5; x++)
		{
			for(int y = 0; y < 5; y++)
			{
				map[48 + x][128][48 + y ] =filer; 
			}
		}
		//Generar

		for(int i = 128; i > 0; i--)
		{
			
			// Each pass pushes every filled column one layer down and, on layer i, fills a cell
			// with probability 0.3 when a side neighbour one layer up is filled, so the footprint
			// widens as i falls.
			map =iterate(i, map, rand, 0.3F);
			
		}
		
		//Convertir en paredes y hacer entrada
		filer = 0;
		// Entrance width is 4..13; for example 9 gives entranceStart 50 - 4 = 46, covering 46..54
		// on layer 118.
		int entranceSize = 4 + rand.nextInt(10);
		// centre the entrance around x/z = 50
		int entranceStart = 50 - entranceSize / 2;
		for(int x = 0; x < entranceSize; x++)
		{
			for(int y = 0; y < entranceSize; y++)
			{
				map[entranceStart + x][128 - 10][entranceStart + y] = filer;
			}
		}
		
		//Generar pisos
		for(int i = 128 - 10; i > 0; i--)
		{
			
			// The same growth with filer = 0 and a lower chance of 0.22 runs the entrance's 0
			// cells down through the cone, widening more slowly than the cone did.
			map =iterate(i, map, rand, 0.22F);
			
		}
		//Proseso final
		
		int[][][] map2 = new int[map.length][map[0].length - 10][map[0][0].length];

		// Copies layers 115 down to 1; layers 116..119 and layer 0 keep Java's default 0, and the
		// seed layer 128 is dropped.
		for(int z = map[0].length - 10 - 5;z > 0;z--)
		{
			for(int x = 0;x < map.length;x++)
			{
				for(int y = 0;y < map[0][0].length; y++)
				{
					map2[x][z][y] = map[x][z][y]; 
				}
			}	
		}
		
		
		
		// Scans each column from the top: the first 1 is the outer surface, and the cells from
		// there down to the first 0 count as wall.
		for(int x = 0; x < map2.length; x++)
		{
			for(int y = 0; y < map2[0][0].length; y++)
			{
				boolean topLayer = true;
				boolean inwall = false;
				boolean inhole = false;
				for(int z = map2[0].length - 1; z >= 0; z--)
				{
					
					if(topLayer)
					{
						if(map2[x][z][y] == 1)
						{
							// About one column in 150 gets a 10 on the cell just above its outer
							// surface.
							if(rand.nextInt(150) == 0)
							{
								map2[x][z + 1][y] = 10;
							}
							
							
							topLayer = false;
							inwall = true;
						}
					}
					
					if(inwall)
					{
						// The first 0 ends the wall; with chance 1 in 450 a 10 overwrites the wall
						// cell above it. This 0 cell still goes through the 1-in-8 replacement
						// below.
						if(map2[x][z][y] == 0)
						{
							inwall = false;
							inhole = true;
							if(rand.nextInt(450) == 0)
							{
								map2[x][z + 1][y] = 10;
							}
						}
						
						// About one wall cell in 8 is replaced: r in 0..99 gives 16 for 0..64, 15
						// for 65..87, 14 for 88..95, 21 for 96..98 and 56 for 99.
						if(rand.nextInt(8) == 0)
						{
							int r = rand.nextInt(100);
							if(r < 65)
							{
								map2[x][z][y] = 16;
							}else if(r < 88)
							{
								map2[x][z][y] = 15;
							}else if(r < 96)
							{
								map2[x][z][y] = 14;
							}
							else if(r < 99)
							{
								map2[x][z][y] = 21;
							}else{
								map2[x][z][y] = 56;
							}
							
						}
						
						
						
						
					}
					
					
					
					// Layer 0 was never copied, so it starts at 0 and becomes 10 unless the wall
					// step just replaced it.
					if(z == 0)
					{
						if(map2[x][0][y] == 0)
						{
							
						map2[x][z][y] = 10;	
							
						}
					}
					
					
					
				}
			}
		}
		// Ramp walk: y is the height index, starting at layer 65, and x stays 40. Each pass sweeps
		// four sides, and inc moves every side one cell outward.
		int x = 40; 
		int y = 65; 
		int z = 40; 
		int inc = 0;
		int dist = 0;
		boolean bot = false;
		// The pass that starts at layer 0 still runs to its end; y only falls on random 1-in-10
		// steps, so the number of passes varies.
		while(!bot)
		{
			if(y == 0)
			{
				bot = true;
			}
			dist = 0;
			// Counts open cells (0 or 10) along row x = 40 from 40 - inc, then adds 40 - inc to
			// get an end index: 30 open cells with inc = 0 give dist = 70, so k runs 40..69.
			for(int f = 40 - inc; f < map2[0][0].length; f++)
			{
				if(map2[x][y][f] == 0 || map2[x][y][f] == 10)
				{
					dist++;
				}
				
			}dist += (40 - inc);
			
			for(int k = (40 - inc); k < dist; k++)
			{
				for(int i = 40 - inc; i > 0; i--)
				{
					// Fills open cells toward lower i up to the first solid one, laying 87 and
					// rarely a 52 above it, or a 54 with a 52 on top; the other three sides repeat
					// this.
					if(map2[i][y][k] == 0 || map2[i][y][k] == 10)
					{
						map2[i][y][k] = 87;
						if(rand.nextInt(800) == 0)
						{
							map2[i][y + 1][k] = 52;
						}else if(rand.nextInt(700) == 0)
						{
							map2[i][y + 1][k] = 54;
							map2[i][y + 2][k] = 52;
						}	
					}else{
						break;
					}
					

				}if(rand.nextInt(10) == 1)
				{
					// After each row, a 1-in-10 chance lowers the ramp one layer while k is below
					// 60 + inc and y is above 0.
					if(k < (60 + inc))
					{
						if(y > 0)
						{
							y--;
						}
						
					}
				}
			}
			dist = 0;
			for(int f = 40 - inc; f < map2.length; f++)
			{
				if(map2[f][y][60] == 0 || map2[f][y][60] == 10)
				{
					dist++;
				}
				
			}dist += (40 - inc);
			
			for(int i = (40 - inc); i < dist; i++)
			{
				for(int k = 60 + inc; k < 100; k++)
				{
					if(map2[i][y][k] == 0 || map2[i][y][k] == 10)
					{
						map2[i][y][k] = 87;
						if(rand.nextInt(800) == 0)
						{
							map2[i][y + 1][k] = 52;
						}else if(rand.nextInt(700) == 0)
						{
							map2[i][y + 1][k] = 54;
							map2[i][y + 2][k] = 52;
						}	
					}else{
						break;
					}
		

				}if(rand.nextInt(10) == 1)
				{
					if(i < (60 + inc))
					{
						if(y > 0)
						{
							y--;
						}
						
					}
				}
			}
			
			dist = 0;
			// The third and fourth sides count from 60 + inc downward and walk their loop index
			// down while it stays above 100 - dist.
			for(int f = 60 + inc; f > 0; f--)
			{
				if(map2[x][y][f] == 0 || map2[x][y][f] == 10)
				{
					dist++;
				}
				
			}dist += (40 - inc);
			
			for(int k = 60 + inc; k > 100 - dist; k--)
			{
				for(int i = 60 + inc; i < 100; i++)
				{
					if(map2[i][y][k] == 0 || map2[i][y][k] == 10)
					{
						map2[i][y][k] = 87;
						if(rand.nextInt(800) == 0)
						{
							map2[i][y + 1][k] = 52;
						}else if(rand.nextInt(700) == 0)
						{
							map2[i][y + 1][k] = 54;
							map2[i][y + 2][k] = 52;
						}	
					}else{
						break;
					}
		

				}if(rand.nextInt(10) == 1)
				{
					if(k < (60 + inc))
					{
						if(y > 0)
						{
							y--;
						}
						
					}
				}
			}
			
			dist = 0;
			for(int f = 60 + inc; f > 0; f--)
			{
				if(map2[f][y][60] == 0 || map2[f][y][60] == 10)
				{
					dist++;
				}
				
			}dist += (40 - inc);
			
			for(int i = 60 + inc; i > 100 - dist; i--)
			{
				for(int k = 40 - inc; k > 0; k--)
				{
					if(map2[i][y][k] == 0 || map2[i][y][k] == 10)
					{
						map2[i][y][k] = 87;
						if(rand.nextInt(800) == 0)
						{
							map2[i][y + 1][k] = 52;
						}else if(rand.nextInt(700) == 0)
						{
							map2[i][y + 1][k] = 54;
							map2[i][y + 2][k] = 52;
						}	
					}else{
						break;
					}
		

				}if(rand.nextInt(10) == 1)
				{
					if(i > (40 - inc))
					{
						if(y > 0)
						{
							y--;
						}
						
					}
				}
			}
		
			inc++;
			
		}
		
		
		
		return map2;
		
		
		
		
		
	}
	/**
	 * Offsets of -50 centre the 100 by 100 grid on posX and posZ; posX = 200 puts grid x 0..99 at
	 * world x 150..249. The grid is always placed from world y 5.
	 */
	@Override
	public void generate(Random random, World world, int posX, int posY, int posZ) 
	{
		
		
		BuilderHelper b = new BuilderHelper(world);
		int despX = -50;
		int despZ = -50;
		
		b.fillMap(world, new Random(), createVolcan(), posX + despX, 5, posZ + despZ,1,4) ;
		
		despZ += 60;
		despX += 90;
		posY++;
		
		// Gallery 25 long toward lower x, 8 high at world y 4..11 and 5 wide in z. Layers 0 and 7
		// pass Block.ao.cm to world.b everywhere; in between, every fourth x on the side rows z =
		// 0 and 4 passes it, and all other cells pass 0.
		for(int z = 0;z < 5;z++)
		{
			for(int y = 0;y < 8;y++)
			{
				for(int x = 0;x < 25;x++)
				{
					if(y == 0 || y == 7)
					{
						world.b(posX  + despX - x, y + 3 + 1, posZ + despZ - z- 6, Block.ao.cm);
					}else if(x % 4 == 0 )
					{
						if(z == 0 || z == 4)
						{
							world.b(posX  + despX - x, y + 3 + 1, posZ + despZ - z - 6, Block.ao.cm);
						}else{
							world.b(posX  + despX - x, y + 3 + 1, posZ + despZ - z - 6, 0);
						}
						
					}else{
						world.b(posX  + despX - x, y + 3 + 1, posZ + despZ - z - 6, 0);
					}
					
				}
			}
		}
		
		generateReversedDungeon(new Random(), world, posX + despX, 3,posZ + despZ, b);
		
	
	}
	/**
	 * Starts 15 back in z. Entries below 20 place a random room from volcano/dungeonRooms/<n> and
	 * then step 15 along move[i] (0: +z, 1: -x, 2: -z, 3: +x). Entry 20 places
	 * volcano/stairs<previous move> and raises y by 10 before stepping. The two 20s sit at i = 7
	 * and 21, so the boss room lands at y = 23.
	 */
	private void generateReversedDungeon(Random random,World world,int x,int y,int z,BuilderHelper b)
	{			
		z-=15;
		String fName = "volcano/";
		int pattern[] = new int[]{11,11,7,10,6,9,1,20,4,11,5,8,2,9,20,11,7,10,6,9,1,20,4,11,5,8,2,9};
		byte move[] = new byte[]{3,3,2,2,1,1,0,2,3,3,0,0,1,1,3,3,2,2,1,1,0,2,3,3,0,0,1,1};
		for(int i = 0; i < pattern.length;i++)
		{
			if(pattern[i] < 20)
			{
				float[][][] map = BuilderHelper.getRandomMap(fName + "dungeonRooms/" +pattern[i],random);
				b.fillMap(world, new Random(), map, x, y, z,4,0) ;	
				switch(move[i])
				{
					case 0:
						z += 15;
						break;
					case 1:
						x -= 15;
						break;
					case 2:
						z -= 15;
						break;
					case 3:
						x += 15;
						break;
				}
				
			}else{
				b.fillMap(world, new Random(), BuilderHelper.getMap(fName + "stairs" +move[i - 1]),x, y, z,4,0);
				y += 10;
				switch(move[i])
				{
					case 0:
						z += 15;
						break;
					case 1:
						x -= 15;
						break;
					case 2:
						z -= 15;
						break;
					case 3:
						x += 15;
						break;
				}
			}
		}
		float[][][] map = BuilderHelper.getMap(fName + "bossRoom");
		b.fillMap(world, new Random(), map, x, y, z,4,0) ;	
		
	}

	/**
	 * Returns a new grid and only reads the input. Each cell keeps its value, or takes filer when
	 * the cell one layer up is filer, so filer columns grow one layer per call. The top layer
	 * compares with itself (k = 0) to stay in bounds, and layer 0 stays 0.
	 */
	public int[][][] iterate(int h, int[][][] map, Random rand,float chance)
	{
		int[][][] map2 = new int[map.length][map[0].length][map[0][0].length];
		int k = 0;
		for(int z = map[0].length - 1;z > 0;z--)
		{
			for(int x = 0;x < map.length;x++)
			{
				for(int y = 0;y < map[0][0].length; y++)
				{
					map2[x][z][y] = map[x][z][y];
					if(map[x][z + k][y] == filer)
					{
						map2[x][z][y] = filer;
					}
				}
			}	
			k = 1;
		}

		boolean spread = false;
		// Border cells are skipped so the four neighbour reads stay in range; neighbours are read
		// from the input, not from map2.
		for(int x = 1;x < map.length - 1;x++)
		{
			for(int y = 1;y < map[0][0].length - 1; y++)
			{
				if(map[x - 1][h + 1][y] == filer)spread = true;
				if(map[x + 1][h + 1][y] == filer)spread = true;
				if(map[x][h + 1][y + 1] == filer)spread = true;
				if(map[x][h + 1][y - 1] == filer)spread = true;

				if(spread && rand.nextFloat() < chance)
				{
					map2[x][h][y] = filer;
				}
				spread = false;
			}
		}
		return map2;

	}
	
	
}
