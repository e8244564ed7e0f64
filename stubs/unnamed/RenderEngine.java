// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Texture manager of the client: names get ids, binding is a no-op. */
public class RenderEngine {
    private final Map<String, Integer> ids = new HashMap<String, Integer>();

    public int getTexture(String name) {
        Integer id = ids.get(name);
        if (id == null) {
            id = ids.size() + 1;
            ids.put(name, id);
        }
        return id;
    }

    public int b(String name) { return getTexture(name); }

    public void bindTexture(int id) {}

    public void b(int id) { bindTexture(id); }
}
