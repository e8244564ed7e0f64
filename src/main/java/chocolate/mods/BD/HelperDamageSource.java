/*
 * Builds damage sources for projectile hits. Arrow and bullet damage each wrap projectile and
 * shooter in a new lj labelled "arrow" and return its b() result. Indirect magic ignores both
 * arguments and returns the static DamageSource.m.
 */
package chocolate.mods.BD;

import unnamed.DamageSource;
import unnamed.lj;
import unnamed.Entity;

public class HelperDamageSource 
{
	public static DamageSource causeArrowDamage(EntityArrowMagic par1EntityArrow, Entity par2Entity)
    {
        return new lj("arrow", par1EntityArrow, par2Entity).b();
    }
	
	public static DamageSource causeIndirectMagicDamage(Entity par1EntityArrow, Entity par2Entity)
    {
        return DamageSource.m;
    }
	
	public static DamageSource getBulletDamage(Entity par1EntityArrow, Entity par2Entity)
	{
		return new lj("arrow", par1EntityArrow, par2Entity).b();
	}
}
