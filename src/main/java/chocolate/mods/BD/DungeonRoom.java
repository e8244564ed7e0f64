/*
 * Represents a rectangle at posX, posY of size sizeX by sizeY on an int grid. expand shrinks it
 * against occupied neighbour cells and the grid's one-cell border, then claims the remaining zero
 * cells by writing 1 into them.
 */
package chocolate.mods.BD;

class DungeonRoom
{
	int posX, posY;
	int sizeX, sizeY;
	
	public DungeonRoom(int x, int y, int sx, int sy)
	{
		posX = x;
		posY = y;
		sizeX = sx;
		sizeY = sy;
	}
	
	public boolean checkNext(int x, int y, int[][] map)
	{
		// Valid cells exclude the outer ring, so on a map 10 wide only 1 through 8 pass.
		if(x > map.length-2 || x < 1 || y > map[0].length-2 || y < 1) return false;
		
		return true;
	}
	
	public boolean expand(int[][] map)
	{
		for (int x = 0; x < this.sizeX; x++)
		{
			for (int y = 0; y < this.sizeY; y++)
			{
				int tx = x + this.posX;
				int ty = y + this.posY;
				
				if(checkNext(tx, ty, map))
				{
					if(map[tx+1][ty] > 0)
					{
						sizeX -= (sizeX - x);
					}
					if (map[tx][ty+1] > 0)
					{
						sizeY -= (sizeY - y);
					}
					if(map[tx-1][ty] > 0)
					{
						posX++;
						sizeX--;
					}
					if(map[tx][ty-1] > 0)
					{
						posY++;
						sizeY--;
					}
				}
				else
				{
					if(tx > map.length-2)
					{
						sizeX = x-1;
					}
					if(ty > map[0].length-2)
					{
						sizeY = y-1;
					}
					if(tx < 1)
					{
						sizeX += posX;
						posX = 1;
					}
					if(ty < 1)
					{
						sizeY += posY;
						posY = 1;
					}
				}
			}
		}
		
		// Rejects rooms smaller than 5 in both directions or smaller than 3 in either. A 4 by 6
		// room passes, while 4 by 4 and 2 by 10 fail.
		if((sizeX < 5 && sizeY < 5) || sizeX < 3 || sizeY < 3)
			return false;

		for (int x = 0; x < this.sizeX; x++)
		{
			for (int y = 0; y < this.sizeY; y++)
			{
				if(map[posX+x][posY+y] == 0)
					map[posX+x][posY+y] = 1;
			}
		}
		
		return true;
	}
}
