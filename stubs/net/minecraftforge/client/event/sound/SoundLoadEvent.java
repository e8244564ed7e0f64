// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package net.minecraftforge.client.event.sound;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.event.Event;

// Posted on the client when sounds load; manager.b is the pool the mod adds its sounds to.
public class SoundLoadEvent extends Event {
    public final SoundManager manager;

    public SoundLoadEvent(SoundManager manager) {
        this.manager = manager;
    }

    public static class SoundManager {
        public final SoundPool b = new SoundPool();
    }

    public static class SoundPool {
        public final Map<String, URL> sounds = new LinkedHashMap<String, URL>();

        public void addSound(String name, URL url) {
            sounds.put(name, url);
        }
    }
}
