// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** The Item constants under a second qualifier; every field is the same object as in Item. */
public final class Items {
	public static final Item[] e = Item.e;
	public static final Item g = Item.g, h = Item.h, j = Item.j, l = Item.l, m = Item.m, n = Item.n, o = Item.o,
			p = Item.p, q = Item.q, v = Item.v, z = Item.z, C = Item.C, D = Item.D, F = Item.F, G = Item.G, M = Item.M,
			U = Item.U, V = Item.V, W = Item.W, X = Item.X, Y = Item.Y, Z = Item.Z, aa = Item.aa, ab = Item.ab,
			ac = Item.ac, ad = Item.ad, ae = Item.ae, af = Item.af, ag = Item.ag, ah = Item.ah, ai = Item.ai,
			aj = Item.aj, ak = Item.ak, al = Item.al, am = Item.am, an = Item.an, ao = Item.ao, ap = Item.ap,
			aq = Item.aq, at = Item.at, aC = Item.aC, bc = Item.bc, bf = Item.bf, bk = Item.bk, bo = Item.bo,
			bp = Item.bp, bs = Item.bs, bD = Item.bD, bE = Item.bE, bH = Item.bH, bK = Item.bK, bM = Item.bM,
			bT = Item.bT, bX = Item.bX;
	public static final Item axeSteel = Item.axeSteel, axeWood = Item.axeWood, axeDiamond = Item.axeDiamond,
			axeGold = Item.axeGold, coal = Item.coal, diamond = Item.diamond, ingotIron = Item.ingotIron,
			ingotGold = Item.ingotGold, redstone = Item.redstone, slimeBall = Item.slimeBall, bone = Item.bone,
			melon = Item.melon, rottenFlesh = Item.rottenFlesh, potion = Item.potion, woodItem = Item.woodItem,
			stoneItem = Item.stoneItem, ironItem = Item.ironItem, goldItem = Item.goldItem;
}
