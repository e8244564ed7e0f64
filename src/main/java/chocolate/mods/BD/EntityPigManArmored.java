/*
 * An EntityHuman subtype set up through configRaze, with level-dependent loot and fixed zombie-pig
 * sounds. The three constructors forward world, level and type to EntityHuman. The resulting lvl
 * feeds both bd and the drop table.
 */
package chocolate.mods.BD;

import unnamed.EntityItem;
import unnamed.EnumCreatureAttribute;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

public class EntityPigManArmored extends EntityHuman {
	
    public EntityPigManArmored(final World world) {
	super(world);
    }

	public EntityPigManArmored(final World world, final int lvl) {
		super(world, lvl);
	}
	
	public EntityPigManArmored(final World world, final int lvl, final int type) {
		super(world, lvl, type);
	}
	
	@Override
	protected void configRaze(){
		// bd grows with level (lvl 3 gives 15). The mob is tagged "pigman" in aJ and lists
		// "walker" as its rival.
		renderEars = false;
        sneak = false;
        attackStrength = 8;
        attackSpeed = 25;
        bd = 12 + lvl;
        baseMoveSpeed = 0.25f;
        canMount = true;
        aJ = "pigman";
        rivalHumans = new String[]{"walker"};
	}
    
    @Override
    protected void a(boolean flag, int i) {
	// Item.bB always gets 0 to 1 + i calls. Then at most one lvl branch matches (2 iron, 3 gold, 4
	// diamond), each behind a coin flip and its own 0 to 1 + i roll.
	int j = rand.nextInt(2 + i);
	for (int k = 0; k < j; k++) {
	    dropItem(Item.bB.itemID, 1);
	}
	if(lvl == 2) {
		if (rand.nextInt(2) == 1) {
		    j = rand.nextInt(2 + i);
		    for (int l = 0; l < j; l++) {
			dropItem(Item.ingotIron.itemID, 1);
		    }
		}
	}
	if(lvl == 3) {
		if (rand.nextInt(2) == 1) {
		    j = rand.nextInt(2 + i);
		    for (int l = 0; l < j; l++) {
			dropItem(Item.ingotGold.itemID, 1);
		    }
		}
	}
	if(lvl == 4) {
		if (rand.nextInt(2) == 1) {
		    j = rand.nextInt(2 + i);
		    for (int l = 0; l < j; l++) {
			dropItem(Item.diamond.itemID, 1);
		    }
		}
	}
        // From level 2 up, a 1-in-(80 - lvl) roll (1 in 78 at lvl 2) drops one Item.bs with damage
        // 1 to 12.
        if (lvl >= 2 && rand.nextInt(80-lvl) == 0) {
                this.worldObj.spawnEntityInWorld(new EntityItem(this.worldObj, this.t, this.u, this.v, new ItemStack(Item.bs, 1, rand.nextInt(12)+1)));
        }
    }
	
	@Override
	public EnumCreatureAttribute bC() {
		return EnumCreatureAttribute.UNDEAD;
	}
	protected String getDeathSound() {
		return "mob.zombiepig.zpigdeath";
	}
	protected int getDropItemId() {
		return Item.rottenFlesh.itemID;
	}
	protected String getHurtSound() {
		return "mob.zombiepig.zpighurt";
	}
	protected String getLivingSound() {
		return "mob.zombiepig.zpig";
	}
	
	@Override
	public int aT() {
		// Fixed at 20, whatever the level.
		return 20;
	}

	@Override
    public void c() {
		super.c();
    }
}
