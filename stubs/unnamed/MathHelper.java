// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Static maths helpers. */
public class MathHelper {
    /** sin */
    public static float a(float f) {
        return (float) Math.sin(f);
    }

    /** cos */
    public static float b(float f) {
        return (float) Math.cos(f);
    }

    /** square root */
    public static float a(double d) {
        return (float) Math.sqrt(d);
    }

    /** floor to int */
    public static int c(double d) {
        return (int) Math.floor(d);
    }

    /** ceiling to int */
    public static int f(double d) {
        return (int) Math.ceil(d);
    }

    public static int floor_double(double d) {
        return c(d);
    }

    public static float sqrt_float(float f) {
        return (float) Math.sqrt(f);
    }

    public static float sin(float f) {
        return a(f);
    }

    public static float cos(float f) {
        return b(f);
    }
}
