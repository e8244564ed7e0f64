// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package cpw.mods.fml.common;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.FMLInjectionData;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

import unnamed.Biome;
import unnamed.Block;
import unnamed.Item;
import unnamed.ModLoader;
import unnamed.World;
import unnamed.in;

// The start: loads the mod as FML does, then generates and ticks one world.
// java cpw.mods.fml.common.Loader side(server|client) gameDir configDir seed biome chunkRadius ticks
public class Loader {
    /**
     * Unlike FML's Loader, which finds mods on disk and is reached through Loader.instance(), this
     * class loads the one mod class named here, fills its proxy and instance fields, and runs its
     * three phases by reflection. It then lays flat ground, runs the world generators and ticks
     * one world, printing what the mod registered and what it placed.
     */
    public static final String MOD_CLASS = "chocolate.mods.BD.BetterDungeons";
    public static Side side = Side.SERVER;
    public static Object mod;

    public static void main(String[] args) throws Exception {
        if (args.length < 7) {
            System.err.println("args: server|client gameDir configDir seed biome chunkRadius ticks");
            System.exit(2);
        }
        Object m = load(args[0], new File(args[1]), new File(args[2]));
        long seed = Long.parseLong(args[3]);
        Biome biome = biome(args[4]);
        int radius = Integer.parseInt(args[5]);
        int ticks = Integer.parseInt(args[6]);
        printRegistered(m);

        World world = new in(seed, biome); // the game server's world
        if (side == Side.CLIENT)
            ModLoader.getMinecraftInstance().theWorld = world;
        int lo = -radius * 16, hi = (radius + 1) * 16;
        for (int x = lo; x < hi; x++)
            for (int z = lo; z < hi; z++)
                for (int y = 0; y <= 63; y++)
                    world.setBlock(x, y, z, ground(y));
        generate(world, seed, radius);
        for (int i = 0; i < ticks; i++)
            world.tick();
        printWorld(world, lo, hi, 48);
    }

    // The plain ground: bedrock at 0, stone to 58, dirt to 62, grass at 63.
    public static int ground(int y) {
        return y == 0 ? 7 : y <= 58 ? 1 : y < 63 ? 3 : y == 63 ? 2 : 0;
    }

    // Runs every registered world generator over each chunk of the square -radius..radius.
    public static void generate(World world, long seed, int radius) {
        for (int cx = -radius; cx <= radius; cx++)
            for (int cz = -radius; cz <= radius; cz++)
                for (IWorldGenerator g : GameRegistry.generators())
                    g.generate(new Random(seed ^ (cx * 341873128712L + cz * 132897987541L)), cx, cz, world, null, null);
    }

    // Biome constant by its field name (case ignored), e.g. plains, jungle, hell.
    public static Biome biome(String name) throws IllegalAccessException {
        for (Field f : Biome.class.getFields())
            if (f.getType() == Biome.class && Modifier.isStatic(f.getModifiers()) && f.getName().equalsIgnoreCase(name))
                return (Biome) f.get(null);
        throw new IllegalArgumentException("No biome " + name);
    }

    // Loads the mod as FML does: a fresh host, the proxy of the side, the instance, the channels,
    // then PreInit, Init and PostInit. Returns the mod object.
    public static Object load(String sideName, File gameDir, File configDir) throws Exception {
        side = sideName.equalsIgnoreCase("client") ? Side.CLIENT : Side.SERVER;
        GameRegistry.reset();
        EntityRegistry.reset();
        LanguageRegistry.reset();
        NetworkRegistry.reset();
        ModLoader.reset();
        RenderingRegistry.reset();
        MinecraftForgeClient.reset();
        MinecraftForge.EVENT_BUS.clear();
        gameDir.mkdirs();
        configDir.mkdirs();
        FMLInjectionData.setGameFolder(gameDir);

        Class<?> c = Class.forName(MOD_CLASS);
        Mod info = c.getAnnotation(Mod.class);
        Object m = c.getDeclaredConstructor().newInstance();
        for (Field f : c.getDeclaredFields()) {
            f.setAccessible(true);
            SidedProxy sp = f.getAnnotation(SidedProxy.class);
            if (sp != null)
                f.set(m, Class.forName(side == Side.CLIENT ? sp.clientSide() : sp.serverSide()).getDeclaredConstructor().newInstance());
            Mod.Instance inst = f.getAnnotation(Mod.Instance.class);
            if (inst != null && (inst.value().isEmpty() || inst.value().equals(info.modid())))
                f.set(m, m);
        }
        NetworkMod net = c.getAnnotation(NetworkMod.class);
        if (net != null && net.packetHandler() != IPacketHandler.class) {
            IPacketHandler h = net.packetHandler().getDeclaredConstructor().newInstance();
            for (String channel : net.channels())
                NetworkRegistry.instance().registerChannel(h, channel);
        }
        ModLoader.loadedMods.add(m);
        mod = m;
        call(m, Mod.PreInit.class, new FMLPreInitializationEvent(configDir, info.modid()));
        call(m, Mod.Init.class, new FMLInitializationEvent());
        call(m, Mod.PostInit.class, new FMLPostInitializationEvent());
        return m;
    }

