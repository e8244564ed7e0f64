// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.Render;

// Keeps the renderer of each entity class.
public class RenderingRegistry {
    public static final Map<Class<?>, Render> entityRenderers = new LinkedHashMap<Class<?>, Render>();

    public static void registerEntityRenderingHandler(Class<?> entityClass, Render renderer) {
        entityRenderers.put(entityClass, renderer);
    }

    public static Render getEntityRenderer(Class<?> entityClass) {
        return entityRenderers.get(entityClass);
    }

    public static void reset() {
        entityRenderers.clear();
    }
}
