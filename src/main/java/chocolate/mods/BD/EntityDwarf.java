/*
 * Configures a dwarf variant of `EntityHuman`. `configRaze` sets combat stats, `init` sets size
 * and texture, and the level picks the weapon. Spawning is limited to below height 60 on
 * `Block.be` or `Block.ao`. The random drop routine grows with the level; level 5 also gets a
 * louder explosion sound on death.
 */
package chocolate.mods.BD;

import unnamed.Block;
import unnamed.MathHelper;
import unnamed.DamageSource;
import unnamed.Entity;
import unnamed.Items;
import unnamed.ItemStack;
import unnamed.World;

public class EntityDwarf extends EntityHuman{

	public EntityDwarf(World world) {
		super(world);
		init();
	}

	public EntityDwarf(World world, int lvl) {
		super(world, lvl);
		init();
	}
	
	public EntityDwarf(World world, int lvl, int type) {
		super(world, lvl, type);
	}
	
	@Override
	protected void configRaze() {
		renderEars = false;
		this.sneak = false;
		attackStrength = 2;
		attackSpeed = 25;
		range = 3;
		// `bd` grows with level, from 5 at level 0 to 10 at level 5.
		bd = 5 + lvl;
		
		baseMoveSpeed = 0.25F;
		
		canMount = true;
		
		aJ = "dwarf";
		rivalHumans = new String[] { "spectre", "skeleton", "zombie"};

	}

	@Override
	protected void a(boolean flag, int i) {
		// Each roll is independent. There is a 1-in-10 chance of 0..1+i calls, a 1-in-20 chance of
		// 0..2+i calls, 0..1+3i extra calls at level 5, and a 1-in-5 chance (value 1) that the
		// superclass routine also runs.
		if (rand.nextInt(10) == 0) {
			int j = rand.nextInt(2 + i);
			for (int k = 0; k < j; k++) {
				b(Items.M.cj, 1);
			}
		}
		if (rand.nextInt(20) == 0) {
			int j = rand.nextInt(3 + i);
			for (int l = 0; l < j; l++) {
				b(Items.bc.cj, 2);
			}
		}
		if (lvl == 5) {
			int j = rand.nextInt(2 + i * 3);
			for (int k = 0; k < j; k++) {
				b(Items.M.cj, 1);
			}
		}
		if (rand.nextInt(5) == 1) {
			super.a(flag, i);
		}
	}
	
	@Override
	public boolean canSpawnHere() {
		int i = MathHelper.c(this.t);
		// The block below the bounding box's floored `b` is tested, together with u < 60, before
		// the superclass check.
		int j = MathHelper.c(this.boundingBox.b);
		int k = MathHelper.c(this.v);
		
		// Spawns only underground on specific ground blocks.
		if (u < 60 && ((worldObj.a(i, j - 1, k) == Block.be.cm) || (worldObj.a(i, j - 1, k) == Block.ao.cm))) {
			return super.canSpawnHere();
		}

		return false;
	}
	
	@Override
	protected String getDeathSound() {
		return "mob.villager.defaultdeath";
	}

	@Override
	public ItemStack getEquipedWeapon() {
		switch (lvl) {
		case 0:
			return new ItemStack(Items.h, 1);
		case 1:
			return new ItemStack(Items.g, 1);
		case 2:
			return new ItemStack(Items.q, 1);
		case 3:
			return new ItemStack(Items.G, 1);
		case 4:
			return new ItemStack(Items.C, 1);
		case 5:
			return null;
		}
		
		// Levels outside 0–5 fall back to the level-3 item; level 5 has no weapon.
		return new ItemStack(Items.G, 1);
	}
	
	@Override
	protected String getHurtSound() {
		return "mob.villager.defaulthurt";
	}
	
	@Override
	protected String getLivingSound() {
		return "mob.villager.default";
	}

	@Override
	public int aT() {
		return 10;
	}

	@Override
	protected Entity getMount() {
		return new EntityWormVolcan(worldObj);
	}

	@Override
	public ItemStack getSecondHandItem() {
		return new ItemStack(BetterDungeons.egg, 1, 2);
	}

	@Override
	public float getSizeModifier() {
		return 0.7F;
	}

	@Override
	protected void init() {
		this.setSize(0.7F, 1.2F);
		this.persistent = true;

		this.texture = "/bdimg/dwarf.png";
		bH = 0.4F;

		// Size, texture and `bH` are set before `super.init()`, so they are in place when it runs.
		super.init();
	}


	@Override
	public void onDeath(DamageSource damagesource) {
		if (lvl == 5) {
			// Pitch is 0.7·(1 ± up to 0.2), between 0.56 and 0.84, at volume 4, one block above
			// the dwarf.
			this.worldObj.a(t, u + 1, v, "random.explode", 4.0F, (1.0F + (this.worldObj.t.nextFloat() - this.worldObj.t.nextFloat()) * 0.2F) * 0.7F);
		}
		super.onDeath(damagesource);
	}
}
