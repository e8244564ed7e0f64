/*
 * Defines an undead caster built on EntityMage that mixes a melee hit with four spells. Each spell
 * is gated by distance and by an inherited cooldown counter. It never despawns, always drops 50
 * experience plus several random item stacks, and its aT value grows with p.s.
 */
package chocolate.mods.BD;

import unnamed.NBTTagCompound;
import unnamed.DamageSource;
import unnamed.Entity;
import unnamed.EntityXPOrb;
import unnamed.EnumCreatureAttribute;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

public class EntityLiche extends EntityMage {
	private static final ItemStack defaultHeldItem = new ItemStack(Item.k, 1);

	public EntityLiche(World world) {
		super(world);
		texture = "/bdimg/liche.png";
		af = true;
	}

	@Override
	public void a(Entity entity, float f) {
		// Melee needs aZ at or below 0, f under 2 and the two D ranges overlapping between b and
		// maxY. After a hit, aZ is set to 20.
		if (aZ <= 0 && f < 2.0F && entity.D.maxY > D.b && entity.D.b < D.maxY) {
			aZ = 20;
			m(entity);
		}
		// castVampiric is attempted on every call within 15; no cooldown is tested here.
		if (f < 15) {
			castVampiric(entity, f, 6);
		}
		// Summons only while summonCount is below 4.
		if (summonCD < 0 && f < 10 && summonCount < 4) {
			castSummon(2);
		}
		if (gravelTombCD < 0 && f > 2) {
			castGravel(entity);
		}
		// Teleports only when aU() is under 40.
		if (teleportCD < 0 && f < 8 && this.aU() < 40) {
			castTeleport(entity);
		}
		// All four counters drop once per call, so they only move while this method runs. Each
		// spell becomes available once its counter goes negative.
		gravelTombCD--;
		vampiricCD--;
		summonCD--;
		teleportCD--;
	}

	@Override
	protected boolean bj() {
		return false;
	}

	@Override
	protected void a(boolean flag, int i) {

		// Always 50 XP. nextInt(3 + i) gives 0 to 2 rolls at i = 0, and the last roll ignores i
		// and gives 0 or 1.
		p.d(new EntityXPOrb(p, t, u, v, 50));

		int count = aa.nextInt(3 + i);
		for (int k = 0; k < count; k++) {
			b(Item.n.cj, 2);
		}

		count = aa.nextInt(5 + i);
		for (int l = 0; l < count; l++) {
			b(Item.bB.cj, 1);
		}

		count = aa.nextInt(3 + i);
		for (int k = 0; k < count; k++) {
			b(Item.aX.cj, 2);
		}

		count = aa.nextInt(2);
		for (int k = 0; k < count; k++) {
			b(Item.aL.cj, 1);
		}
	}

	@Override
	public int c(Entity entity) {
		// Fixed at 6, ignoring the held item.
		return 6;
	}

	@Override
	public EnumCreatureAttribute bC() {
		return EnumCreatureAttribute.b;
	}

	@Override
	protected String ba() {
		return "mob.skeleton.death";
	}

	@Override
	protected int bb() {
		return Item.p.cj;
	}

	@Override
	public ItemStack bD() {
		return defaultHeldItem;
	}

	@Override
	protected String aZ() {
		return "mob.skeleton.hurt";
	}

	@Override
	protected String aY() {
		return "mob.skeleton.say";
	}

	@Override
	public int aT() {
		// For example, p.s of 2 gives 240.
		return 200 + p.s * 20;
	}

	public int aW() {
		return 2;
	}

	@Override
	public void a(DamageSource damagesource) {
		if (damagesource.g() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) damagesource.g();
		}
		super.a(damagesource);
	}

	@Override
	public void c() {
		super.c();
	}

	@Override
	public void a(NBTTagCompound nbttagcompound) {
		super.a(nbttagcompound);
	}

	@Override
	public void b(NBTTagCompound nbttagcompound) {
		super.b(nbttagcompound);
	}
}
