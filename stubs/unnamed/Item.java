// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Item base. {@code new Item(n)} gets the id 256 + n (itemID and cj, the same value) and is
 * registered at that index of the item list e; the mod builds its items with
 * {@code new ItemX(config.itemID + k)}. Builder setters return the item.
 * Pairs "host calls X -> base body calls Y": the readable name calls the obfuscated
 * one, whose base body does the work.
 */
public class Item {
	/** Items by id. Blocks' ids are below 256; items 256 and up. */
	public static final Item[] e = new Item[32000];
	/** itemRand, shared by all items. */
	public static final Random d = new Random();
	public static final Random itemRand = d;

	// Vanilla items the mod names, each its own instance with its own id (256 + the number).
	// Readable names below each obfuscated one are the same object.
	public static final Item g = new Item(1); // iron pickaxe
	public static final Item h = new Item(2); // iron axe (Items.axeSteel)
	public static final Item j = new Item(4); // apple
	public static final Item k = new ItemBow(5); // bow
	public static final Item l = new Item(6); // arrow
	public static final Item m = new Item(7); // coal
	public static final Item n = new Item(8); // diamond
	public static final Item o = new Item(9); // iron ingot
	public static final Item p = new Item(10); // gold ingot
	public static final Item q = new ItemSword(11, EnumToolMaterial.c); // iron sword
	public static final Item r = new ItemSword(12, EnumToolMaterial.a); // wooden sword
	public static final Item u = new Item(15); // wooden axe
	public static final Item v = new ItemSword(16, EnumToolMaterial.b); // stone sword
	public static final Item z = new ItemSword(20, EnumToolMaterial.d); // diamond sword
	public static final Item C = new Item(23); // diamond axe
	public static final Item D = new Item(24); // stick
	public static final Item F = new Item(26).d(1); // bowl of soup
	public static final Item G = new ItemSword(27, EnumToolMaterial.e); // gold sword
	public static final Item J = new Item(30); // gold axe
	public static final Item K = new Item(31); // string
	public static final Item M = new Item(33); // gunpowder
	public static final Item U = new Item(41); // bread
	// Armour: helmet 0, chestplate 1, leggings 2, boots 3 (ItemArmor.a), per material.
	public static final Item V = new ItemArmor(42, sv.a, 0, 0), W = new ItemArmor(43, sv.a, 0, 1),
			X = new ItemArmor(44, sv.a, 0, 2), Y = new ItemArmor(45, sv.a, 0, 3);
	public static final Item Z = new ItemArmor(46, sv.b, 1, 0), aa = new ItemArmor(47, sv.b, 1, 1),
			ab = new ItemArmor(48, sv.b, 1, 2), ac = new ItemArmor(49, sv.b, 1, 3);
	public static final Item ad = new ItemArmor(50, sv.c, 2, 0), ae = new ItemArmor(51, sv.c, 2, 1),
			af = new ItemArmor(52, sv.c, 2, 2), ag = new ItemArmor(53, sv.c, 2, 3);
	public static final Item ah = new ItemArmor(54, sv.e, 3, 0), ai = new ItemArmor(55, sv.e, 3, 1),
			aj = new ItemArmor(56, sv.e, 3, 2), ak = new ItemArmor(57, sv.e, 3, 3);
	public static final Item al = new ItemArmor(58, sv.d, 4, 0), am = new ItemArmor(59, sv.d, 4, 1),
			an = new ItemArmor(60, sv.d, 4, 2), ao = new ItemArmor(61, sv.d, 4, 3);
	public static final Item ap = new Item(62); // flint
	public static final Item aq = new Item(63); // raw porkchop
	public static final Item at = new Item(66); // golden apple
	public static final Item aC = new Item(75); // redstone
	public static final Item aL = new Item(84); // book
	public static final Item aM = new Item(85); // slime ball
	public static final Item aX = new Item(96); // bone
	public static final Item aY = new Item(97); // sugar
	public static final Item bc = new Item(101); // cookie
	public static final Item bf = new Item(104); // melon
	public static final Item bg = new Item(105); // pumpkin seeds
	public static final Item bh = new Item(106); // melon seeds
	public static final Item bk = new Item(109); // raw chicken
	public static final Item bm = new Item(111); // rotten flesh
	public static final Item bo = new Item(113); // blaze rod
	public static final Item bp = new Item(114); // ghast tear
	public static final Item bs = new Item(117).a(true).d(1); // potion, kind by damage
	public static final Item bt = new Item(118); // glass bottle
	public static final Item bu = new Item(119); // spider eye
	public static final Item bv = new Item(120); // fermented spider eye
	public static final Item bx = new Item(122); // magma cream
	public static final Item bA = new Item(125); // eye of ender
	public static final Item bB = new Item(126); // glistering melon
	public static final Item bD = new Item(128); // bottle o' enchanting
	public static final Item bE = new Item(129); // fire charge
	public static final Item bH = new Item(132); // emerald
	public static final Item bK = new Item(135); // carrot
	public static final Item bM = new Item(137); // baked potato
	public static final Item bT = new Item(144); // pumpkin pie
	/** First music disc, id 2256; discs follow at 2257 to 2267 (BuilderHelper picks by id). */
	public static final Item bX = new Item(2000).d(1);

	public static final Item axeSteel = h, bow = k, arrow = l, coal = m, diamond = n, ingotIron = o,
			ingotGold = p, axeWood = u, axeDiamond = C, axeGold = J, redstone = aC, book = aL,
			slimeBall = aM, bone = aX, melon = bf, rottenFlesh = bm, potion = bs;
	// RenderBlockEditor's four levels (probable: the wood, stone, iron and gold swords).
	public static final Item woodItem = r, stoneItem = v, ironItem = q, goldItem = G;

