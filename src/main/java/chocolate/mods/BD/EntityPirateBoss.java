package chocolate.mods.BD;

import unnamed.DamageSource;
import unnamed.pl;
import unnamed.World;

/**
 * The pirate captain: a pirate of the top level (4) that never despawns, with boss health and the
 * boss health display.
 */
public class EntityPirateBoss extends EntityPirate implements pl
{
	public EntityPirateBoss(World world)
	{
		super(world, 4);
	}

	@Override
	public int aT()
	{
		return 100;
	}

	@Override
	protected void a()
	{
		super.a();
		// health is kept in data watcher slot 15
		ag.a(15, Integer.valueOf(aT()));
	}

	@Override
	public boolean a(DamageSource damageSource, int damage)
	{
		// aR is copied into slot 15 so that b() reports it.
		boolean ret = super.a(damageSource, damage);
		if (!p.I)
			ag.b(15, Integer.valueOf(aR));
		return ret;
	}

	public int b()
	{
		return ag.c(15);
	}
}
