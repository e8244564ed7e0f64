package chocolate.mods.BD;

import unnamed.tj;
import unnamed.up;
import unnamed.ur;

public class ItemBullet extends up {
	protected ItemBullet(int i) {
		super(i);
		b(8, 2);
	}

	public tj w() {
		// Repeats the constructor's b(8, 2) call each time w() runs.
		b(8, 2);
		return tj.j;
	}


	@Override
	public String l(ur itemstack) {
		return "Bullet";
	}

	@Override
	public String getTextureFile() {
		return "/bdimg/items.png";
	}
}
