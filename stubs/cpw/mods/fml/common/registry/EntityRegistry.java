// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

// Global entity ids (one namespace for the whole game) and each mod's own entity ids; both
// also name the class in EntityList, so saved entities of the mod are made again by name.
public class EntityRegistry {
    public static final Map<Integer, Class<?>> globalIdToClass = new LinkedHashMap<Integer, Class<?>>();
    public static final Map<String, Class<?>> nameToClass = new LinkedHashMap<String, Class<?>>();
    public static final Map<Class<?>, String> classToName = new LinkedHashMap<Class<?>, String>();
    public static final Map<Class<?>, Integer> classToGlobalId = new LinkedHashMap<Class<?>, Integer>();
    public static final Map<Class<?>, ModEntity> modEntities = new LinkedHashMap<Class<?>, ModEntity>();

    public static class ModEntity {
        public final String name;
        public final int modId;

        ModEntity(String name, int id) {
            this.name = name;
            modId = id;
        }
    }

    public static void reset() {
        globalIdToClass.clear();
        nameToClass.clear();
        classToName.clear();
        classToGlobalId.clear();
        modEntities.clear();
    }

    // The highest id in 0..255 that no entity class holds yet.
    public static int findGlobalUniqueEntityId() {
        for (int id = 255; id >= 0; id--)
            if (!globalIdToClass.containsKey(id))
                return id;
        throw new RuntimeException("No more entity ids are free");
    }

    public static void registerGlobalEntityID(Class<?> entityClass, String name, int id) {
        Class<?> held = globalIdToClass.get(id);
        if (held != null && held != entityClass)
            throw new IllegalArgumentException("Entity id " + id + " is already taken by " + held.getName());
        globalIdToClass.put(id, entityClass);
        classToGlobalId.put(entityClass, id);
        nameToClass.put(name, entityClass);
        classToName.put(entityClass, name);
        unnamed.EntityList.addMapping(entityClass, name);
    }

    public static void registerModEntity(Class<?> entityClass, String name, int id, Object mod,
            int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        modEntities.put(entityClass, new ModEntity(name, id));
        nameToClass.put(name, entityClass);
        classToName.put(entityClass, name);
        unnamed.EntityList.addMapping(entityClass, name);
    }

    public static Class<?> getClassByName(String name) {
        return nameToClass.get(name);
    }

    public static String getName(Class<?> entityClass) {
        return classToName.get(entityClass);
    }
}
