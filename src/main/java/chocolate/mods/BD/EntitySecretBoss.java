/*
 * Implements a slime-like boss whose size is kept in data watcher slot 16 and whose lvl is saved
 * under the NBT key "Size". After loading, initBoss rebuilds the derived stats from lvl. When aR
 * is at most 0, setEntityDead splits a boss with lvl above 1 into two bosses of lvl - 1.
 * updateEntityActionState makes it hop toward the nearest player, and c() animates squishAmount.
 */
package chocolate.mods.BD;

import unnamed.DamageSource;
import unnamed.EntityPlayer;
import unnamed.IMob;
import unnamed.EntitySlime;
import unnamed.Items;
import unnamed.MathHelper;
import unnamed.NBTTagCompound;
import unnamed.World;

public class EntitySecretBoss extends EntitySlime implements IMob {
	  int lvl = 0;

  public float squishAmount;
  public float prevSquishAmount;
  private int slimeJumpDelay = 0;
  int maxHealth;
  
  public EntitySecretBoss(World world) {
	    super(world);
	    M = 0.0F;
	    if (lvl == 0) {
	      int size = 1;
	      slimeJumpDelay = (rand.nextInt(20) + 10);
	      setSlimeSize(1);
	      maxHealth = size;
	      setSlimeSize(1);
	    }
	    else {
	      slimeJumpDelay = (rand.nextInt(20) + 10);
	      maxHealth = 2;
	      setSlimeSize(1 + lvl);
	      aR = ((1 + lvl + world.s) * 2);
	      setSize(getSize() * 0.6F, getSize() * 0.6F);
	    }
  }
  
  public EntitySecretBoss(World world1, int i)
  {
    super(world1);
    // j is 1, 2 or 4 and becomes maxHealth. setSlimeSize sets aR to size squared, which is then
    // overwritten by (1 + i + world1.s) * 2, and bH becomes 0.5 + i / 10 (0.8 at i = 3).
    int j = 1 << rand.nextInt(3);
    M = 0.0F;
    slimeJumpDelay = (rand.nextInt(20) + 10);
    maxHealth = j;
    setSlimeSize(1 + i);
    setSize(getSize() * 0.6F, getSize() * 0.6F);
    bH = (0.5F + i / 10F);
    aR = ((1 + i + world1.s) * 2);
    lvl = i;
  }
  
  protected void entityInit() {
    super.entityInit();
  }
  
  public boolean getCanSpawnHere() {
    return false;
  }
  
  protected String getDeathSound() {
    return "mob.slime";
  }
  
  protected int getDropItemId() {
    // r is 0 to 19, so the odds out of 20 are: slimeball 5, gold 2, iron 4, coal 4, redstone 2,
    // diamond 3.
    int r = rand.nextInt(20);
    if (r <= 4) {
      return Items.slimeBall.itemID;
    }
    if (r <= 6) {
      return Items.ingotGold.itemID;
    }
    if (r <= 10) {
      return Items.ingotIron.itemID;
    }
    if (r <= 14) {
      return Items.coal.itemID;
    }
    if (r <= 16) {
      return Items.redstone.itemID;
    }
    return Items.diamond.itemID;
  }
  
  protected String getHurtSound()
  {
    return "mob.slime";
  }
  
  public int getSize() {
    return dataWatcher.getWatchableObjectByte(16);
  }
  
  protected float getSoundVolume() {
    return 0.6F;
  }
  
  public void initBoss() {
    // Repeats the (World, int) constructor's setup from the current lvl, with a new maxHealth of
    // 1, 2 or 4. The first delay assignment is replaced, so the delay ends at 10 to 29.
    slimeJumpDelay = 0;
    texture = "/mob/slime.png";
    int j = 1 << rand.nextInt(3);
    M = 0.0F;
    slimeJumpDelay = (rand.nextInt(20) + 10);
    maxHealth = j;
    setSlimeSize(1 + lvl);
    setSize(getSize() * 0.6F, getSize() * 0.6F);
    bH = (0.5F + lvl / 10F);
    aR = ((1 + lvl + worldObj.s) * 2);
  }
  
  public void onCollideWithPlayer(EntityPlayer entityplayer) {
    int i = getSize();
    // A size-1 boss never deals damage. A larger one must see the player within squared distance
    // 0.6 * size (under 1.8 at size 3), and it deals damage equal to its size.
    if ((i > 1) && (canEntityBeSeen(entityplayer)) && (getDistanceSqToEntity(entityplayer) < 0.6D * i))
    {
      if (entityplayer.a(DamageSource.causeMobDamage(this), i)) {
        worldObj.playSoundAtEntity(this, "mob.slimeattack", 1.0F, (rand.nextFloat() - rand.nextFloat()) * 0.2F + 1.0F);
      }
    }
  }
  
