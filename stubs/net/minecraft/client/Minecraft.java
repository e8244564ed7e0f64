// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package net.minecraft.client;

import unnamed.FontRenderer;
import unnamed.GameSettings;
import unnamed.GuiScreen;
import unnamed.RenderEngine;
import unnamed.World;
import unnamed.ays;

/** The client: one instance holding its world, player, textures and settings. */
public class Minecraft {
    private static final Minecraft theMinecraft = new Minecraft();

    public World theWorld;
    /** The client's player; null until one is set. */
    public ays thePlayer, g;
    public final RenderEngine renderEngine = new RenderEngine(), o = renderEngine;
    public final GameSettings gameSettings = new GameSettings(), y = gameSettings;
    public final FontRenderer fontRenderer = new FontRenderer();

    /** The screen shown, or null. */
    public GuiScreen currentScreen;

    public static Minecraft getMinecraft() { return theMinecraft; }

    /** Shows the screen (null: none); the one shown before is closed (onGuiClosed). */
    public void displayGuiScreen(GuiScreen screen) {
        if (currentScreen != null)
            currentScreen.onGuiClosed();
        currentScreen = screen;
        if (screen != null)
            screen.setWorldAndResolution(this, 427, 240);
    }

    public static Minecraft x() { return getMinecraft(); }

    public static long getSystemTime() { return System.currentTimeMillis(); }

    public static long F() { return getSystemTime(); }
}
