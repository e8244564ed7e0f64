package chocolate.mods.BD;

import unnamed.ly;
import unnamed.EntityLiving;
import unnamed.EntityAINearestAttackableTarget;

/**
 * Searches out human targets whose type is one of the given types.
 */
public class AINearestRivalTarget extends EntityAINearestAttackableTarget {
	
	String[] entityType = null;
	
	public AINearestRivalTarget(EntityLiving entityLiving, Class targetClass, float range, int chance, boolean checkSight, boolean checkAll) {
		this(entityLiving, targetClass, range, chance, checkSight, checkAll, (ly)null);
	}
	
	/**
	 * 
	 * @param entityLiving The entity in question
	 * @param targetClass Target class to attack
	 * @param range The range of search
	 * @param chance
	 * @param checkSight Should they check to see or blindly search
	 * @param checkAll
	 * @param selector Optional entity selector
	 */
	public AINearestRivalTarget(EntityLiving entityLiving, Class targetClass, float range, int chance, boolean checkSight,
			boolean checkAll, ly selector) 
	{
		super(entityLiving, targetClass, range, chance, checkSight, checkAll, selector);
	}
	
	/**
	 * 
	 * @param entityLiving The entity in question
	 * @param targetClass Target class to attack
	 * @param range The range of search
	 * @param chance
	 * @param checkSight Should they check to see or blindly search
	 * @param entityType The human types this task hunts.
	 */
	public AINearestRivalTarget(EntityLiving entityLiving, Class targetClass, float range, int chance, boolean checkSight, String[] entityType)
	{
		// Delegates with checkAll false and no selector. Only this constructor sets entityType.
		this(entityLiving, targetClass, range, chance, checkSight, false);
		this.entityType = entityType;
	}
	
	@Override
    protected boolean a(EntityLiving entitylivingbase, boolean flag)
    {
		// The parent check is not consulted, so a candidate qualifies only by its type. While
		// entityType is null, as the other constructors leave it, nothing is accepted.
		if(entitylivingbase instanceof EntityHuman && entityType != null){
			String enemyType = ((EntityHuman) entitylivingbase).getType();
			
			//If the type isn't set then it shouldn't hunt anything.
			if(enemyType == null || enemyType == "" || enemyType.equals(""))
				return false;
			
			// Matching uses equals, so it is exact and case-sensitive. The first match accepts the
			// candidate.
			for(int i = 0; i < entityType.length; i++){
				if(enemyType.equals(entityType[i]))
					return true;
			}
		}
		return false;
    }
	
}
