// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Model base: its parts (each ayf adds itself) and texture size. The host calls render, whose base
 * body calls a(Entity, ...); drawing is a no-op.
 */
public class ModelBase {
    public List<ayf> boxList = new ArrayList<ayf>();
    public int textureWidth = 64;
    public int textureHeight = 32;

    public void render(Entity entity, float limbSwing, float limbAmount, float age, float headYaw,
            float pitch, float scale) {
        a(entity, limbSwing, limbAmount, age, headYaw, pitch, scale);
    }

    /** Sets the pose and draws the parts. */
    public void a(Entity entity, float limbSwing, float limbAmount, float age, float headYaw,
            float pitch, float scale) {}

    /** Sets the pose of the parts. */
    public void a(float limbSwing, float limbAmount, float age, float headYaw, float pitch,
            float scale, Entity entity) {}
}
