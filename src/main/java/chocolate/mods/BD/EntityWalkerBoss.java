package chocolate.mods.BD;

import unnamed.pl;
import unnamed.World;

/**
 * The king walker: a walker of the top level (4) that never despawns, with boss health and the
 * boss health display.
 */
public class EntityWalkerBoss extends EntityWalker implements pl
{
	public EntityWalkerBoss(World world)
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
