/*
 * Acts as the Forge Mod Loader entry point that registers the mod's entities, items, blocks,
 * recipes, world generator, event handlers and GUI handler. FML calls preLoadMethod first, which
 * creates entityConfig from the suggested config file. load() then runs registerEntities,
 * registerItems and registerBlocks in that order, so entityConfig must already exist when load()
 * runs. Block and item IDs come from the static ConfigHelper, and entity IDs come from
 * entityConfig, whose values are saved back after registration. Static fields hold the created
 * objects, which are read as BetterDungeons.totem inside the recipes and as BetterDungeons.bd by
 * BlockEditor.
 */
package chocolate.mods.BD;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import net.minecraftforge.common.Configuration;
import net.minecraftforge.common.MinecraftForge;

import unnamed.ModLoader;
import unnamed.Block;
import unnamed.Item;
import unnamed.ItemStack;

/**
 * FML's connection check requires the mod on clients but not on servers; packets on the
 * BetterDungeons channel are handed to PacketHandler.
 */
@Mod(modid = "BetterDungeons", name = "Better dungeons", version = "1.0")
@NetworkMod(clientSideRequired = true, serverSideRequired = false, channels = {"BetterDungeons"}, packetHandler = PacketHandler.class)
public class BetterDungeons {
	
	// FML fills this with ClientProxy on the client and CommonProxy on a dedicated server; load()
	// calls its registerRenderInformation and also registers it as the GUI handler.
	@SidedProxy(clientSide = "chocolate.mods.BD.client.ClientProxy", serverSide = "chocolate.mods.BD.CommonProxy")
	public static CommonProxy proxy;
	
	// FML injects the mod instance here; load() registers the GUI handler against it and
	// BlockEditor passes it to openGui.
	@Mod.Instance("BetterDungeons")
	public static BetterDungeons bd;
	
	// Created when the class loads, before any FML event method here runs; registerBlocks and
	// registerItems read their IDs and the exporterEnabled switch from it.
	public static ConfigHelper config = new ConfigHelper();
    // Default only: registerItems overwrites it with config.itemID before any item is created.
    public static int itemID = 8000;
	
	public static Item egg;
	public static Item bag;
	public static Item quiver;
	public static Item totem;	
	public static Item grenade;
	public static Item bow;
	public static Item arrow;
	public static Item pistol;
	public static Item bullet;
	public static Item capsule;
	public static Item staffHeal;
	public static Item staffWater;
	public static Item staffPoison;
	public static Item staffIce;
	public static Item staffFire;
	public static Item staffDark;
	public static Item staffElectric;
	public static Item staffWind;
	public static Item material;
	public static Item walkerSword;
	public static Item ninjaDagger;
	
	public static Block editorBlock;
	public static Block editorVoid;
	public static Block editorChests;
	public static Block editorMob;
	public static Block editorBoss;
	public static Item editorDispenser;
    public static Block spawnerBlock;
	
	// Static, so it exists before registerBlocks and registerItems pass it to a(...); load() gives
	// the key itemGroup.dungeonsTab its en_US name.
	public static DungeonsTab dungeonsTab = new DungeonsTab("dungeonsTab");
	
	// IDs passed to openGui, which the proxy receives once load() registers it as GUI handler;
	// BlockEditor opens GUIEditor, which is 3.
	public final int GUIBag = 0;
	public final int GUIQuiver = 1;
	public final int GUIEggs = 2;
	public final int GUIEditor = 3;
	
	// Null until preLoadMethod runs; registerEntities loads it, reads every entity ID from it and
	// saves it.
	public Configuration entityConfig;
		
    @Mod.Init
    public void load(FMLInitializationEvent evt) {
    	
    	registerEntities();
    	registerItems();
    	registerBlocks();
    	      	
    	LanguageRegistry.instance().addStringLocalization("itemGroup.dungeonsTab", "en_US", "Dungeons tab");
    	GameRegistry.registerWorldGenerator(new WorldGenerator());
    	proxy.registerRenderInformation();
    	MinecraftForge.EVENT_BUS.register(new EventHandlerBD());
        NetworkRegistry.instance().registerGuiHandler(bd, proxy);    	

    }

