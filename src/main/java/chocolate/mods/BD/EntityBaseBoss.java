/*
 * A mob base that mirrors aR into key 15 of ag: after each a(DamageSource, int), setHealth copies
 * aR there unless p.I is true, and aU reads it back. Key 17 holds the attacking flag as 1 or 0.
 */
package chocolate.mods.BD;

import unnamed.DamageSource;
import unnamed.Entity;
import unnamed.pl;
import unnamed.EntityMob;
import unnamed.World;

public class EntityBaseBoss extends EntityMob implements pl
{
	
	public EntityBaseBoss(World par1World) {
		super(par1World);
	}
	
	
	public void a(Entity entity, float a){
	}
	
	@Override
	public boolean a(DamageSource par1DamageSource, int par2) 
	{

		boolean doDamage = super.a(par1DamageSource, par2);
		if (!this.p.I) setHealth(aR);
		
		return doDamage;
	}
	
	protected boolean bj()
	{
		return false;
	}

	@Override
	protected void a()
	{
		super.a();

		this.ag.a(15, Integer.valueOf(aT()));
		this.ag.a(17, Byte.valueOf(((byte) 0)));
	}

	public int b()
	{                   	
		return aU();
	}
	
	@Override
	public int aU()
	{
		return this.ag.c(15);
	}

	@Override
	public int aT()
	{
		return 10;
	}

	public boolean isAttacking() 
	{
		return this.ag.a(17) == 1;
	}

	public void setAttacking(boolean paramBoolean)
	{
		this.ag.b(17, Byte.valueOf((byte) (paramBoolean ? 1 : 0)));
	}
	
	@Override
	public void x()
	{
		// With p.s at 0, x() reaches the parent only once aR is at most 0.
		if (this.p.s == 0)
		{
			if (aR <=0)
			{
				super.x();
			}
		}
		else
			super.x();
	}
	
	public void setHealth(int var1)
	{
		this.ag.b(15, Integer.valueOf(var1));
		aR = var1;
	}
}
