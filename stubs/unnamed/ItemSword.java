// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Sword: one per stack, durability and damage from its material; a hit wears it by one. */
public class ItemSword extends Item {
	private final int weaponDamage;

	public ItemSword(int id, EnumToolMaterial material) {
		super(id);
		d(1);
		e(material.getMaxUses());
		weaponDamage = 4 + material.getDamageVsEntity();
	}

	public int a(Entity entity) {
		return weaponDamage;
	}

	public boolean a(ItemStack stack, EntityLiving target, EntityLiving attacker) {
		stack.a(1, attacker);
		return true;
	}

	public EnumAction b_(ItemStack stack) {
		return EnumAction.d;
	}

	public int c_(ItemStack stack) {
		return 72000;
	}
}
