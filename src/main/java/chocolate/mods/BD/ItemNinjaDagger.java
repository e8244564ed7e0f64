package chocolate.mods.BD;

import unnamed.ll;
import unnamed.lm;
import unnamed.qx;
import unnamed.tj;
import unnamed.uq;
import unnamed.ur;
import unnamed.vu;
import unnamed.yc;

public class ItemNinjaDagger extends vu {
	
	public ItemNinjaDagger(int par1) {
		super(par1, uq.c);
		this.e(1000);
		this.b(8, 3);
	}
	
	public tj w() {
		return tj.j;
	}
	
	public int m() {
		return 1024;
	}
	
	public String getTextureFile() {
		return "/bdimg/items.png";
	}
	
	@Override
	public ur a(ur stack, yc world, qx player) {
		// Both branches cost one point; they differ only in effect, ll.p with 100, 5 when
		// player.ah() holds, else ll.c with 100, 1.
		if (player.ah()) {
			player.d(new lm(ll.p.H, 100, 5));
			stack.a(1, player);
		} else {
			player.d(new lm(ll.c.H, 100, 1));
			stack.a(1, player);
		}
		
		return super.a(stack, world, player);
	}
}
