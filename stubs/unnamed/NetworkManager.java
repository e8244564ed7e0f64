// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

// The connection a packet came through; the stand-in has no wire, so it holds nothing.
public class NetworkManager {
}
