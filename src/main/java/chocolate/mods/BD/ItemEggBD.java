/*
 * Builds a structure or spawns a creature, chosen by damage value. Right click ray-picks up to 80
 * blocks ahead through playerPick and turns the hit into a target cell. It then calls the
 * seven-argument onItemUse, which the normal block-use path also reaches through the superclass.
 * Damages 20-28 call BuilderHelper.GenerateStructure with a type index, 29 runs BuilderEmptyCave,
 * and 100-114 and 500-509 create one entity each. Icons and names are keyed by the same damage
 * values. Damage 1000 is handled only in hitEntity.
 */
package chocolate.mods.BD;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import unnamed.AxisAlignedBB;
import unnamed.MovingObjectPosition;
import unnamed.Vec3;
import unnamed.MathHelper;
import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.mi;
import unnamed.EntityMob;
import unnamed.EntityPlayer;
import unnamed.CreativeTabs;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

public class ItemEggBD extends Item {

	public ItemEggBD(int i) {
		super(i);
		setHasSubtypes(true);
		iconIndex = itemRand.nextBoolean()?14:46;
	}
	
	@SideOnly(Side.CLIENT)

	public int getIconFromDamage(int i)
	{
		// Damage values without a case use the damage itself as the icon index.
		switch(i)
		{
	
		case 20:
			return 35;
		case 21:
			return 33;
		case 22:
			return 37;

		case 23:
			return 36;

		case 24:
			return 34;

		case 25:
			return 38;

		case 26:
			return 32;

		case 27:
			return 0;

		case 28:
			return 41;

		case 100:
			return 4;
		case 101:
			return 4;
		case 102:
			return 3;
		case 103:
			return 3;
		case 104:
			return 5;
		case 105:
			return 5;

		case 106:
			return 8;
		case 107:
			return 2;

		case 108:
			return 2;

		case 109:
			return 6;

		case 110:
			return 6;

		case 111:
			return 7;

		case 112:
			return 7;

		case 113:
			return 9;

		case 114:
			return 9;

		case 500:
			return 112;

		case 501:
			return 114;

		case 502:
			return 115;

		case 503:
			return 116;
		case 504:
			return 111;

		case 505:
			return 5;

		case 506:
			return 6;

		case 507:
			return 72;

		case 508:
			return 80;
		case 509:
			return 87;

		
		}
		return i;
	}
	
	@Override
	public String getItemDisplayName(ItemStack itemstack)
	{
		int i = itemstack.getItemDamage();
		switch (i)
		{

		case 20:
			return "Volcan";
		case 21:
			return "Swamp cave";
		case 22:
			return "Stronghold";

		case 23:
			return "Nether city";

		case 24:
			return "Dungeon";

		case 25:
			return "Castle";

		case 26:
			return "Snow cave";

		case 27:
			return "Snow castle";

		case 28:
			return "Ship";

		case 100:
			return "Skeleton";
		case 101:
			return "Skeleton Archer";
		case 102:
			return "Zombie";
		case 103:
			return "Zombie Archer";
		case 104:
			return "Pirate";
		case 105:
			return "Pirate Archer";

		case 106:
			return "Specter";
		case 107:
			return "Dwarf";

		case 108:
			return "Dwarf archer";

		case 109:
			return "Shadow";

		case 110:
			return "Shadow archer";

		case 111:
			return "Goblin green";

		case 112:
			return "Goblin blue";

		case 113:
			return "Pig man";

		case 114:
			return "Pig man archer";

		case 500:
			return "Spider";

		case 501:
			return "Monking";

		case 502:
			return "Turtle";

		case 503:
			return "Bull";
		case 504:
			return "Exterminator prototype";

		case 505:
			return "Pirate captain";

		case 506:
			return "Walker king";

		case 507:
			return "Necromancer";

		case 508:
			return "Liche";
		case 509:
			return "Pig mage";

		case 1000:
			return "Madness";
		}

		return super.getItemDisplayName(itemstack);

	}
	
	@SideOnly(Side.CLIENT)

	public void getSubItems(int itemId, CreativeTabs creativeTabs, List itemList)
	{
		// Lists 35 subtypes: 20-29, 100-114 and 500-509. Damage 29 has no name or icon case, and
		// 1000 is not listed.
		for (int i = 20; i <= 29; i++) {

			itemList.add(new ItemStack(itemId, 1, i));
		}
		for (int i = 100; i <= 114; i++) {

			itemList.add(new ItemStack(itemId, 1, i));
		}
		for (int i = 500; i <= 509; i++) {

			itemList.add(new ItemStack(itemId, 1, i));
		}
	}
	
