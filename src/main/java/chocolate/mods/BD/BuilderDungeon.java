/*
 * Builds a 50x5x50 dungeon. Rooms are grown outward from one central room on a 2D grid, each new
 * room is joined to its parent by a doorway, decorations are scattered, and the grid is then
 * extruded into floor, three content layers and ceiling. Grid codes: 0 wall, 1 open, 3 door, -1
 * untouched, and anything else a block id. The `rooms` list is walked while it grows, so each
 * added room also gets all four sides tried. `generate` passes the result to
 * `BuilderHelper.fillMap`.
 */
package chocolate.mods.BD;

import java.util.ArrayList;
import java.util.Random;

import unnamed.Block;
import unnamed.World;

public class BuilderDungeon extends BuilderBase {

	ArrayList rooms;
	int dungeonSize = 50;
	int roomSize = 15;

	/**
	 * Side 0 is left, 1 is +y, 2 is right and 3 is -y. Each new size is 0 to 14. A room is kept
	 * only if `expand` returns true, and only then is a doorway cut.
	 */
	public DungeonRoom addRoomsTo(DungeonRoom room, int[][] map, Random random, int side) {
		int x = room.posX, y = room.posY;

		int sx = random.nextInt(roomSize), sy = random.nextInt(roomSize);

		switch (side) {
		case 0:
			x = room.posX - sx;
			break;
		case 1:
			y = room.posY + room.sizeY;
			break;
		case 2:
			x = room.posX + room.sizeX;
			break;
		case 3:
			y = room.posY - sy;
			break;
		default:
			return null;
		}

		DungeonRoom newRoom = new DungeonRoom(x, y, sx, sy);

		if (newRoom.expand(map)) {
			createPath(room, newRoom, random, map, side);
			return newRoom;
		}
		return null;

	}

	public int checkNeightbours(int x, int y, int[][] map) {
		int count = 0;
		count += checkNumAt(x - 1, y, map);
		count += checkNumAt(x + 1, y, map);
		count += checkNumAt(x, y + 1, map);
		count += checkNumAt(x, y - 1, map);

		count += checkNumAt(x + 1, y + 1, map);
		count += checkNumAt(x + 1, y - 1, map);
		count += checkNumAt(x - 1, y + 1, map);
		count += checkNumAt(x - 1, y - 1, map);

		return count;
	}

	public int checkNumAt(int x, int y, int[][] map) {
		if (x <= 0)
			return 0;
		if (y <= 0)
			return 0;
		if (x >= map.length - 1)
			return 0;
		if (y >= map.length - 1)
			return 0;
		// Negative cells clamp to 0. Cells already turned to -1 in the final pass therefore count
		// like walls, so rewriting in place does not change later counts.
		return Math.max(map[x][y], 0);
	}

	public void createPath(DungeonRoom room, DungeonRoom roomdest, Random random, int[][] map, int side) {
		int x = room.posX + random.nextInt(Math.min(roomdest.sizeX, room.sizeX));
		int y = room.posY + random.nextInt(Math.min(roomdest.sizeY, room.sizeY));

		int x1 = room.posX + random.nextInt(Math.min(roomdest.sizeX, room.sizeX));
		int y1 = room.posY + random.nextInt(Math.min(roomdest.sizeY, room.sizeY));

		int dx = 0, dy = 0;
		// The doorway is placed one cell outside the room edge. Example for side 2 with posX 18
		// and sizeX 15: the door is at x 33 and the cell at x 34 is opened.
		switch (side) {
		case 0:
			x = room.posX - 1;
			dx = -1;
			break;
		case 1:
			y = room.posY + room.sizeY;
			dy = 1;
			break;
		case 2:
			x = room.posX + room.sizeX;
			dx = 1;
			break;
		case 3:
			y = room.posY - 1;
			dy = -1;
			break;

		default:
			return;
		}

		// 3 marks the doorway cell, the cell past it is opened up
		map[x][y] = 3;
		map[x + dx][y + dy] = 1;

	}

	@Override
	public void generate(Random random, World world, int i, int j, int k) {
		BuilderHelper b = new BuilderHelper(world);
		b.fillMap(world, random, getDungeon(), i, j, k, 1, 7);
	}

	public int[][][] getDungeon() {
		int[][] dng = new int[dungeonSize][dungeonSize];

		rooms = new ArrayList();

		// 50/2-7 = 18, so the start room spans cells 18 to 32 on both axes.
		DungeonRoom room = new DungeonRoom(dng.length / 2 - 7, dng.length / 2 - 7, roomSize, roomSize);
		room.expand(dng);
		rooms.add(room);
		// The generator is unseeded, so each call gives a different layout.
		Random random = new Random();
		for (int i = 0; i < rooms.size(); i++) {
			for (int u = 0; u < 4; u++) {
				DungeonRoom troom = addRoomsTo((DungeonRoom) rooms.get(i), dng, random, u);

				if (troom != null)
					rooms.add(troom);
			}
		}
		for (int i = 0; i < rooms.size(); i++) {
			DungeonRoom ro = (DungeonRoom) rooms.get(i);
			if (random.nextBoolean())
				dng[ro.posX + random.nextInt(ro.sizeX)][ro.posY + random.nextInt(ro.sizeY)] = Block.baseDecoration.blockID;

			boolean nonePlaced = true;
			// While coin flips succeed, up to five cells get 300. If none is placed, a
			// `topDecoration` goes in instead.
			for (int cont = 0; random.nextBoolean() && cont < 5; cont++) {
				dng[ro.posX + random.nextInt(ro.sizeX)][ro.posY + random.nextInt(ro.sizeY)] = 300;
				nonePlaced = false;
			}

			if (nonePlaced) {
				dng[ro.posX + random.nextInt(ro.sizeX)][ro.posY + random.nextInt(ro.sizeY)] = Block.topDecoration.blockID;
			}

		}
		// Cells with no open neighbour are left untouched
		for (int x = 0; x < dng.length; x++)
			for (int y = 0; y < dng[0].length; y++) {

				// The sum includes block-id values, so any neighbour with a positive code keeps
				// the cell. Only cells whose eight neighbours are all 0 or -1 become -1.
				if (checkNeightbours(x, y, dng) <= 0)
					dng[x][y] = -1;
			}

		int[][][] map = new int[dungeonSize][5][dungeonSize];

		for (int x = 0; x < dng.length; x++)
			for (int y = 0; y < dng[0].length; y++) {
				int curr = dng[x][y];

				map[x][0][y] = curr == -1 ? -1 : 1;
				map[x][4][y] = curr == -1 ? -1 : 1;

				if (curr == -1) {
					map[x][1][y] = -1;
					map[x][2][y] = -1;
					map[x][3][y] = -1;
				} else if (curr == 0) {
					map[x][1][y] = 1;
					map[x][2][y] = 1;
					map[x][3][y] = 1;
				} else if (curr == 1) {
					map[x][1][y] = 0;
					map[x][2][y] = 0;
					map[x][3][y] = 0;
				} else if (curr == 3) {
					map[x][1][y] = Block.door.blockID;
					map[x][2][y] = -1;
					map[x][3][y] = 1;
				} else {
					map[x][1][y] = curr;
					map[x][2][y] = 0;
					map[x][3][y] = 0;
				}

			}

		return map;
	}

}
