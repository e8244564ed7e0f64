package chocolate.mods.BD.client;

import chocolate.mods.BD.BetterDungeons;

import java.util.Random;

import unnamed.EntityPlayer;
import unnamed.IInventory;
import unnamed.ItemStack;
import unnamed.ModLoader;

/**
 * Supplies a fixed item palette, not a real inventory. The constructor fills slots from index 0
 * with two editor blocks when the exporter is enabled, then nine eggs with damage 500 to 508, then
 * eggs with damage 1 and 2. That fills 11 or 13 slots. The palette reports 64 slots under a fixed
 * title, and any player can use it.
 */
public class GuiEggsInventory implements IInventory
{
    public GuiEggsInventory(EntityPlayer player)
    {
        // The array holds 128 entries, but both size methods report 64, so callers only index the
        // first half.
        cargoItems = new ItemStack[128];
        d();
        ModLoader.getLoadedMods();
        ModLoader.getLoadedMods();
        new Random();
        int i = 0;
        boolean flag = true;
        if(flag)
        {
        	// When this branch is skipped, the eggs shift down two slots and start at index 0.
        	if(BetterDungeons.config.exporterEnabled)
        	{
                cargoItems[i] = new ItemStack(BetterDungeons.editorBlock);
                i++;
                cargoItems[i] = new ItemStack(BetterDungeons.editorVoid);
                i++;
        	}
        	
        	
			// The bounds are inclusive, so this adds nine stacks, each of size 1.
			for (int key = 500; key <= 508; key++) {
					cargoItems[i] = new ItemStack(BetterDungeons.egg, 1, key);
					i++;
			}
            cargoItems[i] = new ItemStack(BetterDungeons.egg, 1,1);
            i++;
            cargoItems[i] = new ItemStack(BetterDungeons.egg, 1,2);
            i++;
        }
    }
    
    @Override
    public void f(){}

    public ItemStack a(int i, int j)
    {
        if(cargoItems[i] != null)
        {
            if(cargoItems[i].a <= j)
                return cargoItems[i];

            return cargoItems[i];
        } else
        {
            return null;
        }
    }

    public int c()
    {
        return 64;
    }

    @Override
    public String b()
    {
        return "Testing items";
    }

    @Override
    public int k_()
    {
        return 64;
    }

    public ItemStack a(int i)
    {
        return cargoItems[i];
    }

    /**
     * Always returns null, so the slot contents are never handed out through this call.
     */
    @Override
    public ItemStack a_(int i)
    {
        return null;
    }

    @Override
    public boolean a_(EntityPlayer entityplayer)
    {
        return true;
    }

    public void d() { }

    /**
     * Overwrites the slot with no bounds check. An index of 128 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    public void a(int i, ItemStack itemstack)
    {
        cargoItems[i] = itemstack;
    }

    ItemStack cargoItems[];
    ItemStack container;
    EntityPlayer player;

	@Override
	public void l_() {
	}
}
