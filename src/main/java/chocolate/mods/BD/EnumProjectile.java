/*
 * Projectile kinds with explicit ids. Grenades take 0 to 7 and the rest take 10 to 15, so id and
 * ordinal differ after GRENADE_LIFE.
 */
package chocolate.mods.BD;

public enum EnumProjectile {
	GRENADE_WATER(0),
	GRENADE_POISON(1),
	GRENADE_ICE(2),
	GRENADE_FIRE(3),
	GRENADE_ARCANE(4),
	GRENADE_ELECTRIC(5),
	GRENADE_WIND(6),
	GRENADE_LIFE(7),
	
	VAMPIRE(10),
	FIREBALL(11),
	CAPSULE(12),
	
	WEB(13),
	BUBBLE(14),
	BULLETPISTOL(15);

	int id;
	private EnumProjectile(int id) {
		this.id = id;
	}
}
