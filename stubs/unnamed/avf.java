// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/**
 * Screen over a container: b and c are its width and height. Drawing is a no-op. The container's
 * close hook is the server side's (EntityPlayer.closeScreen): in the stand-in both sides share the
 * player and its items, so the screen does not run it a second time.
 */
public class avf extends GuiScreen {
    public int b = 176, c = 166;

    public avf(rq container) {
    }

    public void drawScreen(int mouseX, int mouseY, float partialTick) {
        a(partialTick, mouseX, mouseY);
        drawGuiContainerForegroundLayer();
    }

    /** Background layer. */
    protected void a(float partialTick, int mouseX, int mouseY) {}

    protected void drawGuiContainerForegroundLayer() {}

    public boolean doesGuiPauseGame() { return false; }
}
