/*
 * A skeleton-like minion bound to the living entity that summoned it. Its hits are credited to the
 * summoner and, on the side where p.I is false, heal the summoner by four times the level kept in
 * watcher slot 16. Damage from the summoner is ignored, and a player who hurts it becomes its
 * attackTarget. When the summoner is an EntityMage, the mage picks its target and removal lowers
 * the mage's summonCount.
 */
package chocolate.mods.BD;

import unnamed.NBTTagCompound;
import unnamed.DamageSource;
import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.EnumCreatureAttribute;
import unnamed.EntityMob;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.World;

public class EntitySummonedUndead extends EntityMob {

	EntityLiving summoner;

	public EntitySummonedUndead(World par1World) {
		super(par1World);
	}

	public EntitySummonedUndead(World world, EntityLiving summoner, int lvl) {
		super(world);
		this.bH = .5f;
		this.summoner = summoner;
	}

	@Override
	public boolean m(Entity entity) {
		// Damage is c(entity), always 2, and is attributed to the summoner rather than to this
		// entity.
		if (entity.a(DamageSource.a(summoner), c(entity))) {
			if (!p.I) {
				// a successful hit heals the summoner
				if (summoner != null)
					summoner.i(4 * getlvl());
				// On the side where p.I is set, a landed hit still returns false.
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean a(DamageSource damageSource, int damage) {
		// A hit whose source entity is the summoner is refused before the superclass sees it.
		if (this.summoner != null && damageSource.g() == this.summoner)
			return false;

		if (super.a(damageSource, damage)) {
			Entity entityliving = damageSource.g();
			// A player source that is neither n nor o becomes the new attackTarget. The method
			// returns true whenever the superclass accepted the damage.
			if (this.n != entityliving
					&& this.o != entityliving) {
				if (entityliving instanceof EntityPlayer)
					this.attackTarget = entityliving;
				return true;
			} else
				return true;
		}
		return false;
	}

	@Override
	protected void a() {
		super.a();
		ag.a(16, Byte.valueOf((byte) (0)));
	}

	@Override
	protected Entity j() {
		// With an EntityMage summoner, the target comes from the mage's aG(); otherwise the
		// superclass chooses.
		return this.summoner instanceof EntityMage ? ((EntityMage) summoner)
				.aG() : super.j();
	}

	public int c(Entity entity) {
		return 2;
	}

	public EnumCreatureAttribute bC() {
		return EnumCreatureAttribute.b;
	}

	protected String ba() {
		return "mob.skeletondead";
	}

	protected int bb() {
		return Item.aX.cj;
	}

	protected String aZ() {
		return "mob.skeletonhurt";
	}

	protected String aY() {
		return "mob.skeleton";
	}

	public int getlvl() {
		return ag.a(16);
	}

	@Override
	public int aT() {
		return 20;
	}

	@Override
	public String O() {
		return "/mob/skeleton.png";
	}

	public int aW() {
		return this.p.s;
	}

	@Override
	public void c() {
		super.c();
	}

	// summoned undead are removed instead of being saved
	public void e(NBTTagCompound par1nbtTagCompound) {
		x();
	}

	@Override
	public void x() {

		if (summoner instanceof EntityMage) {
			EntityMage mage = ((EntityMage) summoner);
			// Every call lowers the mage's count by one before the entity is removed.
			mage.summonCount--;
		}
		super.x();
	}

	public void setlvl(byte lvl) {
		ag.b(16, Byte.valueOf(lvl));
	}

	@Override
	public void d(NBTTagCompound par1nbtTagCompound) {
		// Like e(), d() ends in x(), so the mage's count is updated here as well.
		x();
	}
}
