/*
 * Turns a box of the world into NBT stored on the stack, then rebuilds it from that NBT on a later
 * use. The first server-side onItemUse on a stack with no tag calls copy and stores the result as
 * the stack's tag. That covers a 16-block cube from the clicked block, or the size and name held
 * by an editor block's tile entity. The next use passes the tag to BuilderHelper.fillMap at the
 * clicked spot and empties the stack again. The tag and damage value are the only state that links
 * the two steps, and the display name, render colour and release behaviour all read them.
 */
package chocolate.mods.BD;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import unnamed.BlockContainer;
import unnamed.Block;
import unnamed.TileEntity;
import unnamed.AxisAlignedBB;
import unnamed.NBTTagCompound;
import unnamed.NBTTagList;
import unnamed.mc;
import unnamed.mg;
import unnamed.EntityHanging;
import unnamed.Entity;
import unnamed.EntityPlayer;
import unnamed.CreativeTabs;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.EnumAction;
import unnamed.EntityLiving;
import unnamed.World;

public class ItemCapsule extends Item {



	protected ItemCapsule(int par1) {
		super(par1);
	}

	/**
	 * The editor blocks exist only with exporterEnabled, so with the default settings no id is
	 * one of them.
	 */
	private static boolean isBlock(int id, Block block) {
		return block != null && id == block.blockID;
	}

