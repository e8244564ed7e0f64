// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Chunk source handed to world generators (the project does not call it; null will do). */
public interface IChunkProvider {
}
