// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

/**
 * Screen base. The host opens a screen with setWorldAndResolution (which calls initGui), hands it
 * clicks (actionPerformed) and keys (keyTyped), and calls onGuiClosed when it closes. Drawing is a
 * no-op.
 */
public class GuiScreen {
    /** The client, width, height and text drawer, set when the screen is opened. */
    public Minecraft f;
    public int g, h;
    public FontRenderer l;
    public boolean k;
    protected List<GuiButton> buttonList = new ArrayList<GuiButton>();

    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        f = mc;
        l = mc.fontRenderer;
        g = width;
        h = height;
        buttonList.clear();
        initGui();
    }

    public void initGui() {}

    public void drawScreen(int mouseX, int mouseY, float partialTick) {}

    protected void actionPerformed(GuiButton button) {}

    /** A click on the button with this id, as the host passes it on. */
    public void clickButton(int id) {
        for (GuiButton b : buttonList)
            if (b.id == id && b.enabled)
                actionPerformed(b);
    }

    /** Escape (key 1) closes the screen through the client. */
    public void keyTyped(char c, int key) {
        if (key == 1)
            f.displayGuiScreen(null);
    }

    public void onGuiClosed() {}

    public boolean doesGuiPauseGame() { return true; }

    /** Draws part of the bound texture at x, y; no-op. */
    public void b(int x, int y, int u, int v, int width, int height) {}
}