	static {
		for (int i = 2001; i < 2012; i++) {
			new Item(i).d(1);
		}
	}

	/** itemID and cj: 256 + the constructor's number. */
	public final int cj;
	public final int itemID;
	/** maxStackSize */
	protected int ck = 64;
	/** icon index into the texture sheet (iconIndex, formerly cl) */
	public int iconIndex;
	private int maxDamage;
	private boolean hasSubtypes;
	private String name;
	private CreativeTabs tab;

	public Item(int id) {
		cj = itemID = 256 + id;
		if (e[itemID] != null) {
			System.out.println("CONFLICT @ " + id);
		}
		e[itemID] = this;
	}

	// builder setters

	/** setItemName */
	public Item b(String name) {
		this.name = name;
		return this;
	}

	/** setCreativeTab */
	public Item a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	/** setIconCoord: icon index x + y * 16 */
	public Item b(int x, int y) {
		iconIndex = x + y * 16;
		return this;
	}

	public Item setIconCoord(int x, int y) {
		return b(x, y);
	}

	public Item setTextureXY(int x, int y) {
		return b(x, y);
	}

	/** setMaxStackSize */
	public Item d(int size) {
		ck = size;
		return this;
	}

	/** setMaxDamage */
	public Item e(int max) {
		maxDamage = max;
		return this;
	}

	public Item setMaxDamage(int max) {
		return e(max);
	}

	/** setHasSubtypes */
	public Item a(boolean subtypes) {
		hasSubtypes = subtypes;
		return this;
	}

	public Item setHasSubtypes(boolean subtypes) {
		return a(subtypes);
	}

	// properties

	public String getItemName() {
		return name == null ? null : "item." + name;
	}

	public int getItemStackLimit() {
		return ck;
	}

	/** getHasSubtypes (the mod's multi-kind items return true) */
	public boolean l() {
		return hasSubtypes;
	}

	/** Damage wears the item out only when it has a max damage and no subtypes. */
	public boolean isDamageable() {
		return getMaxDamage() > 0 && !l();
	}

	public int getMaxDamage() {
		return m();
	}

	public int m() {
		return maxDamage;
	}

	public CreativeTabs getCreativeTab() {
		return w();
	}

	public CreativeTabs w() {
		return tab;
	}

	public String getItemDisplayName(ItemStack stack) {
		return l(stack);
	}

	/** Display name; the base gives the name set with b(String). */
	public String l(ItemStack stack) {
		return name == null ? "" : name;
	}

	public int getIconFromDamage(int damage) {
		return b(damage);
	}

	public int b(int damage) {
		return iconIndex;
	}

	/** requiresMultipleRenderPasses */
	public boolean b() {
		return false;
	}

	public String getTextureFile() {
		return "/gui/items.png";
	}

	public boolean hasEffect(ItemStack stack) {
		return hasEffect();
	}

	public boolean hasEffect() {
		return n_();
	}

	public boolean n_() {
		return false;
	}

	public int getDamageFor(Entity entity) {
		return a(entity);
	}

	/** Damage dealt to an entity when hitting with this item. */
	public int a(Entity entity) {
		return 1;
	}

	public EnumAction getItemUseAction(ItemStack stack) {
		return b_(stack);
	}

	public EnumAction b_(ItemStack stack) {
		return EnumAction.a;
	}

	public int getMaxItemUseDuration(ItemStack stack) {
		return c_(stack);
	}

	public int c_(ItemStack stack) {
		return 0;
	}

	public void getSubItems(int id, CreativeTabs tab, List list) {
		a(id, tab, list);
	}

	public void a(int id, CreativeTabs tab, List list) {
		list.add(new ItemStack(id, 1, 0));
	}

	/** canHarvestBlock */
	public boolean a(Block block) {
		return false;
	}

	/** getStrVsBlock */
	public float a(ItemStack stack, Block block) {
		return 1.0F;
	}

	// what the host calls on use

	public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
		return a(stack, world, player);
	}

	public ItemStack a(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}

	public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side,
			float hitX, float hitY, float hitZ) {
		return a(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
	}

	public boolean a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side,
			float hitX, float hitY, float hitZ) {
		return false;
	}

	/** Release of a held use; ticksLeft counts down from c_(stack). */
	public void onPlayerStoppedUsing(ItemStack stack, World world, EntityPlayer player, int ticksLeft) {
		a(stack, world, player, ticksLeft);
	}

	public void a(ItemStack stack, World world, EntityPlayer player, int ticksLeft) {
	}

	public void onUsingItemTick(ItemStack stack, EntityPlayer player, int count) {
	}

	/** Each tick for a stack in a player's inventory (qw.decrementAnimations). */
	public void a(ItemStack stack, World world, Entity entity, int slot, boolean isCurrentItem) {
	}

	/** Forge: left-click on an entity; true cancels the attack. */
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
		return false;
	}

	public boolean hitEntity(ItemStack stack, EntityLiving target, EntityLiving attacker) {
		return a(stack, target, attacker);
	}

	/** Hit on a living entity by a holder of this item. */
	public boolean a(ItemStack stack, EntityLiving target, EntityLiving attacker) {
		return false;
	}

	public boolean itemInteractionForEntity(ItemStack stack, EntityLiving entity) {
		return false;
	}

	@Override
	public String toString() {
		return "Item " + cj + (name == null ? "" : " " + name);
	}
}
