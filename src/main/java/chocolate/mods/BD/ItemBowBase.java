/*
 * A bow that fires from quivers, magic arrows or Item.l. The nock handler posts Forge's
 * ArrowNockEvent and starts use only when pl.cd.d holds or an arrow source is present. The release
 * handler turns use time into a charge and tries each quiver slot first, then the first loose
 * arrow stack. It passes the charge to shootMagicArrow or shootNormalArrow, which build, enchant
 * and spawn the arrow entity.
 */
package chocolate.mods.BD;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ArrowNockEvent;

import unnamed.Entity;
import unnamed.EntityPlayer;
import unnamed.EntityArrow;
import unnamed.ItemBow;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.vb;
import unnamed.EnumAction;
import unnamed.Enchantment;
import unnamed.xe;
import unnamed.World;

public class ItemBowBase extends ItemBow {

	int bowPower;

	public ItemBowBase(int i) {
		super(i);
		ck = 1;
		iconIndex = 19;
		e(0);
	}

	// find arrow
	protected ItemStack getArrowFromInventory(EntityPlayer pl) {
		// Returns the first slot, in slot order, holding Item.l or BetterDungeons.arrow, or null
		// when there is none. Slot order alone therefore decides between a normal and a magic
		// shot.
		ItemStack stack = null;
		for (int i = 0; i < pl.bJ.k_(); i++) {
			stack = pl.bJ.a(i);
			if (stack != null
					&& (stack.c == Item.l.cj || stack.c == BetterDungeons.arrow.cj)) {
				return stack;
			}
		}
		return null;
	}

	// item stuff
	public String l(ItemStack i) {
		return "Long bow";
	}

	public int c() {
		return 1;
	}

	public EnumAction b_(ItemStack item) {
		return EnumAction.e;
	}

	public vb f(ItemStack itemstack) {
		return vb.c;
	}

	public String getTextureFile() {
		return "/bdimg/items.png";
	}

	public boolean d_(ItemStack item) {
		return true;
	}

	// click on bow with arrows
	public ItemStack a(ItemStack item, World world,
			EntityPlayer player) {
		ArrowNockEvent event = new ArrowNockEvent(player, item);
	    MinecraftForge.EVENT_BUS.post(event);
	    // A canceled ArrowNockEvent returns its result stack and skips the checks below.
	    if (event.isCanceled())
	    {
	        return event.result;
	    }
		// If none of these holds, the stack is returned without calling player.a.
		if (player.cd.d || player.bJ.e(Item.l.cj)
				|| player.bJ.e(BetterDungeons.quiver.cj)
				|| player.bJ.e(BetterDungeons.arrow.cj)) {
			player.a(item, c_(item));
		}
		return item;
	}

