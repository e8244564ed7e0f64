// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.Player;

/**
 * The player: inventory bJ (= inventory, built new qw(this)), capabilities cd (= capabilities,
 * creative flag d = isCreativeMode), the open container (null when none), the item in use.
 * Each tick, after the living tick: the inventory's item ticks, the item in use counts down, and
 * every entity whose box touches the player's gets onCollideWithPlayer(this).
 */
public class EntityPlayer extends EntityLiving implements Player {
	/** Player abilities; only the creative flag is used. */
	public static class Capabilities {
		public boolean d;
		public boolean isCreativeMode;
	}

	public final qw bJ, inventory;
	public final Capabilities cd, capabilities;
	public rq openContainer;
	public boolean sneaking;
	/** Stats and achievements given by addStat, in order. */
	public final List<Object> stats = new ArrayList<Object>();
	private ItemStack itemInUse;
	private int itemInUseCount;

	public EntityPlayer(World world) {
		super(world);
		bJ = inventory = new qw(this);
		cd = capabilities = new Capabilities();
		a(0.6F, 1.8F);
		bH = 0.1F;
	}

	public void c() {
		super.c();
		bJ.decrementAnimations();
		if (itemInUse != null) {
			if (itemInUse.b() != null) {
				itemInUse.b().onUsingItemTick(itemInUse, this, itemInUseCount);
			}
			if (--itemInUseCount <= 0) {
				clearItemInUse();
			}
		}
		if (p != null && !L) {
			for (Object o : p.b(this, D.b(1.0D, 0.5D, 1.0D))) {
				Entity e = (Entity) o;
				if (!e.L) {
					e.onCollideWithPlayer(this);
				}
			}
		}
	}

	public float e() {
		return 1.62F;
	}

	/** getCurrentEquippedItem: the held stack, or null. */
	public ItemStack bS() {
		return bJ.h();
	}

	public ItemStack getHeldItem() {
		return bS();
	}

	/** isSneaking -> ah() */
	public boolean isSneaking() {
		return ah();
	}

	public boolean ah() {
		return sneaking;
	}

	// ---- item in use (bow draw, grenade throw, capsule) ----

	/** setItemInUse: starts using the stack for the given ticks. */
	public void a(ItemStack stack, int ticks) {
		itemInUse = stack;
		itemInUseCount = ticks;
	}

	public void setItemInUse(ItemStack stack, int ticks) {
		a(stack, ticks);
	}

	public ItemStack getItemInUse() {
		return itemInUse;
	}

	public int getItemInUseCount() {
		return itemInUseCount;
	}

	/** Release: the item's onPlayerStoppedUsing with the ticks left, then nothing is in use. */
	public void stopUsingItem() {
		ItemStack stack = itemInUse;
		int left = itemInUseCount;
		clearItemInUse();
		if (stack != null && stack.b() != null) {
			stack.b().onPlayerStoppedUsing(stack, p, this, left);
		}
	}

	private void clearItemInUse() {
		itemInUse = null;
		itemInUseCount = 0;
	}

	// ---- items, stats ----

	/** dropPlayerItem: throws the stack out as a dropped item. */
	public EntityItem c(ItemStack stack) {
		return a(stack, e() - 0.3F);
	}

	/** onItemPickup (the pickup animation). */
	public void a(Entity picked, int count) {
	}

	public void addStat(Object stat) {
		stats.add(stat);
	}

	// ---- screens ----

	/**
	 * Opens the mod's GUI: on the server the registered handler's server element becomes
	 * openContainer; in a client world its client element, a screen, is shown.
	 */
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		if (world != null && world.isRemote) {
			Object screen = NetworkRegistry.instance().getClientGuiElement(id, this, world, x, y, z);
			if (screen instanceof GuiScreen)
				net.minecraft.client.Minecraft.getMinecraft().displayGuiScreen((GuiScreen) screen);
			return;
		}
		Object gui = NetworkRegistry.instance().getServerGuiElement(id, this, world, x, y, z);
		if (gui instanceof rq) {
			openContainer = (rq) gui;
		}
	}

	/** Closes the open container: its close hook b(player) runs, then it is cleared. */
	public void closeScreen() {
		if (openContainer != null) {
			rq c = openContainer;
			openContainer = null;
			c.b(this);
		}
	}
}