    @Mod.PostInit
    public void postLoadMethod(FMLPostInitializationEvent evt) {

    }
    
    @Mod.PreInit
    public void preLoadMethod(FMLPreInitializationEvent evt) {
    	// Subscribed during pre-init, ahead of load(), so its SoundLoadEvent handler is on the bus
    	// from then on.
    	MinecraftForge.EVENT_BUS.register(new BetterDungeonsSounds());    	
    	entityConfig = new Configuration(evt.getSuggestedConfigurationFile());
    }
    
    public void registerBlocks()
    {
        // Always registered, unlike the editor blocks; the block name and the tile entity are both
        // registered under the string BetterDungeonSpwaner.
        spawnerBlock = (new BlockMobSpawner(config.blockID)).b("BetterDungeonSpawner");
        ModLoader.registerBlock(spawnerBlock);
        ModLoader.addName(spawnerBlock, "BetterDungeonSpwaner");
        ModLoader.registerTileEntity(BlockTileEntityMobSpawner.class, "BetterDungeonSpwaner");

        // The five editor blocks take consecutive IDs from exporterBlockID, so all five must be
        // free: 500 gives exporter 500, boss 501, void 502, chests 503 and mob 504. When
        // exporterEnabled is false none is created and the fields stay null.
        if (config.exporterEnabled == true)
        {
			editorBlock = (new BlockEditor(config.exporterBlockID)).c(3.5F).b(2.0F).b("Exporter block").a(dungeonsTab);
			ModLoader.registerBlock(editorBlock);
			ModLoader.addName(editorBlock, "Exporter block");
			ModLoader.registerTileEntity(BlockEditorTileEntity.class, "Exporter block");
			
			editorBoss = (new BlockEditorBoss(config.exporterBlockID + 1)).c(0.5F).b(2.0F).b("Boss block").a(dungeonsTab);
			ModLoader.registerBlock(editorBoss);
			ModLoader.addName(editorBoss, "Boss block");
			
			editorVoid = (new BlockEditorVoid(config.exporterBlockID + 2)).c(0.5F).b(2.0F).b("Empty").a(dungeonsTab);
			ModLoader.registerBlock(editorVoid);
			ModLoader.addName(editorVoid, "This block wont be pasted");
			
			editorChests = (new BlockEditorChests(config.exporterBlockID + 3)).c(3.5F).b(2.0F).b("Chests").a(dungeonsTab);
			ModLoader.registerBlock(editorChests);
			
			editorMob = (new BlockEditorMob(config.exporterBlockID + 4)).c(0.5F).b(2.0F).b("Mob block").a(dungeonsTab);
			ModLoader.registerBlock(editorMob);
			ModLoader.addName(editorMob, "Mob block");
			
			// Places the mob, boss and chest marker blocks, each with its metadata.
			editorDispenser = (new ItemEditorBlockDispenser(config.exporterItemID)).b("Editor blocks").a(dungeonsTab);

        }
    }
    
