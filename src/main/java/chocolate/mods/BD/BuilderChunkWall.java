/*
 * Declares an empty class with no fields or methods.
 */
package chocolate.mods.BD;

public class BuilderChunkWall {
}
