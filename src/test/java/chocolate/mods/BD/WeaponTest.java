package chocolate.mods.BD;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.Biome;
import unnamed.Block;
import unnamed.EntityArrow;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.NBTTagCompound;
import unnamed.NBTTagList;
import unnamed.Potion;
import unnamed.World;

/** Long bow with quiver and magic arrows, grenades, revolver, swords. */
public class WeaponTest extends ModTestBase {

	private World world;
	private EntityPlayer player;

	/** A player at 0.5, 64, 0.5 looking along +Z, holding the item in slot 0. */
	private ItemStack hold(Item item, int damage) {
		world = world(Biome.plains, 16);
		player = player(world, 0.5, 0.5);
		ItemStack stack = new ItemStack(item, 1, damage);
		player.bJ.a[0] = stack;
		return stack;
	}

	/** Right-click, hold for the ticks, release. */
	private void draw(ItemStack stack, int ticks) {
		stack.b().onItemRightClick(stack, world, player);
		for (int i = 0; i < ticks && player.getItemInUse() != null; i++)
			world.tick();
		player.stopUsingItem();
	}

	private static ItemStack quiver(ItemStack... content) {
		ItemStack quiver = new ItemStack(BetterDungeons.quiver);
		NBTTagList items = new NBTTagList();
		for (int i = 0; i < content.length; i++) {
			NBTTagCompound slot = new NBTTagCompound();
			slot.a("Slot", (byte) i);
			items.a(content[i].b(slot));
		}
		quiver.stackTagCompound = new NBTTagCompound("tag");
		quiver.stackTagCompound.a("Items", items);
		return quiver;
	}

	private <T> int count(Class<T> cls) {
		int n = 0;
		for (Object o : world.loadedEntityList)
			if (cls.isInstance(o))
				n++;
		return n;
	}

	private EntityArrowMagic magicArrow() {
		for (Object o : world.loadedEntityList)
			if (o instanceof EntityArrowMagic)
				return (EntityArrowMagic) o;
		return null;
	}

	@Test
	public void longBowShootsMagicArrowsWithTheirEffect() {
		ItemStack bow = hold(BetterDungeons.bow, 0);
		player.bJ.a[1] = quiver(new ItemStack(BetterDungeons.arrow, 2, 1)); // poison arrows
		draw(bow, 20);
		EntityZombieArmored zombie = new EntityZombieArmored(world);
		zombie.b(0.5, 64, 6.5);
		world.spawnEntityInWorld(zombie);
		EntityArrowMagic arrow = magicArrow();
		assertNotNull(arrow);
		assertEquals(1, arrow.getType());
		for (int i = 0; i < 10 && arrow.S(); i++)
			world.tick();
		assertNotNull(zombie.b(Potion.poison));
		assertFalse(arrow.S());

		// Inventory ice arrows, no quiver: one is used, the arrow is of its type.
		bow = hold(BetterDungeons.bow, 0);
		player.bJ.a[2] = new ItemStack(BetterDungeons.arrow, 3, 2);
		draw(bow, 20);
		assertEquals(2, magicArrow().getType());
		assertEquals(2, player.bJ.a[2].a);
	}

	@Test
	public void ammoSelection() {
		// Quiver before inventory arrows.
		ItemStack bow = hold(BetterDungeons.bow, 0);
		player.bJ.a[1] = quiver(new ItemStack(BetterDungeons.arrow, 2, 5));
		player.bJ.a[2] = new ItemStack(BetterDungeons.arrow, 3, 0);
		draw(bow, 20);
		assertEquals(5, magicArrow().getType());
		assertEquals(3, player.bJ.a[2].a);
		assertEquals(1, ItemStack.a((NBTTagCompound) player.bJ.a[1].stackTagCompound.m("Items").b(0)).a);

		// An empty quiver falls back to vanilla arrows in the inventory.
		bow = hold(BetterDungeons.bow, 0);
		player.bJ.a[1] = quiver();
		player.bJ.a[2] = new ItemStack(Item.arrow, 2);
		draw(bow, 20);
		assertEquals(1, count(EntityArrow.class));
		assertEquals(1, player.bJ.a[2].a);

		// Creative, magic arrows first: one magic arrow and no plain one.
		bow = hold(BetterDungeons.bow, 0);
		player.cd.d = player.capabilities.isCreativeMode = true; // the creative flag under both its names
		player.bJ.a[2] = new ItemStack(BetterDungeons.arrow, 3, 2);
		draw(bow, 20);
		assertEquals(1, count(EntityArrowMagic.class));
		assertEquals(0, count(EntityArrow.class));

		// No arrows at all: the bow is not drawn and nothing is fired.
		bow = hold(BetterDungeons.bow, 0);
		bow.b().onItemRightClick(bow, world, player);
		assertNull(player.getItemInUse());
		bow.b().onPlayerStoppedUsing(bow, world, player, 72000 - 20);
		assertEquals(0, count(EntityArrowMagic.class) + count(EntityArrow.class));
	}

