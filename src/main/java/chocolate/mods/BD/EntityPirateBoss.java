package chocolate.mods.BD;

import unnamed.DamageSource;
import unnamed.pl;
import unnamed.World;

/**
 * The pirate captain: a pirate of the top level (4) that never despawns, with boss health and the
 * boss health display. Now and then a hit makes it vanish for three seconds.
 */
public class EntityPirateBoss extends EntityPirate implements pl
{
	/**
	 * Ticks left while invisible; counted on the server, shown through slot 19.
	 */
	private int invisibleTime;

	public EntityPirateBoss(World world)
	{
		super(world, 4);
	}

	@Override
	protected void a()
	{
		super.a();
		// Slot 19 is the invisible flag read by isInvisible.
		ag.a(19, Byte.valueOf((byte) 0));
	}

	public boolean isInvisible()
	{
		return ag.a(19) == 1;
	}

	@Override
	public boolean a(DamageSource damagesource, int i)
	{
		boolean hurt = super.a(damagesource, i);
		// One hit in four that lands makes the captain vanish for 60 ticks.
		if (hurt && !p.I && aa.nextInt(4) == 0)
		{
			invisibleTime = 60;
			ag.b(19, Byte.valueOf((byte) 1));
		}
		return hurt;
	}

	@Override
	public void c()
	{
		if (invisibleTime > 0 && --invisibleTime == 0)
		{
			ag.b(19, Byte.valueOf((byte) 0));
		}
		super.c();
	}

	@Override
	public int aT()
	{
		return 100;
	}

	public int b()
	{
		return aU();
	}
}
