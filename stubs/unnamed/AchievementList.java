// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Achievements given through EntityPlayer.addStat(Object); plain markers. */
public class AchievementList {
	public static final Object snipeSkeleton = "achievement.snipeSkeleton";
}
