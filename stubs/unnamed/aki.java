// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** Block base with a texture index and a flag (BlockEditorVoid). */
public class aki extends Block {
    protected aki(int id, int texture, Material material, boolean flag) {
        super(id, material);
        this.blockIndexInTexture = texture;
    }
}
