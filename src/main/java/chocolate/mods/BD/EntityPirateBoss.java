package chocolate.mods.BD;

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

	public int b()
	{
		return aU();
	}
}