	@Test
	public void grenadesAndRevolver() {
		for (int type : new int[] { 3, 6 }) {
			ItemStack grenades = hold(BetterDungeons.grenade, type);
			grenades.a = 4;
			draw(grenades, 10);
			assertEquals(1, balls(world, type));
			assertEquals(3, player.bJ.a[0].a);
		}

		ItemStack pistol = hold(BetterDungeons.pistol, 0);
		player.bJ.a[5] = new ItemStack(BetterDungeons.bullet, 3);
		pistol.b().onItemRightClick(pistol, world, player);
		assertEquals(1, balls(world, EnumProjectile.BULLETPISTOL.id));
		assertEquals(2, player.bJ.a[5].a);

		// No bullet: no shot.
		pistol = hold(BetterDungeons.pistol, 0);
		pistol.b().onItemRightClick(pistol, world, player);
		assertEquals(0, balls(world, EnumProjectile.BULLETPISTOL.id));
	}

	@Test
	public void pistolCooldown() {
		ItemStack pistol = hold(BetterDungeons.pistol, 0);
		player.bJ.a[5] = new ItemStack(BetterDungeons.bullet, 3);
		pistol.b().onItemRightClick(pistol, world, player);
		pistol.b().onItemRightClick(pistol, world, player); // still cooling down
		assertEquals(1, balls(world, EnumProjectile.BULLETPISTOL.id));
		assertEquals(2, player.bJ.a[5].a);
		for (int i = 0; i < 60; i++)
			world.tick(); // the inventory tick counts the cooldown down
		assertEquals(0, pistol.j());
		int shots = balls(world, EnumProjectile.BULLETPISTOL.id);
		pistol.b().onItemRightClick(pistol, world, player);
		assertEquals(shots + 1, balls(world, EnumProjectile.BULLETPISTOL.id));
		assertEquals(1, player.bJ.a[5].a);
	}

	/** The magic pickaxe breaks the 3x3 of the clicked face; air in that square is passed over. */
	@Test
	public void magicPickaxeBreaksTheSquareOfTheFace() {
		ItemStack pickaxe = hold(new ItemPickaxeMagic(4000), 0);
		// side 2: x 2 to 4, y 62 to 64 at z 3; y 64 is air
		assertTrue(pickaxe.getItem().onItemUse(pickaxe, player, world, 3, 63, 3, 2, 0.5F, 0.5F, 0F));
		for (int x = 2; x <= 4; x++)
			for (int y = 62; y <= 64; y++)
				assertEquals(0, world.getBlockId(x, y, 3));
		assertEquals(Block.y.cm, world.getBlockId(3, 61, 3)); // dirt below stays
	}

	@Test
	public void enderSwordAndNinjaDagger() {
		ItemStack sword = hold(BetterDungeons.walkerSword, 0);
		sword.b().onItemRightClick(sword, world, player);
		assertEquals(4.5, player.v, 1e-6);
		assertEquals(1, sword.j());
		player.sneaking = true; // sneaking: no teleport
		sword.b().onItemRightClick(sword, world, player);
		assertEquals(4.5, player.v, 1e-6);

		ItemStack dagger = hold(BetterDungeons.ninjaDagger, 0);
		dagger.b().onItemRightClick(dagger, world, player);
		assertNotNull(player.b(Potion.c)); // speed
		assertTrue(!player.isInvisible());
		player.sneaking = true;
		dagger.b().onItemRightClick(dagger, world, player);
		assertTrue(player.isInvisible());
		assertEquals(2, dagger.j());
	}
}
