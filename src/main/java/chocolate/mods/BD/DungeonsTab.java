package chocolate.mods.BD;

import unnamed.tj;
import unnamed.up;
import unnamed.ur;

public class DungeonsTab extends tj {

	public DungeonsTab(String label) {
		super(label);
	}
	
	/**
	 * Builds a new stack from up.bA on every call.
	 */
	@Override
	public ur getIconItemStack()
    {
        return new ur(up.bA);
    }

}
