// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** A button of a screen: its id is handed to the screen's actionPerformed when clicked. */
public class GuiButton {
    public int id;
    public boolean enabled = true;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.id = id;
    }
}
