package chocolate.mods.BD.client;

/** Armoured skeleton: the human model with thin skeleton arms and legs. */
public class ModelSkeletonWarrior extends ModelHuman
{
	public ModelSkeletonWarrior()
	{
		ModelSkeletonSummoned.skeletonLimbs(this);
	}
}
