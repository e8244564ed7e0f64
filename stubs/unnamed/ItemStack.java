// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/**
 * A stack: item id c, size a, damage (j()/getItemDamage()) and the NBT tag stackTagCompound
 * (null when none). Saved as "id" short, "Count" byte, "Damage" short and "tag".
 */
public class ItemStack {
	/** stackSize */
	public int a;
	/** itemID */
	public int c;
	private int damage;
	public NBTTagCompound stackTagCompound;

	public ItemStack(Item item) {
		this(item.cj, 1, 0);
	}

	public ItemStack(Item item, int size) {
		this(item.cj, size, 0);
	}

	public ItemStack(Item item, int size, int damage) {
		this(item.cj, size, damage);
	}

	public ItemStack(Block block) {
		this(block.cm, 1, 0);
	}

	public ItemStack(Block block, int size) {
		this(block.cm, size, 0);
	}

	public ItemStack(int id, int size, int damage) {
		c = id;
		a = size;
		this.damage = damage;
	}

	/** loadItemStackFromNBT */
	public static ItemStack a(NBTTagCompound nbt) {
		ItemStack stack = new ItemStack(nbt.d("id"), nbt.c("Count"), nbt.d("Damage"));
		if (nbt.b("tag")) {
			stack.stackTagCompound = nbt.l("tag");
		}
		return stack;
	}

	/** writeToNBT; returns the compound it wrote into. */
	public NBTTagCompound b(NBTTagCompound nbt) {
		nbt.a("id", (short) c);
		nbt.a("Count", (byte) a);
		nbt.a("Damage", (short) damage);
		if (stackTagCompound != null) {
			nbt.a("tag", stackTagCompound);
		}
		return nbt;
	}

	/**
	 * getItem: the item registered at id c. A block's id gets a plain block item the first time
	 * it is asked for (blocks have no items of their own here).
	 */
	public Item b() {
		if (c < 0 || c >= Item.e.length) {
			return null;
		}
		if (Item.e[c] == null && c < Block.p.length && Block.p[c] != null) {
			new Item(c - 256);
		}
		return Item.e[c];
	}

	public Item getItem() {
		return b();
	}

	/** getItemDamage */
	public int j() {
		return damage;
	}

	public int getItemDamage() {
		return j();
	}

	/** setItemDamage */
	public void b(int damage) {
		this.damage = damage;
	}

	public void setItemDamage(int damage) {
		b(damage);
	}

	public int getMaxDamage() {
		Item item = b();
		return item == null ? 0 : item.getMaxDamage();
	}

	public int getMaxStackSize() {
		Item item = b();
		return item == null ? 64 : item.getItemStackLimit();
	}

	public boolean isItemStackDamageable() {
		Item item = b();
		return item != null && item.isDamageable();
	}

	/**
	 * damageItem: wears the stack by amount (not in creative mode); past its max damage the stack
	 * breaks: one item is used up and the damage starts again at 0.
	 */
	public void a(int amount, EntityLiving entity) {
		if (!isItemStackDamageable()) {
			return;
		}
		if (entity instanceof EntityPlayer && ((EntityPlayer) entity).capabilities.isCreativeMode) {
			return;
		}
		damage += amount;
		if (damage > getMaxDamage()) {
			--a;
			if (a < 0) {
				a = 0;
			}
			damage = 0;
		}
	}

	public void damageItem(int amount, EntityLiving entity) {
		a(amount, entity);
	}

	/** Damage against an entity, from the item (getDamageFor). */
	public int a(Entity entity) {
		Item item = b();
		return item == null ? 1 : item.getDamageFor(entity);
	}

	/** copy, with a copy of the tag */
	public ItemStack l() {
		ItemStack copy = new ItemStack(c, a, damage);
		if (stackTagCompound != null) {
			copy.stackTagCompound = (NBTTagCompound) stackTagCompound.copy();
		}
		return copy;
	}

	/** Splits off up to n items into a new stack. */
	public ItemStack a(int n) {
		ItemStack part = l();
		part.a = Math.min(n, a);
		a -= part.a;
		return part;
	}

	/** Same id, damage and tag (stacks that may merge). */
	public boolean isStackable(ItemStack other) {
		return other != null && other.c == c && other.damage == damage
				&& (stackTagCompound == null ? other.stackTagCompound == null : stackTagCompound.equals(other.stackTagCompound));
	}

	/** hasEffect (the glint): asks the item. */
	public boolean t() {
		Item item = b();
		return item != null && item.hasEffect(this);
	}

	public boolean hasEffect() {
		return t();
	}

	public int getMaxItemUseDuration() {
		Item item = b();
		return item == null ? 0 : item.getMaxItemUseDuration(this);
	}

	/** addEnchantment: an entry {id, lvl} in the tag's "ench" list. */
	public void a(Enchantment ench, int level) {
		if (stackTagCompound == null) {
			stackTagCompound = new NBTTagCompound("tag");
		}
		if (!stackTagCompound.b("ench")) {
			stackTagCompound.a("ench", new NBTTagList("ench"));
		}
		NBTTagCompound entry = new NBTTagCompound();
		entry.a("id", (short) ench.z);
		entry.a("lvl", (short) level);
		stackTagCompound.m("ench").a(entry);
	}

	@Override
	public String toString() {
		return a + "x" + (b() == null ? "#" + c : b().getItemName() == null ? "item" + c : b().getItemName()) + "@" + damage;
	}
}