    public void registerEntities()
	{
    	// Reads the file before any get, so IDs already stored there win over the defaults below.
    	entityConfig.load();

    	int id = (Integer.parseInt(entityConfig.get("SomeInteger", Configuration.CATEGORY_GENERAL, "100").value));
		// Each entry reads an ID under its own key in the general category. The default string is
		// built before get runs, so findGlobalUniqueEntityId is called even when the key already
		// holds a value. A missing key is added with that default and written by save(), so later
		// runs reuse it. Integer.parseInt throws NumberFormatException if a stored value is not a
		// whole number.
		id = (Integer.parseInt(entityConfig.get("MagicArrow", Configuration.CATEGORY_GENERAL, "" + EntityRegistry.findGlobalUniqueEntityId()).value));
		// The arguments after this are tracking range 250, update interval 3 and velocity updates
		// on; the other mod entities use 50 and 5, 150 and 1, and 100 and 1.
		EntityRegistry.registerModEntity(EntityArrowMagic.class, "MagicArrow", id, this, 250, 3, true);
		
		id = (Integer.parseInt(entityConfig.get("ArmoredSkeleton", Configuration.CATEGORY_GENERAL, "" + EntityRegistry.findGlobalUniqueEntityId()).value));
		// Global IDs share one table with every other mod's global entities, unlike the per-mod
		// IDs that registerModEntity takes.
		EntityRegistry.registerGlobalEntityID(EntitySkeletonMele.class, "ArmoredSkeleton", id);
		
		id = (Integer.parseInt(entityConfig.get("ArmoredZombie", Configuration.CATEGORY_GENERAL, "" + EntityRegistry.findGlobalUniqueEntityId()).value));
		// Prints the ID just read for ArmoredZombie to standard output.
		System.out.println("pirate: " + id);
		EntityRegistry.registerGlobalEntityID(EntityZombieArmored.class, "ArmoredZombie", id);
				
		id = (Integer.parseInt(entityConfig.get("Dwarf", Configuration.CATEGORY_GENERAL, "" + EntityRegistry.findGlobalUniqueEntityId()).value));
		EntityRegistry.registerGlobalEntityID(EntityDwarf.class, "Dwarf", id);
				
		id = (Integer.parseInt(entityConfig.get("Pirate", Configuration.CATEGORY_GENERAL, "" + EntityRegistry.findGlobalUniqueEntityId()).value));
		EntityRegistry.registerGlobalEntityID(EntityPirate.class, "Pirate", id);
				
		id = (Integer.parseInt(entityConfig.get("ArmoredPigZombie", Configuration.CATEGORY_GENERAL, "" + EntityRegistry.findGlobalUniqueEntityId()).value));
		EntityRegistry.registerGlobalEntityID(EntityPigManArmored.class, "ArmoredPigZombie", id);
				
		id = (Integer.parseInt(entityConfig.get("Walker", Configuration.CATEGORY_GENERAL, "" + EntityRegistry.findGlobalUniqueEntityId()).value));
		EntityRegistry.registerGlobalEntityID(EntityWalker.class, "Walker", id);

		id = (Integer.parseInt(entityConfig.get("Specter", Configuration.CATEGORY_GENERAL, "" + EntityRegistry.findGlobalUniqueEntityId()).value));
		EntityRegistry.registerGlobalEntityID(EntitySpecter.class, "Specter", id);
		
		id = (Integer.parseInt(entityConfig.get("Goblin", Configuration.CATEGORY_GENERAL, "" + EntityRegistry.findGlobalUniqueEntityId()).value));
		EntityRegistry.registerGlobalEntityID(EntityGoblin.class, "Goblin", id);
		
		id = (Integer.parseInt(entityConfig.get("SnowGoblin", Configuration.CATEGORY_GENERAL, "" + EntityRegistry.findGlobalUniqueEntityId()).value));
		EntityRegistry.registerGlobalEntityID(EntityGoblinSnow.class, "SnowGoblin", id);
		
		id = (Integer.parseInt(entityConfig.get("BlockProjectile", Configuration.CATEGORY_GENERAL, "" + EntityRegistry.findGlobalUniqueEntityId()).value));
		EntityRegistry.registerModEntity(EntityBallBlock.class, "BlockProjectile", id, this, 50, 5, true);
		
		id = (Integer.parseInt(entityConfig.get("PirateBoss", Configuration.CATEGORY_GENERAL, "" + EntityRegistry.findGlobalUniqueEntityId()).value));
		EntityRegistry.registerGlobalEntityID(EntityPirateBoss.class, "PirateBoss", id);
		// Sets the display name for the key entity.PirateBoss.name; entities registered without
		// such a call get no name here.
		LanguageRegistry.instance().addStringLocalization("entity.PirateBoss.name", "Pirate captain");
		
		id = (Integer.parseInt(entityConfig.get("WalkerBoss", Configuration.CATEGORY_GENERAL, "" + EntityRegistry.findGlobalUniqueEntityId()).value));
		EntityRegistry.registerGlobalEntityID(EntityWalkerBoss.class, "WalkerBoss", id);
		LanguageRegistry.instance().addStringLocalization("entity.WalkerBoss.name", "King walker");
		
		id = (Integer.parseInt(entityConfig.get("GolemBoss", Configuration.CATEGORY_GENERAL, "" + EntityRegistry.findGlobalUniqueEntityId()).value));
		EntityRegistry.registerGlobalEntityID(EntityGolemBoss.class, "GolemBoss", id);
		LanguageRegistry.instance().addStringLocalization("entity.GolemBoss.name", "Exterminator prototype");
		
		id = (Integer.parseInt(entityConfig.get("IceBull", Configuration.CATEGORY_GENERAL, "" + EntityRegistry.findGlobalUniqueEntityId()).value));
		EntityRegistry.registerGlobalEntityID(EntityBull.class, "IceBull", id);
		LanguageRegistry.instance().addStringLocalization("entity.IceBull.name", "Ice bull");

		id = (Integer.parseInt(entityConfig.get("SpiderBoss", Configuration.CATEGORY_GENERAL, "" + EntityRegistry.findGlobalUniqueEntityId()).value));
		EntityRegistry.registerGlobalEntityID(EntitySpiderBoss.class, "SpiderBoss", id);
		LanguageRegistry.instance().addStringLocalization("entity.SpiderBoss.name", "Shelob");
		
		id = (Integer.parseInt(entityConfig.get("Monking", Configuration.CATEGORY_GENERAL, "" + EntityRegistry.findGlobalUniqueEntityId()).value));
		EntityRegistry.registerGlobalEntityID(EntityGiant.class, "Monking", id);
		LanguageRegistry.instance().addStringLocalization("entity.Monking.name", "Monknig");
		
		id = (Integer.parseInt(entityConfig.get("SlimeBoss", Configuration.CATEGORY_GENERAL, "" + EntityRegistry.findGlobalUniqueEntityId()).value));
		EntityRegistry.registerGlobalEntityID(EntitySecretBoss.class, "SlimeBoss", id);
		LanguageRegistry.instance().addStringLocalization("entity.SlimeBoss.name", "Slime boss");
		
		id = (Integer.parseInt(entityConfig.get("TurtleBoss", Configuration.CATEGORY_GENERAL, "" + EntityRegistry.findGlobalUniqueEntityId()).value));
		EntityRegistry.registerGlobalEntityID(EntityTurtle.class, "TurtleBoss", id);
		LanguageRegistry.instance().addStringLocalization("entity.TurtleBoss.name", "Giant turtle");
		
		id = (Integer.parseInt(entityConfig.get("TurtleBossPart", Configuration.CATEGORY_GENERAL, "" + EntityRegistry.findGlobalUniqueEntityId()).value));
		EntityRegistry.registerModEntity(EntityTurtlePart.class, "TurtleBossPart", id, this, 150, 1, true);
		
		id = (Integer.parseInt(entityConfig.get("Necromancer", Configuration.CATEGORY_GENERAL, "" + EntityRegistry.findGlobalUniqueEntityId()).value));
		EntityRegistry.registerGlobalEntityID(EntityNecromancer.class, "Necromancer", id);
		LanguageRegistry.instance().addStringLocalization("entity.Necromancer.name", "Necromancer");
		
		id = (Integer.parseInt(entityConfig.get("Liche", Configuration.CATEGORY_GENERAL, "" + EntityRegistry.findGlobalUniqueEntityId()).value));
		EntityRegistry.registerGlobalEntityID(EntityLiche.class, "Liche", id);
		LanguageRegistry.instance().addStringLocalization("entity.Liche.name", "Liche");
		
		id = (Integer.parseInt(entityConfig.get("PigMage", Configuration.CATEGORY_GENERAL, "" + EntityRegistry.findGlobalUniqueEntityId()).value));
		EntityRegistry.registerGlobalEntityID(EntityPigMage.class, "PigMage", id);
		LanguageRegistry.instance().addStringLocalization("entity.PigMage.name", "PigMage");
		
		id = (Integer.parseInt(entityConfig.get("SummonedUndead", Configuration.CATEGORY_GENERAL, "" + EntityRegistry.findGlobalUniqueEntityId()).value));
		EntityRegistry.registerGlobalEntityID(EntitySummonedUndead.class, "SummonedUndead", id);
		
		id = (Integer.parseInt(entityConfig.get("BDProjectile", Configuration.CATEGORY_GENERAL, "" + EntityRegistry.findGlobalUniqueEntityId()).value));
		EntityRegistry.registerModEntity(EntityBaseBall.class, "BDProjectile", id, this, 100, 1, true);
		
		// Writes back every key read above, including IDs that came from findGlobalUniqueEntityId
		// defaults.
		entityConfig.save();
	}
	    
