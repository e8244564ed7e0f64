/*
 * A level-scaled EntityHuman that configRaze sets up with attack strength 8, attack speed 30,
 * speed 0.25, the walker name and texture, and three rival kinds. Its sounds are wither ones, its
 * weapon depends on its level and its second hand holds an egg with damage value 6. init tunes
 * attack and bH before handing over to the parent's init.
 */
package chocolate.mods.BD;

import unnamed.ModLoader;
import unnamed.ays;
import unnamed.DamageSource;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

public class EntityWalker extends EntityHuman
{
	public EntityWalker(World world)
	{
		super(world);
	}

	public EntityWalker(World world, int lvl)
	{
		super(world, lvl);
	}

	public EntityWalker(World world, int lvl, int type)
	{
		super(world, lvl, type);
	}

	public boolean a(DamageSource damagesource, int i)
	{
		return super.a(damagesource, i);
	}

	protected void configRaze()
	{
		this.renderEars = false;
		this.sneak = false;
		this.attackStrength = 8;
		this.attackSpeed = 30;
		// bd grows with level, e.g. lvl 2 gives 12.
		this.bd = 10 + this.lvl;
		this.baseMoveSpeed = 0.25F;
        this.canMount = true;

                this.texture = "/bdimg/shadow.png";
                this.aJ = "walker";
		this.rivalHumans = (new String[]
		{
			"pigman", "goblin", "pirate"
		});
	}

	protected String ba()
	{
		return "mob.wither.death";
	}

	public ItemStack getEquipedWeapon()
	{
		// Levels 0 to 4 each pick an item; any other level, negative or above 4, falls back to
		// Item.G, the same as level 3.
		switch (this.lvl)
		{
			default:
				return new ItemStack(Item.G, 1);

			case 0:
				return new ItemStack(Item.r, 1);

			case 1:
				return new ItemStack(Item.v, 1);

			case 2:
				return new ItemStack(Item.q, 1);

			case 3:
				return new ItemStack(Item.G, 1);

			case 4:
				return new ItemStack(Item.z, 1);
		}
	}

	protected String aZ()
	{
		return "mob.wither.hurt";
	}

	protected String aY()
	{
		return "mob.wither.idle";
	}

	public int aT()
	{
		return 25;
	}

    public ItemStack getSecondHandItem()
    {
        return new ItemStack(BetterDungeons.egg, 1, 6);
    }

	protected void init()
	{
		if(!haveShied())
		{
			this.attackStrength = 8;
		}

		// bH is reset to 0.25 first, so the faster 0.27 only applies in the branch below.
		this.bH = 0.25F;

		// Only an entity with no shield that cannot mount gets attack speed 10 and bH 0.27.
		if(!haveShied() && !this.canMount)
		{
			this.attackSpeed = 10;
			this.bH = 0.27F;
		}

		super.init();
	}

	protected boolean be()
	{
		return this.o == null;
	}
	
	public void a(DamageSource damagesource)
    {
        super.a(damagesource);
    }

    public void c()
    {
    	ays mc = ModLoader.getMinecraftInstance().g;
        super.c();
    }
    
}