	/**
	 * Returns a compound with "data" (sizes and name), "blocks" and "entities". Cells are visited
	 * with x outermost and z innermost, so "pos" equals x*sy*sz + y*sz + z. For a 16 cube, cell
	 * (1,2,3) gets pos 256+32+3 = 291.
	 */
	public NBTTagCompound copy(World world, int i, int j, int k, int sx, int sy,
			int sz, String name, boolean isCreative) {
		NBTTagCompound nbt = new NBTTagCompound();
		NBTTagList nbttaglist = new NBTTagList();
		NBTTagCompound nbtc = new NBTTagCompound();
		nbtc.setInteger("sx", sx);
		nbtc.setInteger("sy", sy);
		nbtc.setInteger("sz", sz);
		nbtc.setString("name", name);
		nbt.setCompoundTag("data", nbtc);
		int cont = 0;

		for (int x = 0; x < sx; x++)
			for (int y = 0; y < sy; y++)
				for (int z = 0; z < sz; z++) {

					NBTTagCompound slotnbttagcompound = new NBTTagCompound();

					slotnbttagcompound.setInteger("pos", cont);
					cont++;

					// Cells are read from (i,j,k) up to (i+sx-1, j+sy-1, k+sz-1), so a zero size
					// in any axis records no blocks.
					int id = world.getBlockId(i + x, j + y, k + z);

					// editor blocks are stored under reserved ids 8000-8003
					if (isBlock(id, BetterDungeons.editorMob)) {
						slotnbttagcompound.setInteger("blockid", 8000);
						slotnbttagcompound.setInteger("metadata",
								world.getBlockMetadata(i + x, j + y, k + z));
					} else if (isBlock(id, BetterDungeons.editorBoss)) {
						slotnbttagcompound.setInteger("blockid", 8002);
						slotnbttagcompound.setInteger("metadata",
								world.getBlockMetadata(i + x, j + y, k + z));
					} else if (isBlock(id, BetterDungeons.editorChests)) {
						slotnbttagcompound.setInteger("blockid", 8001);
						slotnbttagcompound.setInteger("metadata",
								world.getBlockMetadata(i + x, j + y, k + z));
					} else if (isBlock(id, BetterDungeons.editorVoid)) {
						slotnbttagcompound.setInteger("blockid", 8003);
					} else if (id != 0) {
						slotnbttagcompound.setInteger("blockid", id);
						slotnbttagcompound.setInteger("metadata",
								world.getBlockMetadata(i + x, j + y, k + z));

						// Tile entity data is written into the same compound as blockid and
						// metadata, so its keys sit beside them in one slot entry.
						if (Block.blocksList[id] instanceof BlockContainer) {
							TileEntity t = world
									.getBlockTileEntity(i + x, j + y, k + z);
							if (t != null)
								t.writeToNBT(slotnbttagcompound);
						}

					} else {
						slotnbttagcompound.setInteger("blockid", 0);
						slotnbttagcompound.setInteger("metadata", 0);
					}

					nbttaglist.appendTag(slotnbttagcompound);
					// world.b is called only after the cell's id, metadata and tile entity have
					// been read, so the recorded data comes from the block as it stood.
					if (!isCreative)
						world.b(i + x, j + y, k + z, 0);
				}

		nbt.setTag("blocks", nbttaglist);
		nbttaglist = new NBTTagList();

		// The entity box is the copied box from (i,j,k), sx by sy by sz.
		List li = world.getEntitiesWithinAABB(Entity.class, AxisAlignedBB.getBoundingBox(
				i, j, k, i + sx, j + sy, k + sz));
		// Players are never stored or removed; every other entity in the box is.
		for (int r = 0; r < li.size(); r++) {
			if (!(li.get(r) instanceof EntityPlayer)) {
				Entity e = (Entity) li.get(r);

				// mg and mc instances have their xPosition, yPosition and zPosition fields shifted
				// by the box origin before saving, so those fields are stored relative to (i,j,k).
				if (e instanceof mg) {
					mg ep = (mg) e;
					ep.xPosition -= i;
					ep.yPosition -= j;
					ep.zPosition -= k;
				}
				if (e instanceof mc) {
					mc ef = (mc) e;
					ef.xPosition -= i;
					ef.yPosition -= j;
					ef.zPosition -= k;

				}

				NBTTagCompound nbttagcompound = new NBTTagCompound();

				e.addEntityID(nbttagcompound);
				
				// The entity is moved by -(i,j,k) before writeToNBT so the saved position is
				// box-relative. For example, t = 105.5 with i = 100 is saved as 5.5.
				e.setPosition(e.t-i, e.u-j, e.v-k);
				e.writeToNBT(nbttagcompound);

				
				nbttaglist.appendTag(nbttagcompound);

				// Outside creative mode, every stored entity is killed, so the capture acts as a
				// move. In creative mode it acts as a copy.
				if (!isCreative)
				e.setDead();
				else {
					// A kept entity goes back where it was.
					e.setPosition(e.t+i, e.u+j, e.v+k);
					if (e instanceof EntityHanging) {
						EntityHanging eh = (EntityHanging) e;
						eh.xPosition += i;
						eh.yPosition += j;
						eh.zPosition += k;
					}
				}
			}

		}

		nbt.setTag("entities", nbttaglist);
		nbt.p(name);

		return nbt;

	}
	public boolean l(){
		return true;
	}
	/**
	 * Two render passes are used, with icon 24 for pass 0 and icon 25 for the rest.
	 */
	public int getIconFromDamageForRenderPass(int damage, int renderPass)
	{
		
		if(renderPass == 0)
		return  24;
		else
			return  25;
	}
	@Override
	public String getItemDisplayName(ItemStack itemStack) {

		// The name is read from the "data" compound that copy writes. Without a tag, damage 0
		// shows "Empty capsule" and any other damage shows "Capsule".
		if (itemStack.stackTagCompound != null) {
			NBTTagCompound nbt = (NBTTagCompound) itemStack.stackTagCompound
					.getTag("data");
			return nbt.getString("name");
		} else
			switch (itemStack.getItemDamage()) {
			case 0:
				return "Empty capsule";

			default:
				return "Capsule";
			}
		}

	public EnumAction getItemUseAction(ItemStack itemStack) {

		return EnumAction.bow;
	}

public int getColorFromItemStack(ItemStack itemStack, int renderPass){
	// Pass 0 is never tinted by the stack. Later passes change colour only when the stack holds a
	// tag, so filled and empty capsules look different.
	if(renderPass==0)
		return 16777215;
		return itemStack.stackTagCompound!=null?34184:16777215;
}

	/**
	 * This must stay equal to the 72000 passed to setItemInUse, because onPlayerStoppedUsing
	 * subtracts the remaining count from 72000.
	 */
	public int getMaxItemUseDuration(ItemStack itemStack) {

		return 72000;
	}
	
	public CreativeTabs getCreativeTab()
	{
		return CreativeTabs.tabMisc;
	}

	@SideOnly(Side.CLIENT)

