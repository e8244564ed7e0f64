// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Creative tabs, plain constants; a new tab (the mod's DungeonsTab) is added to the list. */
public class CreativeTabs {
	public static final List<CreativeTabs> tabs = new ArrayList<CreativeTabs>();
	public static final CreativeTabs f = new CreativeTabs("misc"), tabMisc = f;
	public static final CreativeTabs j = new CreativeTabs("combat"), tabCombat = j;
	public static final CreativeTabs tabMagic = new CreativeTabs("magic");

	public CreativeTabs(String label) {
		tabs.add(this);
	}

	/** The stack shown on the tab. */
	public ItemStack getIconItemStack() {
		return null;
	}
}