	@Override
	public String getTextureFile()
	{
		return "/bdimg/items.png";
	}
	
	public boolean hasEffect(ItemStack itemstack) {

		return itemstack.getItemDamage() == 81;
	}
	public boolean hitEntity(ItemStack itemstack, EntityLiving entityliving, EntityLiving entityliving1) {
		// Only damage 1000 acts here. It searches a 21x17x21 area around the hit entity in the
		// hit entity's world.
		if (itemstack.getItemDamage() == 1000) {
			int i = (int) entityliving.t;
			int j = (int) entityliving.u;
			int k = (int) entityliving.v;
			// The hit entity is excluded, so it never appears in the list whose members get b
			// calls.
			List list = entityliving.worldObj.getEntitiesWithinAABBExcludingEntity(entityliving,
					AxisAlignedBB.getBoundingBox(i, j, k, i + 1, j + 1, k + 1).expand(10, 8, 10));

			for (Iterator iterator = list.iterator(); iterator.hasNext();) {
				Entity entity = (Entity) iterator.next();
				Entity entityToAttack = (Entity) list.get(itemRand.nextInt(list.size()));
				
				if (entity instanceof EntityMob) {
					((EntityMob) entity).b((Entity)entityliving);
						((EntityMob) entity).b(entityliving);
				}
				if (entity instanceof mi) {

					((mi) entity).b((Entity)entityliving);
					((mi) entity).b(entityliving);

				}
			
			}

		}
		// Returns true for every damage value, not only 1000.
		return true;
	}
	