	// use the bow
	public void a(ItemStack bow, World world, EntityPlayer pl,
			int j) {
		int k = c_(bow) - j;
		// infinite holds when pl.cd.d is set or the bow has any level of Enchantment.y.
		boolean infinite = pl.cd.d
				|| xe.a(Enchantment.y.z, bow) > 0;
		// k is the use time spent and f = k / 20. With k = 2 the check below gives (0.01 + 0.2) /
		// 3 = 0.07 and stops, while k = 3 gives 0.1075 and fires.
		float f = k / 20F;
		// Below the shoot helpers' threshold nothing is fired, so nothing is spent either.
		if ((f * f + f * 2.0F) / 3F < 0.1D)
			return;
		// quiver code
		if (pl.bJ.e(BetterDungeons.quiver.cj)) {
			// Each slot is tried in order, and a quiver whose decreaseArrow yields null is passed
			// over. The first non-null arrow is fired and ends the call, so loose arrows are never
			// consulted after it.
			for (int slot = 0; slot < pl.bJ.k_(); slot++) {
				ItemStack quiver = pl.bJ.a(slot);

				if (quiver != null
						&& quiver.b().cj == BetterDungeons.quiver.cj) {
					ItemStack arrow = ItemQuiver.decreaseArrow(quiver);
					if (arrow != null) {
						world.a(pl, "random.bow", 1.0F,
								1.0F / (Item.d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
						// A quiver arrow of Item.l is fired with isInf false; any other item is
						// fired as a magic arrow of type arrow.j().
						if (arrow.b().cj == Item.l.cj)
							shootNormalArrow(bow, world, pl, f, false);
						else
							shootMagicArrow(bow, world, pl, f, arrow.j());
						return;
					}
				}
			}
		}
		ItemStack stack = getArrowFromInventory(pl);
		// return if no arrow, unless creative or infinity
		if (stack == null && !infinite)
			return;
		// A magic stack is checked first. On the next branch infinite is tested before stack.c, so
		// a null stack is never read.
		if (stack != null && stack.c == BetterDungeons.arrow.cj) {
			bow.a(1, pl);
			shootMagicArrow(bow, world, pl, f, stack.j());
			world.a(pl, "random.bow", 1.0F,
					1.0F / (Item.d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
			pl.bJ.d(BetterDungeons.arrow.cj);
		}
		else if (infinite || stack.c == Item.l.cj) {
			bow.a(1, pl);

			shootNormalArrow(bow, world, pl, f, infinite);

			world.a(pl, "random.bow", 1.0F,
					1.0F / (Item.d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);

			if (!infinite)
				pl.bJ.d(Item.l.cj);
		}
	}

	@Override
	public void a(ItemStack par1ItemStack, World par2World,
			Entity par3Entity, int par4, boolean par5) {
		super.a(par1ItemStack, par2World, par3Entity, par4, par5);
	}

	protected void shootMagicArrow(ItemStack bow, World world,
			EntityPlayer player, float fz, int type) {
		// The charge is (f² + 2f) / 3, capped at 1.5, and passed on as speed × 2. f = 1 gives
		// charge 1.0, speed 2.0 and a critical arrow; the cap is reached near f = 1.35, at speed
		// 3.0.
		fz = (fz * fz + fz * 2.0F) / 3F;
		if (fz < 0.1D) {
			return;
		}
		if (fz > 1.5F) {
			fz = 1.5F;
		}
		EntityArrowMagic entityarrow = new EntityArrowMagic(world, player,
				fz * 2.0F, type);
		if (fz >= 1.0F) {
			entityarrow.setCritical(true);
		}

		int powerlevel = xe.a(Enchantment.v.z, bow);

		if (powerlevel > 0) {
			// powerlevel, the bow's Enchantment.v level, adds 0.5 × level + 0.5 to damage, e.g.
			// 1.5 at level 2.
			entityarrow.setDamage(entityarrow.getDamage() + powerlevel * 0.5D + 0.5D);
		}
		int punchlevel = xe.a(Enchantment.w.z, bow);
		if (punchlevel > 0) {
			entityarrow.setKnockbackStrength(punchlevel);
		}
		if (xe.a(Enchantment.x.z, bow) > 0) {
			entityarrow.c(100);
		}
		if (!world.I) {
			world.d(entityarrow);
		}
	}

	/**
	 * Uses the same charge curve, cap, critical threshold and enchantment rules as
	 * shootMagicArrow, through EntityArrow's own methods, and stores 2 in entityarrow.a when isInf
	 * is set.
	 */
	protected void shootNormalArrow(ItemStack bow, World world,
			EntityPlayer player, float fz, boolean isInf) {
		fz = (fz * fz + fz * 2.0F) / 3F;
		if (fz < 0.1D) {
			return;
		}
		if (fz > 1.5F) {
			fz = 1.5F;
		}
		EntityArrow entityarrow = new EntityArrow(
				world, player, fz * 2.0F);
		if (fz >= 1.0F) {
			entityarrow.e(true);
		}
		int powerlevel = xe.a(Enchantment.v.z, bow);
		
		if (powerlevel > 0) {
			entityarrow.b(entityarrow.c() + powerlevel * 0.5D + 0.5D);
		}
		int punchlevel = xe.a(Enchantment.w.z, bow);
		if (punchlevel > 0) {
			entityarrow.a(punchlevel);
		}
		if (xe.a(Enchantment.x.z, bow) > 0) {
			entityarrow.c(100);
		}
		if (isInf) {
			entityarrow.a = 2;
		}
		if (!world.I) {
			world.d(entityarrow);
		}
	}

}
