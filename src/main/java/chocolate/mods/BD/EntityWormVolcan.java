/*
 * A larger EntityWorm variant. Its constructor rolls size and colour and sets bH, af and mount
 * before calling init(). a(Entity, float) acts only on players, j() returns whatever p.a(this,
 * 60D) gives, and bs() gives a random yes or no weighted by the block below and the height. c()
 * adds a block-id check after the parent update.
 */
package chocolate.mods.BD;

import unnamed.Block;
import unnamed.MathHelper;
import unnamed.DamageSource;
import unnamed.Entity;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.World;

public class EntityWormVolcan extends EntityWorm {

	/**
	 * Set true in four of five constructions, because nextInt(5) != 0 holds for the values 1 to 4.
	 */
	boolean mount = false;

	public EntityWormVolcan(World world) {
		super(world);
		// nextFloat lies in [0, 1), so sizeX falls in [3.8, 4.13), sizeY in [3.6, 4.1) and sizeZ
		// in [4.4, 4.73).
		sizeX = 3.8F + aa.nextFloat() / 3F;
		sizeY = 3.6F + aa.nextFloat() / 2F;
		sizeZ = 4.4F + aa.nextFloat() / 3F;
		colorR = .9F - aa.nextFloat() / 10F;
		colorG = .6F - aa.nextFloat() / 3F;
		colorB = .6F - aa.nextFloat() / 3F;
		bH= 1.2f;
		af = true;
		if (aa.nextInt(5) != 0) {
			mount = true;
		}
		init();
	}

	@Override
	protected void a(Entity entity, float f) {
		// m runs only when every test passes: the entity is a player, aZ is at or below zero, f is
		// under 2, and the two boxes overlap in height. aZ is then set to 20, which blocks further
		// calls until something lowers it back to zero.
		if (entity instanceof EntityPlayer)
			if (aZ <= 0)
				if (f < 2.0F)
					if (entity.D.maxY > D.b)
						if (entity.D.b < D.maxY) {
							aZ = 20;
							m(entity);
						}
	}

	@Override
	public boolean a(DamageSource damagesource, int i) {
		return super.a(damagesource, i);
	}

	@Override
	protected Entity j() {
		EntityPlayer entityliving = p.a(this, 60D);
		if (entityliving != null) {
			return entityliving;
		}
		return null;
	}

	public int c(Entity entity) {
		return 2;
	}

	/**
	 * Below height 50, away from Block.be, the two rolls combine to 1/20 + 19/20 × 1/60, about
	 * 6.6%.
	 */
	public boolean bs() {
		int x = MathHelper.c(t);
		int y = MathHelper.c(D.b);
		int z = MathHelper.c(v);
		// Always true over an amq.be.cm block; otherwise true one time in 20 when y < 50, else one
		// time in 60.
		if (p.a(x, y - 1, z) != Block.be.cm
				&& !(y < 50 && aa.nextInt(20) == 0)) {
			return aa.nextInt(60) == 1;
		}
		return true;

	}

	@Override
	protected int bb() {
		return Item.m.cj;
	}

	@Override
	public int aT() {
		return 30;
	}

	public boolean J() {
		return false;
	}

	@Override
	public boolean a(EntityPlayer entityplayer) {
		// Calls entityplayer.a(this) in one interaction of five, and always returns the parent's
		// result.
		if (aa.nextInt(5) == 0) {
			entityplayer.a(this);
		}
		return super.a(entityplayer);
	}

	@Override
	public void c() {
		super.c();
		// push the worm upwards while it stands in lava
		if (p.a((int) t, (int) D.b, (int) v) == 11
				|| p.a((int) t, (int) D.b, (int) v) == 10)
			b(t+w, (int)u+1, v+y);
	}

	protected void A() {
	}
}