    private static void call(Object m, Class<? extends Annotation> phase, Object event) throws Exception {
        for (Method method : m.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(phase)) {
                method.setAccessible(true);
                try {
                    method.invoke(m, event);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    if (e.getCause() instanceof Exception)
                        throw (Exception) e.getCause();
                    throw (Error) e.getCause();
                }
            }
        }
    }

    public static void printRegistered(Object m) throws IllegalAccessException {
        String pkg = m.getClass().getPackage().getName();
        System.out.println("== registered by " + m.getClass().getName() + " (" + side + ")");
        int items = 0;
        for (Object o : list(Item.class, Item[].class))
            if (o != null && o.getClass().getName().startsWith(pkg)) {
                items++;
                System.out.println("item " + ((Item) o).cj + " " + o.getClass().getSimpleName());
            }
        System.out.println("items: " + items);
        for (Block b : ModLoader.blocks)
            System.out.println("block " + b.cm + " " + b.getClass().getSimpleName());
        System.out.println("blocks: " + ModLoader.blocks.size());
        System.out.println("tile entities: " + ModLoader.tileEntities.keySet());
        for (Map.Entry<Integer, Class<?>> e : EntityRegistry.globalIdToClass.entrySet())
            System.out.println("entity global " + e.getKey() + " " + EntityRegistry.getName(e.getValue()));
        for (EntityRegistry.ModEntity e : EntityRegistry.modEntities.values())
            System.out.println("entity mod " + e.modId + " " + e.name);
        System.out.println("entities: " + EntityRegistry.nameToClass.size());
        System.out.println("recipes: " + GameRegistry.recipes().size());
        for (IWorldGenerator g : GameRegistry.generators())
            System.out.println("world generator: " + g.getClass().getName());
        for (Object h : NetworkRegistry.instance().guiHandlers.values())
            System.out.println("gui handler: " + h.getClass().getName());
        for (Map.Entry<String, IPacketHandler> e : NetworkRegistry.instance().packetHandlers.entrySet())
            System.out.println("packet handler: " + e.getKey() + " -> " + e.getValue().getClass().getName());
        System.out.println("event listeners: " + MinecraftForge.EVENT_BUS.listeners.size());
        System.out.println("entity renderers: " + RenderingRegistry.entityRenderers.size()
                + ", item renderers: " + MinecraftForgeClient.itemRenderers.size());
    }

    // The static array of the given type in the class (the host's item or block list).
    private static Object[] list(Class<?> owner, Class<?> type) throws IllegalAccessException {
        for (Field f : owner.getFields())
            if (f.getType() == type && Modifier.isStatic(f.getModifiers()))
                return (Object[]) f.get(null);
        return new Object[0];
    }

    // What the world holds: blocks that differ from the plain ground laid in x and z from lo to hi
    // (by id; 0 = ground dug away), looked at up to margin blocks around it; tile entities and
    // entities by class.
    public static void printWorld(World world, int lo, int hi, int margin) {
        Map<Integer, Integer> placed = new TreeMap<Integer, Integer>();
        for (int x = lo - margin; x < hi + margin; x++)
            for (int z = lo - margin; z < hi + margin; z++)
                for (int y = 0; y < 256; y++) {
                    int id = world.getBlockId(x, y, z);
                    boolean laid = x >= lo && x < hi && z >= lo && z < hi;
                    if (id != (laid ? ground(y) : 0)) {
                        Integer n = placed.get(id);
                        placed.put(id, n == null ? 1 : n + 1);
                    }
                }
        System.out.println("== world");
        System.out.println("blocks placed by id: " + placed);
        System.out.println("tile entities: " + countByClass(world.loadedTileEntityList));
        System.out.println("entities: " + countByClass(world.loadedEntityList));
    }

    private static Map<String, Integer> countByClass(java.util.List<?> list) {
        Map<String, Integer> m = new TreeMap<String, Integer>();
        for (Object o : list) {
            Integer n = m.get(o.getClass().getSimpleName());
            m.put(o.getClass().getSimpleName(), n == null ? 1 : n + 1);
        }
        return m;
    }
}
