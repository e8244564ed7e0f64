package chocolate.mods.BD;

/**
 * The mages' attack task: follows a path to the target and calls the mage's a(target, distance)
 * every tick, exactly as AIMonsterAttack does for the other bosses.
 */
public class AIMageAttack extends AIMonsterAttack {

	public AIMageAttack(EntityMage mage, Class targetClass, float speed, boolean checkSight) {
		super(mage, targetClass, speed, checkSight);
	}
}
