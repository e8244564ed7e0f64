// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Food: eaten in 32 ticks; eating uses up one item of the stack. */
public class ItemFood extends Item {
	public ItemFood(int id, int healAmount, float saturation, boolean wolfMeat) {
		super(id);
	}

	public ItemStack onFoodEaten(ItemStack stack, World world, EntityPlayer player) {
		--stack.a;
		return stack;
	}

	public EnumAction b_(ItemStack stack) {
		return EnumAction.b;
	}

	public int c_(ItemStack stack) {
		return 32;
	}
}
