// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Entity names. Entities are saved with their name under "id" and made again from it:
 * a(NBTTagCompound, World) builds the class's (World) constructor and loads the rest of the tag.
 */
public class EntityList {
	private static final Map<String, Class> nameToClass = new HashMap<String, Class>();
	private static final Map<Class, String> classToName = new HashMap<Class, String>();

	static {
		addMapping(EntityItem.class, "Item");
		addMapping(EntityXPOrb.class, "XPOrb");
		addMapping(EntityArrow.class, "Arrow");
		addMapping(mg.class, "Painting");
		addMapping(mc.class, "ItemFrame");
		addMapping(EntityMinecart.class, "Minecart");
		addMapping(EntityBoat.class, "Boat");
		addMapping(qp.class, "Spider");
		addMapping(EntitySlime.class, "Slime");
		addMapping(qm.class, "Silverfish");
		addMapping(pi.class, "VillagerGolem");
	}

	/** Vanilla mobs that the project names only as text (spawner mob ids): names with no class here. */
	private static final java.util.Set<String> namesOnly = new java.util.HashSet<String>(java.util.Arrays.asList("Pig", "Skeleton", "Zombie"));

	/** Whether an entity is registered under the name. */
	public static boolean isName(String name) {
		return nameToClass.containsKey(name) || namesOnly.contains(name);
	}

	/** Registers an entity class under a name. */
	public static void addMapping(Class cls, String name) {
		nameToClass.put(name, cls);
		classToName.put(cls, name);
	}

	/** The entity's registered name, or null. */
	public static String getEntityString(Entity entity) {
		return entity == null ? null : classToName.get(entity.getClass());
	}

	public static Entity createEntityByName(String name, World world) {
		return create(nameToClass.get(name), world);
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
