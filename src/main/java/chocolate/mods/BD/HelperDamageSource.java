package chocolate.mods.BD;

import unnamed.lh;
import unnamed.lj;
import unnamed.lq;

public class HelperDamageSource 
{
	/**
	 * Arrow and bullet damage build the same "arrow" source.
	 */
	public static lh causeArrowDamage(EntityArrowMagic par1EntityArrow, lq par2Entity)
    {
        return new lj("arrow", par1EntityArrow, par2Entity).b();
    }
	
	/**
	 * Ignores both arguments and returns the shared lh.m value.
	 */
	public static lh causeIndirectMagicDamage(lq par1EntityArrow, lq par2Entity)
    {
        return lh.m;
    }
	
	public static lh getBulletDamage(lq par1EntityArrow, lq par2Entity)
	{
		return new lj("arrow", par1EntityArrow, par2Entity).b();
	}
}