  public void c() {
    prevSquishAmount = squishAmount;
    // E is sampled before super.c(), so the burst runs only when E goes from false to true. It
    // spawns size * 8 particles within radius size / 2, plays a sound above size 2 and sets
    // squishAmount to -0.5, which then shrinks by a factor of 0.6 on each call.
    boolean flag = E;
    super.c();
    if ((E) && (!flag)) {
      int i = getSize();
      for (int j = 0; j < i * 8; j++) {
        float f = rand.nextFloat() * 3.141593F * 2.0F;
        float f1 = rand.nextFloat() * 0.5F + 0.5F;
        float f2 = MathHelper.sin(f) * i * 0.5F * f1;
        float f3 = MathHelper.cos(f) * i * 0.5F * f1;
        worldObj.spawnParticle("slime", t + f2, boundingBox.b, v + f3, 0.0D, 0.0D, 0.0D);
      }
      if (i > 2) {
        worldObj.playSoundAtEntity(this, "mob.slime", getSoundVolume(), ((rand.nextFloat() - rand.nextFloat()) * 0.2F + 1.0F) / 0.8F);
      }
      squishAmount = -0.5F;
    }
    squishAmount *= 0.6F;
  }
  
  public void readEntityFromNBT(NBTTagCompound nbttagcompound) {
    super.readEntityFromNBT(nbttagcompound);
    // Pairs with writeEntityToNBT; initBoss must follow so that the size and aR match the restored
    // lvl.
    lvl = nbttagcompound.getInteger("Size");
    initBoss();
  }
  
  public void onDeathUpdate() {
    if (aR <= 0)
      super.onDeathUpdate();
  }
  
  public void setEntityDead() {
    if (getSize() == 1) {
      int i = getSize();
      if ((i > 1) && (aR <= 0)) {
        for (int j = 0; j < 4; j++) {
          float f = (j % 2 - 0.5F) * i / 4.0F;
          float f1 = (j / 2 - 0.5F) * i / 4.0F;
          EntitySlime entityslime = new EntitySlime(worldObj);
          entityslime.setLocationAndAngles(t + f, u + 0.5D, v + f1, rand.nextFloat() * 360.0F, 0.0F);
          if (!worldObj.isRemote)
            worldObj.spawnEntityInWorld(entityslime);
        }
      }
    }
    else if ((lvl > 1) && (aR <= 0)) {
      // The two children spawn only when worldObj.isRemote is false. Because j / 2 is 0 for both,
      // their offsets are -lvl / 80 and +lvl / 80 on one axis and -lvl / 80 on the other, which is
      // 0.05 at lvl 4.
      for (int j = 0; j < 2; j++)
      {
        float f = (j % 2 - 0.5F) * lvl / 10.0F / 4.0F;
        float f1 = (j / 2 - 0.5F) * lvl / 10.0F / 4.0F;
        EntitySecretBoss entityslime = new EntitySecretBoss(worldObj, lvl - 1);
        entityslime.setLocationAndAngles(t + f, u + 0.5D, v + f1, rand.nextFloat() * 360.0F, 0.0F);
        if (!worldObj.isRemote)
          worldObj.spawnEntityInWorld(entityslime);
      }
    }
    L = true;
  }
  
  public void setSlimeSize(int i) {
    // The byte cast keeps only the low 8 bits, so sizes above 127 wrap to negative values.
    dataWatcher.updateObject(16, new Byte((byte)i));
    setSize(0.6F * i, 0.6F * i);
    aR = (i * i);
    setPosition(t, u, v);
  }
  
  protected void updateEntityActionState() {
    
	  EntityPlayer entityplayer = worldObj.getClosestPlayerToEntity(this, 30.0D);
    if (entityplayer != null) {
      faceEntity(entityplayer, 10.0F, 20.0F);
    }
    // The countdown moves only while E holds, and the post-decrement means a delay of 2 fires on
    // the third such call. A nearby player shortens the reset to 10 / 3 = 3.
    if ((E) && (slimeJumpDelay-- <= 0)) {
      slimeJumpDelay = 10;
      if (entityplayer != null) {
        slimeJumpDelay /= 3;
      }
      isJumping = true;
      if (getSize() > 1) {
        worldObj.playSoundAtEntity(this, "mob.slime", getSoundVolume(), ((rand.nextFloat() - rand.nextFloat()) * 0.2F + 1.0F) * 0.8F);
      }
      squishAmount = 1.0F;
      moveStrafing = (1.0F - rand.nextFloat() * 2.0F);
      moveForward = (1 * getSize());
    }
    else {
      isJumping = false;
      if (E) {
        moveForward = (moveStrafing = 0.0F);
      }
    }
  }
  
  public void writeEntityToNBT(NBTTagCompound nbttagcompound) {
    super.writeEntityToNBT(nbttagcompound);
    nbttagcompound.setInteger("Size", lvl);
  }
}
