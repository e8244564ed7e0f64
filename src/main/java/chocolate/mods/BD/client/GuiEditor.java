package chocolate.mods.BD.client;

import chocolate.mods.BD.BlockEditorTileEntity;
import chocolate.mods.BD.PacketEditorGUIClose;

import cpw.mods.fml.common.network.PacketDispatcher;

import unnamed.GuiButton;
import unnamed.GuiScreen;
import unnamed.TileEntity;
import unnamed.World;

/**
 * Screen of the exporter block (GUI id 3): edits the box of the editor tile entity at x, y, z
 * (red along x, height along y, yellow along z) with -/+ buttons, and its name by typing. Each
 * change goes to the tile entity here, so its box is drawn at once; on close the values go to the
 * server in a PacketEditorGUIClose.
 */
public class GuiEditor extends GuiScreen
{
	/** Longest name the screen takes. */
	public static final int MAX_NAME = 32;

	private final World world;
	private final int x, y, z;
	public int red, height, yellow;
	public String name;

	public GuiEditor(World world, int x, int y, int z)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		BlockEditorTileEntity tile = getTile();
		if (tile != null)
		{
			red = tile.red;
			height = tile.height;
			yellow = tile.yellow;
			name = tile.name;
		}
		else
		{
			red = height = yellow = 16;
			name = "Capsule";
		}
	}

	private BlockEditorTileEntity getTile()
	{
		TileEntity t = world == null ? null : world.getBlockTileEntity(x, y, z);
		return t instanceof BlockEditorTileEntity ? (BlockEditorTileEntity) t : null;
	}

	/** Buttons 0/1 lower/raise red, 2/3 height, 4/5 yellow. */
	@Override
	public void initGui()
	{
		for (int row = 0; row < 3; row++)
		{
			int top = h / 2 - 40 + row * 24;
			buttonList.add(new GuiButton(row * 2, g / 2 - 100, top, 20, 20, "-"));
			buttonList.add(new GuiButton(row * 2 + 1, g / 2 + 80, top, 20, 20, "+"));
		}
	}

	@Override
	protected void actionPerformed(GuiButton button)
	{
		int step = button.id % 2 == 0 ? -1 : 1;
		// A size is never below 0 (one block from the editor).
		switch (button.id / 2)
		{
		case 0: red = Math.max(0, red + step); break;
		case 1: height = Math.max(0, height + step); break;
		case 2: yellow = Math.max(0, yellow + step); break;
		}
		apply();
	}

	/**
	 * Escape (key 1) closes the screen as the base screen does. Typing edits the name: backspace
	 * (key 14) removes the last letter, other printable characters are added.
	 */
	@Override
	public void keyTyped(char c, int key)
	{
		if (key == 1)
			super.keyTyped(c, key);
		else if (key == 14)
		{
			if (name.length() > 0)
				name = name.substring(0, name.length() - 1);
		}
		else if (c >= ' ' && c != 127 && name.length() < MAX_NAME)
		{
			name = name + c;
		}
		apply();
	}

	private void apply()
	{
		BlockEditorTileEntity tile = getTile();
		if (tile != null)
		{
			tile.red = red;
			tile.height = height;
			tile.yellow = yellow;
			tile.name = name;
		}
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTick)
	{
		l.b("Name: " + name, g / 2 - 70, h / 2 - 60, 0xffffff);
		l.b("Red (x): " + red, g / 2 - 70, h / 2 - 34, 0xff5555);
		l.b("Height (y): " + height, g / 2 - 70, h / 2 - 10, 0xffffff);
		l.b("Yellow (z): " + yellow, g / 2 - 70, h / 2 + 14, 0xffffe0);
	}

	@Override
	public void onGuiClosed()
	{
		PacketDispatcher.sendPacketToServer(new PacketEditorGUIClose(x, y, z, red, yellow, height, name));
	}

	@Override
	public boolean doesGuiPauseGame()
	{
		return false;
	}
}