    public void registerItems()
    {    	
        // Items take 21 consecutive IDs from config.itemID: with 8000, egg is 8000, staffHeal is
        // 8010 and walkerSword is 8020.
        itemID = config.itemID;
       		egg = (new ItemEggBD(itemID)).b("Egg").a(dungeonsTab);
       		bag = (new ItemBag(itemID + 1)).b("Bag");
       		quiver = (new ItemQuiver(itemID + 2)).b("Quiver");
       		totem = (new ItemTotem(itemID + 3)).b("Totem");
       		grenade = (new ItemMagicGrenade(itemID + 4)).b("Grenade");
       		bow = (new ItemBowBase(itemID + 5)).b("Long bow");
       		arrow = (new ItemArrowMagic(itemID + 6)).b("magicArrow");
       		pistol = (new ItemPistol(itemID + 7)).b("Revolver");
       		bullet = (new ItemBullet(itemID + 8)).b("Bullet");
       		capsule = (new ItemCapsule(itemID + 9)).b("Capsule");
            staffHeal = (new ItemStaffHeal(itemID + 10)).b("healStaff");
            staffWater = (new ItemStaffWater(itemID + 11)).b("waterStaff");
            staffPoison = (new ItemStaffPoison(itemID + 12)).b("staffPoison");
            staffIce = (new ItemStaffIce(itemID + 13)).b("staffIce");
            staffFire = (new ItemStaffFire(itemID + 14)).b("staffFire");
            staffDark = (new ItemStaffDark(itemID + 15)).b("staffDark");
            staffElectric = (new ItemStaffElectric(itemID + 16)).b("staffElectric");
            staffWind= (new ItemStaffWind(itemID + 17)).b("staffWind");
            material= (new ItemMaterial(itemID + 18)).b("materials");
            ninjaDagger = (new ItemNinjaDagger(itemID + 19)).b("ninjaDagger").a(dungeonsTab);
            walkerSword = (new ItemEnderSword(itemID + 20)).b("walkerSword").a(dungeonsTab);
           
            
            // Adds eight shaped recipes, one per totem metadata 0 to 7. Eight feather stacks ring
            // a totem of metadata i and yield 8 arrows with the same metadata, so totem metadata 2
            // gives arrow metadata 2.
            ItemStack feather = new ItemStack(Item.l);
            ItemStack totemStack;
            for (int i = 0; i < 8; i++)
            {
            	totemStack = new ItemStack(BetterDungeons.totem, 1, i);
                GameRegistry.addRecipe(new ItemStack(arrow, 8, i), new Object [] { "xxx", "xyx", "xxx", Character.valueOf('x'), feather, Character.valueOf('y'), totemStack});
            }
            
            // Uses the same ring pattern with the gunPowder stack, giving 8 grenades with the
            // totem's metadata.
            ItemStack gunPowder = new ItemStack(Item.bt);
            for (int i = 0; i < 8; i++)
            {
            	totemStack = new ItemStack(BetterDungeons.totem, 1, i);
                GameRegistry.addRecipe(new ItemStack(grenade, 8, i), new Object [] { "xxx", "xyx", "xxx", Character.valueOf('x'), gunPowder, Character.valueOf('y'), totemStack});
            }
            
            GameRegistry.addShapelessRecipe(new ItemStack(bullet, 9), new Object [] {new ItemStack(Block.z), new ItemStack(Item.o)});
            
            // The metadata 8 totem takes one totem of each metadata 0 to 7, in any order; it is
            // then consumed by the material recipe below.
            GameRegistry.addShapelessRecipe(new ItemStack(BetterDungeons.totem, 1, 8), new Object [] {new ItemStack(BetterDungeons.totem, 1, 0),
				new ItemStack(BetterDungeons.totem, 1, 1),new ItemStack(BetterDungeons.totem, 1, 2),new ItemStack(BetterDungeons.totem, 1, 3),
				new ItemStack(BetterDungeons.totem, 1, 4),new ItemStack(BetterDungeons.totem, 1, 5),new ItemStack(BetterDungeons.totem, 1, 6),new ItemStack(BetterDungeons.totem, 1, 7)});

            // Material metadata 0, which every staff recipe below needs, takes Item.D, Item.n and
            // the metadata 8 totem.
            GameRegistry.addShapelessRecipe(new ItemStack(material, 1, 0),
            		new Object [] {new ItemStack(Item.D), new ItemStack(Item.n), new ItemStack(BetterDungeons.totem, 1, 8)});
                
            // Each staff takes material 0 plus the totem whose metadata picks it: 0 water, 1
            // poison, 2 ice, 3 fire, 4 dark, 5 electric, 6 wind, 7 heal. This order differs from
            // the item IDs, where heal is itemID + 10 and wind is itemID + 17. A fire staff thus
            // uses nine totems in all: one of each 0 to 7 for the material, plus one of metadata
            // 3.
            GameRegistry.addShapelessRecipe(new ItemStack(staffWater), new Object [] {new ItemStack(material, 1, 0),new ItemStack(BetterDungeons.totem, 1, 0)});
            GameRegistry.addShapelessRecipe(new ItemStack(staffPoison), new Object [] {new ItemStack(material, 1, 0),new ItemStack(BetterDungeons.totem, 1, 1)});
            GameRegistry.addShapelessRecipe(new ItemStack(staffIce), new Object [] {new ItemStack(material, 1, 0),new ItemStack(BetterDungeons.totem, 1, 2)});
            GameRegistry.addShapelessRecipe(new ItemStack(staffFire), new Object [] {new ItemStack(material, 1, 0),new ItemStack(BetterDungeons.totem, 1, 3)});
            GameRegistry.addShapelessRecipe(new ItemStack(staffDark), new Object [] {new ItemStack(material, 1, 0),new ItemStack(BetterDungeons.totem, 1, 4)});
            GameRegistry.addShapelessRecipe(new ItemStack(staffElectric), new Object [] {new ItemStack(material, 1, 0),new ItemStack(BetterDungeons.totem, 1, 5)});
            GameRegistry.addShapelessRecipe(new ItemStack(staffWind), new Object [] {new ItemStack(material, 1, 0),new ItemStack(BetterDungeons.totem, 1, 6)});
            GameRegistry.addShapelessRecipe(new ItemStack(staffHeal), new Object [] {new ItemStack(material, 1, 0),new ItemStack(BetterDungeons.totem, 1, 7)});
                        
    }


}
