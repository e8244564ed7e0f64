/*
 * Reads the mod's settings from Chocolate/config.prop in the directory given by
 * FMLInjectionData.data()[6]. The constructor runs loadConfig, which first has create write a
 * default file if none exists. loadConfig then loads the file with java.util.Properties and fills
 * the public fields: chances through getChanceProperty, switches through getBoolean, ids through
 * getIntegerProperty, chest contents through getItemIDS and dimensions through getDIMs. Field
 * initialisers remain only when loading stops on an I/O error, while itemID and blockID also feed
 * create's written defaults and later fallbacks.
 */
package chocolate.mods.BD;

import cpw.mods.fml.relauncher.FMLInjectionData;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class ConfigHelper
{
	//Items config
	public int[] items = {368};
	/**
	 * numberOfItems and damageOfItems run parallel to items: index i of all three is one chest
	 * entry, and loadConfig resizes them together to the count of ';' in chests.
	 */
	public int[] numberOfItems = {1};
	public int[] damageOfItems = {0};

	/**
	 * Same parallel layout for the treasures value.
	 */
	public int[] treasures = {57};
	public int[] treasuresNum = {1};
	public int[] treasuresDmg = {0};

	/**
	 * Integer dimension ids from getDIMs, looked up by isWhitelisted.
	 */
	public List whitelistDimensions = new ArrayList();
	/**
	 * Values from getChanceProperty: 0 stays 0, negatives become 1 and a missing key gives 15.
	 */
	public int castles;
	public int snowCastles;
	public int strongholds;
	public int volcano;
	public int jungle;
	public int pirates;
	public int iceCaves;
	public int dungeons;
	public int netherCity;
	public int deepRoads;
	public int mineshafts;
	/**
	 * Values from getBoolean: true only for a trimmed "1" or a missing key.
	 */
	public boolean underworld = true;
	public boolean jungleChunck = true;
	public boolean swampCave = true;
	public boolean netherMountains = true;
	public int itemID = 8000;
	public int blockID = 250;
	/**
	 * When their keys are missing these fall back to itemID - 1 and blockID - 5.
	 */
	public int exporterBlockID;
	public int exporterItemID;
	public int entityID = 121;

	public boolean exporterEnabled = false;
	public boolean dungeonsInFlat = false;

	public ConfigHelper()
	{
		loadConfig();
	}    

	/**
	 * Writes defaults only when the file is absent, so an existing file is never overwritten. An
	 * IOException is printed and not rethrown.
	 */
	public void create()
	{
		File file = new File((File)FMLInjectionData.data()[6],"Chocolate/config.prop");
		if (!file.exists())
		{
			try
			{
				// Every spawn chance in a new file gets this value; mineshafts is written as 15,
				// and deepRoads is not written, so it loads as 15.
				int basechance = 5;
				file.getParentFile().mkdirs();
				FileWriter fstream = new FileWriter(file);
				BufferedWriter out = new BufferedWriter(fstream);
				out.write("# Dungeons/caves spawn rates, lower number makes the dungeon more common(min 1, 0 disables it)");     out.newLine();
				out.write("# Better dungeons spawn like vanila dungeons");     out.newLine();
				out.write("dungeons = " + basechance);               out.newLine();

				out.write("# Castles spawn in plains");     				 out.newLine();
				out.write("castles = " + basechance);          			 out.newLine();
				out.write("# Snow castles spawn in ice plains");    		 out.newLine();
				out.write("snowCastles = " + basechance);          		 out.newLine();
				out.write("# Ice caves spawn in cold biomes");     		 out.newLine();
				out.write("iceCaves = " + basechance);             		 out.newLine();
				out.write("# Strongholds spawn in taiga biomes");     	 out.newLine();
				out.write("strongholds = " + basechance);          		 out.newLine();
				out.write("# Volcanoes spawn in mountains");        		 out.newLine();
				out.write("volcano = " + basechance);             		 out.newLine();
				out.write("# Jungle caves spawn in jungles");       		 out.newLine();
				out.write("jungle = " + basechance);               		 out.newLine();
				out.write("# Pirate ships spawn in oceans");           	 out.newLine();
				out.write("pirates = " + basechance);              		 out.newLine();
				out.write("# Nether cities spawn in the nether");       	 out.newLine();
				out.write("netherCity = " + basechance);
				out.newLine();

				out.write("# Chunck caves, set 0 to disable, 1 to enable");     out.newLine();
				out.write("# Underworld caves, located at the bottom of the world around all the map");     out.newLine();
				out.write("underworld = 0");  out.newLine();
				out.write("# Jungle caves, located around layer 40 in jugle biomes");     out.newLine();
				out.write("jungleChunck = 1");     out.newLine();
				out.write("# Swamp caves, located around layer 40 in swamp biomes");     out.newLine();
				out.write("swampCaves = 1");             out.newLine();
				out.write("# Nether mountains, located on the nether surface");     out.newLine();
				out.write("netherMountains = 1");     out.newLine();
				out.write("# Tunnels spawn around all the world in a infinite line the chance is the aproximate distance between tunnels in chunks");     out.newLine();
				out.write("# Abandoned mineshafts go around layer 40");      out.newLine();
				out.write("mineshafts = 15");     out.newLine();

				out.newLine();
				out.write("#Chest items config.");     out.newLine();
				out.write("#Place them in this format: itemID, itemCount, itemDamage; ");     out.newLine();
				out.write("#Item count and damage are optional. Don't forget to add \";\" at the end of each item");    out.newLine();
				out.write("#Chest are common chests, you can find them in all dungeons");    out.newLine();

				out.write("chests = 329; 265,3; 266,2; 296,9; 347; 289,3; 322,2; 50,10; 262,16; 351,2:3; 357;");    out.newLine();

				out.newLine();
				out.write("#Treasures are special chests, you can find them in boss dungeons, put here your mods expensive item IDs, same format as normal treasures");    out.newLine();
				out.write("treasures = 41; 322,5; 381,5; 322,5; 381,5; 264,5;");    out.newLine();

				out.newLine();
				out.write("#IDs");  out.newLine();
				out.write("#First item ID");     out.newLine();
				out.write("itemID = "  + itemID);     out.newLine();
				out.write("#First block ID");     out.newLine();
				out.write("blockID = "  + blockID);     out.newLine();
				out.write("#First entity ID");     out.newLine();
				out.write("entityID = "  + entityID);     out.newLine();


				out.newLine();
				out.write("#Dungeons exporter.");     out.newLine();
				out.write("#Set to 1 to enable dungeons exporter."); out.newLine();
				out.write("exporterEnabled = 0"); out.newLine();
				out.write("#Exporter item id(Only required if the exporter is enabled)");    out.newLine();
				// Uses the current fields, which still hold 8000 and 250 because create runs
				// before loading, giving 7999 and 251.
				out.write("exporterItemID = "  + (itemID - 1)); out.newLine();
				out.write("#Exporter block starting id, uses 5 IDs(Only required if the exporter is enabled)");    out.newLine();
				out.write("exporterBlockID = "  + (blockID + 1)); out.newLine();


				out.newLine();
				out.write("#Testing and random stuff");     out.newLine();
				out.write("#Generate dungeons on flat maps(basically mineshafts and floating dungeons)");     out.newLine();
				out.write("dungeonsInFlat = 0");     out.newLine();
				out.write("whitelisted = 0;");     out.newLine();

				out.close();

			}
			catch (IOException e)
			{
				System.err.println("Error writting file at betterDungeons mod");
				e.printStackTrace();
			}

		}

	}

	/**
	 * A value such as "0", "true" or "yes" gives false.
	 */
	private boolean getBoolean(Properties prop, String name)
	{
		String s = prop.getProperty(name);
		if (s == null)
			return true;
		s = s.trim();
		return s.compareTo("1") == 0;
	}

	/**
	 * A non-numeric value throws NumberFormatException, which loadConfig does not catch.
	 */
	int getChanceProperty(Properties prop, String name)
	{
		String s = prop.getProperty(name);
		if (s == null)
			return 15;
		int ret = 15;
		s = s.trim();
		ret = Integer.parseInt(s);
		if (ret < 0) return 1;
		return ret;
	}

	/**
	 * Every id must end with ';', because the last character only triggers a flush and is not
	 * appended. For example, "-1;1;" gives [-1, 1], and the default "0;" gives [0].
	 * Unparsable pieces are dropped.
	 */
	public List getDIMs(String st)
	{
		List dims = new ArrayList();
		String tmp = "";

		System.out.println(st);
		for (int i = 0; i < st.length(); i++)
		{
			char current = st.charAt(i);
			// Integer.parseInt does not trim, so a space after ';' spoils the next piece: "-1; 1;"
			// yields only [-1]. An empty string yields an empty list.
			if (current == ';' || i >= st.length() - 1)
			{
				try
				{
					dims.add(Integer.parseInt(tmp));
				}
				catch (Exception e)
				{
				}
				tmp = "";
			}
			else
			{
				tmp += current;
			}
		}

		return dims;
	}

	/**
	 * Any present value must parse as an int after trimming, or NumberFormatException is thrown.
	 */
	int getIntegerProperty(Properties prop, String name, int defaultValue)
	{
		String s = prop.getProperty(name);
		if (s == null)
			return defaultValue;
		s = s.trim();
		return Integer.parseInt(s);
	}

	/**
	 * Parses entries of the form id[,amount][:damage]; into index cont of the three arrays, and
	 * cont advances at each ';'. step names the next field: 0 id, 1 amount, 2 damage, 3 done.
	 * Spaces are skipped, each ',' ':' or ';' ends a piece, and an empty piece such as in ";;"
	 * throws NumberFormatException. The arrays need one slot per ';'.
	 */
	public void getItemIDS(int[] id,int[] amount,int[] damage,String st)
	{
		String tmp = "";
		boolean pieceEnded = false;
		int step = 0;
		int cont = 0;
		for (int i = 0; i < st.length(); i++)
		{
			char current = st.charAt(i);
			if (current == ',' || current == ':' || current == ';')
			{
				pieceEnded = true;
			}
			else if (current != ' ')
			{
				tmp += st.charAt(i);
			}
			if (pieceEnded)
			{
				if (step == 0)
				{
					id[cont] = Integer.parseInt(tmp);
					if (current == ',')
					{
						step = 1;
					}
					// A ':' straight after the id skips the amount, setting it to 1 and moving on
					// to damage.
					if (current == ':')
					{
						amount[cont] = 1;
						step = 2;
					}
				}
				else if (step == 1)
				{
					amount[cont] = Integer.parseInt(tmp);
					step = 2;
				}
				else if (step == 2)
				{
					damage[cont] = Integer.parseInt(tmp);
					step = 3;
				}

				if (current == ';')
				{
					// Defaults fill in by fall-through: ending at step 0 sets amount 1 and damage
					// 0, step 2 sets damage 0, and step 3 keeps both. For example "329;" gives
					// 329,1,0, "265,3;" gives 265,3,0 and "351,2:3;" gives 351,2,3.
					switch (step)
					{
						case 0:
						case 1:
							amount[cont] = 1;
						case 2:
							damage[cont] = 0;
					}
					cont++;
					step = 0;
				}
				pieceEnded = false;
				tmp = "";
			}
		}
	}

	public boolean isWhitelisted(int dimId)
	{
		// dimId is boxed to Integer, matching the Integer elements that getDIMs stores.
		return whitelistDimensions.contains(dimId);
	}

	private void loadConfig()
	{
		File file = new File((File) FMLInjectionData.data()[6],"Chocolate/config.prop");

		// Makes sure the file exists before it is opened; if writing failed, FileReader throws
		// FileNotFoundException and every field keeps its initial value.
		create();

		try
		{
			Properties prop = new Properties();
			FileReader fr = new FileReader(file);
			prop.load(fr);
			fr.close();

			castles = getChanceProperty(prop, "castles");
			snowCastles = getChanceProperty(prop, "snowCastles");
			iceCaves = getChanceProperty(prop, "iceCaves");
			strongholds = getChanceProperty(prop, "strongholds");
			volcano = getChanceProperty(prop, "volcano");
			jungle = getChanceProperty(prop, "jungle");
			pirates = getChanceProperty(prop, "pirates");
			dungeons = getChanceProperty(prop, "dungeons");
			netherCity = getChanceProperty(prop, "netherCity");

			underworld = getBoolean(prop, "underworld");

			jungleChunck = getBoolean(prop, "jungleChunck");
			swampCave = getBoolean(prop, "swampCaves");
			netherMountains = getBoolean(prop, "netherMountains");
			deepRoads = getChanceProperty(prop, "deepRoads");
			mineshafts = getChanceProperty(prop, "mineshafts");

			String chest = prop.getProperty("chests");

			// Counting ';' gives getItemIDS one slot per entry, and text after the last ';' is
			// never stored. A missing chests key leaves chest null, which throws at length().
			int cont = 0;
			for (int i = 0; i < chest.length(); i++)
			{
				if (chest.charAt(i) == ';')
				{
					cont++;
				}
			}
			items = new int[cont];
			numberOfItems = new int[cont];
			damageOfItems = new int[cont];

			getItemIDS(items, numberOfItems, damageOfItems ,chest);

			chest = prop.getProperty("treasures");

			cont = 0;
			for (int i = 0; i < chest.length(); i++)
			{
				if (chest.charAt(i) == ';')
				{
					cont++;
				}
			}
			treasures = new int[cont];
			treasuresNum = new int[cont];
			treasuresDmg = new int[cont];

			getItemIDS(treasures, treasuresNum, treasuresDmg ,chest);

			// A missing whitelisted key passes null, and getDIMs throws at st.length().
			whitelistDimensions = getDIMs(prop.getProperty("whitelisted"));

			itemID = getIntegerProperty(prop, "itemID", itemID);
			blockID = getIntegerProperty(prop, "blockID", blockID);
			entityID = getIntegerProperty(prop, "entityID", entityID);

			exporterEnabled = getBoolean(prop, "exporterEnabled");
			// These fallbacks use the itemID and blockID just loaded.
			exporterItemID = getIntegerProperty(prop, "exporterItemID",itemID - 1);
			exporterBlockID = getIntegerProperty(prop, "exporterBlockID",blockID - 5);

			dungeonsInFlat = getBoolean(prop, "dungeonsInFlat");

		}
		catch (FileNotFoundException e)
		{
			// FileNotFoundException is a subclass of IOException, so it must be caught first;
			// parse errors pass through both handlers.
			System.err.println("Error writting config file at betterDungeons mod");
			e.printStackTrace();
		}
		catch (IOException e)
		{
			System.err.println("Error reading config file at betterDungeons mod");
			e.printStackTrace();
		}
	}

}
