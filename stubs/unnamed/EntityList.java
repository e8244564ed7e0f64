// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Entity names and ids. Entities are saved with their name under "id" and made again from it:
 * a(NBTTagCompound, World) builds the class's (World) constructor and loads the rest of the tag.
 */
public class EntityList {
	private static final Map<String, Class> nameToClass = new HashMap<String, Class>();
	private static final Map<Class, String> classToName = new HashMap<Class, String>();
	private static final Map<Integer, Class> idToClass = new HashMap<Integer, Class>();
	private static final Map<Class, Integer> classToId = new HashMap<Class, Integer>();

	static {
		addMapping(EntityItem.class, "Item", 1);
		addMapping(EntityXPOrb.class, "XPOrb", 2);
		addMapping(EntityArrow.class, "Arrow", 10);
		addMapping(mg.class, "Painting", 9);
		addMapping(mc.class, "ItemFrame", 18);
		addMapping(EntityMinecart.class, "Minecart", 40);
		addMapping(EntityBoat.class, "Boat", 41);
		addMapping(qp.class, "Spider", 52);
		addMapping(EntitySlime.class, "Slime", 55);
		addMapping(qm.class, "Silverfish", 60);
		addMapping(pi.class, "VillagerGolem", 99);
	}

	/** Vanilla mobs that the project names only as text (spawner mob ids): names with no class here. */
	private static final java.util.Set<String> namesOnly = new java.util.HashSet<String>(java.util.Arrays.asList("Pig", "Skeleton", "Zombie"));

	/** Whether an entity is registered under the name. */
	public static boolean isName(String name) {
		return nameToClass.containsKey(name) || namesOnly.contains(name);
	}

	/** Registers an entity class under a name and an id. */
	public static void addMapping(Class cls, String name, int id) {
		nameToClass.put(name, cls);
		classToName.put(cls, name);
		idToClass.put(id, cls);
		classToId.put(cls, id);
	}

	/** Registers an entity class under a name only (mod entities). */
	public static void addMapping(Class cls, String name) {
		nameToClass.put(name, cls);
		classToName.put(cls, name);
	}

	/** The entity's registered name, or null. */
	public static String getEntityString(Entity entity) {
		return entity == null ? null : classToName.get(entity.getClass());
	}

	/** The class registered under the id, or null when the id is free. */
	public static Class getClassFromID(int id) {
		return idToClass.get(id);
	}

	/** The class's id, or 0. */
	public static int getEntityID(Entity entity) {
		Integer id = classToId.get(entity.getClass());
		return id == null ? 0 : id;
	}

	public static Entity createEntityByName(String name, World world) {
		return create(nameToClass.get(name), world);
	}

	public static Entity createEntityByID(int id, World world) {
		return create(idToClass.get(id), world);
	}

	/** Makes the entity the tag names (its "id") and loads it from the tag; null for an unknown name. */
	public static Entity a(NBTTagCompound nbt, World world) {
		Entity entity = createEntityByName(nbt.getString("id"), world);
		if (entity != null) {
			entity.readFromNBT(nbt);
		}
		return entity;
	}

	private static Entity create(Class cls, World world) {
		if (cls == null) {
			return null;
		}
		try {
			return (Entity) cls.getConstructor(World.class).newInstance(world);
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}
}
