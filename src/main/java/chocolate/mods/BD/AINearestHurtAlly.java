package chocolate.mods.BD;

import unnamed.ly;
import unnamed.EntityLiving;
import unnamed.EntityAINearestAttackableTarget;

/**
 * Targets the nearest entity of the given class that is below its max health.
 */
public class AINearestHurtAlly extends EntityAINearestAttackableTarget {
	
	String entityType = null;
	
	public AINearestHurtAlly(EntityLiving entityLiving, Class targetClass, float range, int chance, boolean checkSight, boolean checkAll) {
		this(entityLiving, targetClass, range, chance, checkSight, checkAll, (ly)null);
	}
	
	/**
	 * 
	 * @param entityLiving The entity in question
	 * @param targetClass Target class to look for
	 * @param range The range of search
	 * @param chance
	 * @param checkSight Should they check to see or blindly search
	 * @param checkAll
	 * @param selector Optional entity selector
	 */
	public AINearestHurtAlly(EntityLiving entityLiving, Class targetClass, float range, int chance, boolean checkSight,
			boolean checkAll, ly selector) 
	{
		super(entityLiving, targetClass, range, chance, checkSight, checkAll, selector);
	}
	
	/**
	 * 
	 * @param entityLiving The entity in question
	 * @param targetClass Target class to look for
	 * @param range The range of search
	 * @param chance
	 * @param checkSight Should they check to see or blindly search
	 * @param entityType Unused.
	 */
	public AINearestHurtAlly(EntityLiving entityLiving, Class targetClass, float range, int chance, boolean checkSight, String entityType)
	{
		// Delegates with checkAll false and no selector. entityType is not stored.
		this(entityLiving, targetClass, range, chance, checkSight, false);
	}
	
	@Override
    protected boolean a(EntityLiving entitylivingbase, boolean flag)
    {
		// A candidate must pass the parent check and have aU() strictly below aT(). For example,
		// 19 of 20 qualifies and 20 of 20 does not.
		return super.a(entitylivingbase, flag) && entitylivingbase.aU() < entitylivingbase.aT();
    }
	
}