	public void getSubItems(int itemId, CreativeTabs creativeTabs, List itemList)
	{
		// Lists damage values 0, 1 and 2.
		for (int i = 0; i < 3; i++) {

			itemList.add(new ItemStack(itemId, 1, i));
		}

	}
	
	@Override
	public String getTextureFile() {

		return "/bdimg/items.png";
	}

	@Override
	public boolean itemInteractionForEntity(ItemStack itemStack
			,
			EntityLiving entityLiving) {

		return super.itemInteractionForEntity(itemStack, entityLiving);

	}
	
	@Override
	public ItemStack onItemRightClick(ItemStack itemStack, World world, EntityPlayer entityPlayer) {
        entityPlayer.setItemInUse(itemStack, 72000);

        return itemStack;
    }

	
	@Override
	public boolean onItemUse(ItemStack itemStack
			, EntityPlayer entityPlayer,
			World world, int i, int j, int k, int side, float hitX, float hitY, float hitZ) {
		// On the client, a use only spawns three sets of 15 particles scattered over a 16x16 area
		// from the clicked block. Capture and rebuild run only on the server.
		if(world.isRemote){
			for (int v = 0; v < 15; v++) {

				world.spawnParticle("explode", i + itemRand.nextInt(16), j, k + itemRand.nextInt(16),itemRand.nextDouble()-.5, itemRand.nextDouble(), itemRand.nextDouble()-.5);

			}
			for (int v = 0; v < 15; v++) {

				world.spawnParticle("largesmoke", i + itemRand.nextInt(16), j+1, k + itemRand.nextInt(16),itemRand.nextDouble()-.5, itemRand.nextDouble()-.5, itemRand.nextDouble()-.5);

			}
			for (int v = 0; v < 15; v++) {

				world.spawnParticle("hugeexplosion", i + itemRand.nextInt(16), j+1, k + itemRand.nextInt(16),itemRand.nextDouble()-.5, itemRand.nextDouble()-.5, itemRand.nextDouble()-.5);

			}
			return true;
		}
		if(itemStack.stackTagCompound == null){
		
			
			int sx = 16 ,sy= 16,sz = 16;
			String name = "Capsule";
			// Damage is set to 1 before the copy. onPlayerStoppedUsing launches a projectile only
			// for non-zero damage.
			itemStack.setItemDamage(1);
			
			// For an editor block, the size comes from its tile entity's red, height and yellow
			// fields. i and k are each raised by one, so the box starts past the editor block in x
			// and z and leaves it out.
			if(isBlock(world.getBlockId(i, j,k), BetterDungeons.editorBlock) ){
				
				BlockEditorTileEntity be = (BlockEditorTileEntity)world.getBlockTileEntity(i, j, k);
				sx = be.red;
				sy = be.height;
				sz = be.yellow;
				name = be.name;
				i++;k++;
				
			}
			NBTTagCompound nbt = copy(world,i,j,k, sx, sy, sz, name, entityPlayer.capabilities.isCreativeMode);
			itemStack.stackTagCompound = nbt;
			return true;
		}
		
		
		
		// The same one-block shift is applied when rebuilding on an editor block, so a box taken
		// from one editor lands in the same place relative to another.
		if(isBlock(world.getBlockId(i, j,k), BetterDungeons.editorBlock) )
		{
			i++;k++;
		}
		
		NBTTagCompound nbt = itemStack.stackTagCompound;
		BuilderHelper b = new BuilderHelper(world);
		b.fillMap(world, new Random(), nbt, i, j, k, 1);
		// The tag and damage are reset after building, so the next use captures again.
		itemStack.stackTagCompound =null;
		itemStack.setItemDamage(0);
		
		return true;
	}
	
	@Override
	public boolean b() {
        return true;
    }
	
	@Override
	public void onPlayerStoppedUsing(ItemStack itemstack, World world, EntityPlayer entityplayer, int i)
    {
        // Only the server spawns the projectile, and only for a non-zero damage. Empty capsules
        // therefore do nothing on release.
        int usedTicks = 72000 - i;
        if(!world.isRemote){
    		if(itemstack.getItemDamage() !=0)
        	 world.spawnEntityInWorld(new EntityBaseBall(world,entityplayer,EnumProjectile.CAPSULE.id,itemstack));
        }
       
    }
	
}