	@Override
	public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer entityplayer) {
		MovingObjectPosition movingObjectPosition = playerPick(entityplayer, world);
		int i;
        int j;
        int k;
        // When nothing is picked, nothing is built or spawned, and only the superclass result is
        // returned.
        if (movingObjectPosition != null) {
			// g is set only by playerPick's entity branch. The target is the floored t, u+1 and v
			// of that entity. onItemUse then adds one more, so for u = 64.3 the spawn height is
			// 66.
			if (movingObjectPosition.g != null) {
				i = MathHelper.floor_double(movingObjectPosition.g.t);
				j = MathHelper.floor_double(movingObjectPosition.g.u)+1;
				k = MathHelper.floor_double(movingObjectPosition.g.v);
			} else {
		        // For a block hit, the target is the neighbouring cell across the hit face.
		        i = movingObjectPosition.blockX;
		        j = movingObjectPosition.blockY;
		        k = movingObjectPosition.blockZ;

		        // which block surface side hit
                switch (movingObjectPosition.sideHit) {
                    case 0:
                    	j--;
                        break;
                    case 1:
                    	j++;
                        break;
                    case 2:
                    	k--;
                        break;
                    case 3:
                    	k++;
                        break;
                    case 4:
                        i--;
                        break;
                    case 5:
                        i++;
                }
			}
        	 // Calls this class's seven-argument onItemUse with l = 0. The result is ignored, and
        	 // the superclass result is returned below either way.
        	 onItemUse(itemstack,entityplayer,world,i,j,k,0);
			
		}
		
		
       
        return super.onItemRightClick(itemstack, world, entityplayer);
    }
	
	public boolean onItemUse(ItemStack itemstack, EntityPlayer entityplayer,
			World world, int i, int j, int k, int l) {
		int damage = itemstack.getItemDamage();

		Entity entity = null;
		BuilderHelper helper = new BuilderHelper(world);
		// The structure index does not follow damage order: 20 maps to 1 and 21 maps to 0, after
		// which 22-28 map to 2-8.
		switch (damage) {
		case 20:
			helper.GenerateStructure(world, new Random(), i, j, k, 1);
			return true;
		case 21:
			helper.GenerateStructure(world, new Random(), i, j, k, 0);
			return true;
		case 22:
			helper.GenerateStructure(world, new Random(), i, j, k, 2);
			return true;
		case 23:
			helper.GenerateStructure(world, new Random(), i, j, k, 3);
			return true;
		case 24:
			helper.GenerateStructure(world, new Random(), i, j, k, 4);
			return true;

		case 25:
			helper.GenerateStructure(world, new Random(), i, j, k, 5);
			return true;
		case 26:
			helper.GenerateStructure(world, new Random(), i, j, k, 6);
			return true;
		case 27:
			helper.GenerateStructure(world, new Random(), i, j, k, 7);
			return true;
		case 28:
			helper.GenerateStructure(world, new Random(), i, j, k, 8);
			return true;
		// Case 29 returns false on the client and builds only on the server.
		case 29: {
			if (world.isRemote)
				return false;
			BuilderBase builder = new BuilderEmptyCave();
			builder.generate(new Random(), world, i, j, k);
		}
			return true;
		case 100:
			entity = new EntitySkeletonMele(world);
			break;
		case 101:
			entity = new EntitySkeletonMele(world, -1, 4);

			break;
		case 102:
			entity = new EntityZombieArmored(world);
			break;
		case 103:
			entity = new EntityZombieArmored(world, -1, 4);

			break;
		case 104:
			entity = new EntityPirate(world);
			break;
		case 105:
			entity = new EntityPirate(world, -1, 4);
			break;

		case 106:
			entity = new EntitySpecter(world);
			break;
		case 107:
			entity = new EntityDwarf(world);
			break;
		case 108:
			entity = new EntityDwarf(world, -1, 4);
			break;
		case 109:
			entity = new EntityWalker(world);
			break;
		case 110:
			entity = new EntityWalker(world, -1, 4);
			break;

		case 111:
			entity = new EntityGoblin(world);

			break;
		case 112:
			entity = new EntityGoblinSnow(world);

			break;
		case 113:
			entity = new EntityPigManArmored(world);

			break;
		case 114:
			entity = new EntityPigManArmored(world, -1, 4);

			break;
		case 500:
			entity = new EntitySpiderBoss(world);
			break;
		case 501:
			entity = new EntityGiant(world);
			break;
		case 502:
			entity = new EntityTurtle(world);
			break;
		case 503:
			entity = new EntityBull(world);
			break;
		case 504:
			entity = new EntityGolemBoss(world);
			break;

		case 505:
			entity = new EntityPirateBoss(world);
			break;
			
		case 506:
			entity = new EntityWalkerBoss(world);
			break;
			
		case 507:
			entity = new EntityNecromancer(world);
			break;
		case 508:
			entity = new EntityLiche(world);
			break;
		case 509:
			entity = new EntityPigMage(world);
			break;

		}
		// Entities are placed at (i, j+1, k) and added only on the server. Both sides still return
		// true, while unmatched damage values return false.
		if (entity != null) {
			entity.setPosition(i, j+1, k);
			if (!world.isRemote)
				world.spawnEntityInWorld(entity);
			return true;
		}

		return false;
	}
	public MovingObjectPosition playerPick(EntityPlayer player, World world)
    {
		// The block ray runs 80 blocks from eye height along the look vector.
		int dist = 80;
    	  Vec3 vec3d =Vec3.createVectorHelper(player.t, player.u + player.getEyeHeight(), player.v);
          Vec3 vec3d1 = Vec3.createVectorHelper(player.t + player.getLookVec().xCoord * dist, player.u + player.getEyeHeight() + player.getLookVec().yCoord*dist,
        		  player.v + player.getLookVec().zCoord * dist);
          MovingObjectPosition movingObjectPosition = world.rayTraceBlocks(vec3d, vec3d1);
           double d = 0.0D;

        // Entities are gathered from the player's box stretched 40 blocks along the look vector,
        // but each is tested against the full 80-block segment.
        List list = world.getEntitiesWithinAABBExcludingEntity(player, player.boundingBox.addCoord(player.getLookVec().xCoord * 40, player.getLookVec().yCoord*40, player.getLookVec().zCoord *40).expand(1.0D, 1.0D, 1.0D));
        for (int j = 0; j < list.size(); j++)
        {
            Entity entity1 = (Entity)list.get(j);

            if (!entity1.canBeCollidedWith())
            {
                continue;
            }
            // Each entity's box is grown by 0.3 before the intercept test.
            float f2 = 0.3F;
            AxisAlignedBB axisalignedbb = entity1.boundingBox.expand(f2, f2, f2);
            MovingObjectPosition movingObjectPosition1 = axisalignedbb.calculateIntercept(vec3d, vec3d1);

            if (movingObjectPosition1 == null)
            {
                continue;
            }
                // The first intersecting entity in list order is returned, which is not
                // necessarily the nearest. With no entity hit, the block result is returned, and
                // it can be null.
                movingObjectPosition1.g = entity1;
               return movingObjectPosition1;
        }
		return movingObjectPosition;
    }
}
