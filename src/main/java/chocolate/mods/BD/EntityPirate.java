/*
 * Defines a pirate variant of EntityHuman that fights in melee and with a pistol. configRaze fixes
 * its stats and rival names, and attackEntityAsMob adds confusion to living targets.
 * attackEntityWithRangedAttack alternates an aiming call and a firing call, using aZ as a shared
 * countdown. onUpdate mounts it on a newly spawned boat once, and a(boolean, int) scales its loot
 * with lvl.
 */
package chocolate.mods.BD;

import unnamed.Block;
import unnamed.DamageSource;
import unnamed.EntityBoat;
import unnamed.EntityItem;
import unnamed.EntityLiving;
import unnamed.EntityXPOrb;
import unnamed.Entity;
import unnamed.EnumCreatureAttribute;
import unnamed.Items;
import unnamed.ItemStack;
import unnamed.Material;
import unnamed.MathHelper;
import unnamed.Potion;
import unnamed.PotionEffect;
import unnamed.World;

public class EntityPirate extends EntityHuman {

  /**
   * One-shot flag for onUpdate: it is cleared before the boat spawns, so each instance creates at
   * most one boat.
   */
  boolean boat = true;
  int maxHealth;
  
  public EntityPirate(World world) {
    super(world);
  }
  
  public EntityPirate(World world, int lvl) {
    super(world, lvl);
  }
  
  public EntityPirate(World world, int lvl, int type) {
    super(world, lvl, type);
  }
  
  /**
   * Living targets get confusion with amplifier 4 and duration lvl * 50 (150 at lvl 3) before the
   * normal attack runs.
   */
  public boolean attackEntityAsMob(Entity entity) {
    if (entity instanceof EntityLiving) {
      ((EntityLiving)entity).addPotionEffect(new PotionEffect(Potion.confusion.id, lvl * 50, 4));
    }
    return super.attackEntityAsMob(entity);
  }
  
  /**
   * With a 1-in-10 chance, puts 10 splash particles within half a unit of t and v and 1 to 2 above
   * u, then passes the damage on unchanged.
   */
  public boolean a(DamageSource damagesource, int i) {
    if (rand.nextInt(10) == 0) {
      for (int particle = 0; particle < 10; particle++) {
        worldObj.spawnParticle("splash", t + rand.nextFloat() - 0.5D, u + 1.0 + rand.nextFloat(), v + rand.nextFloat() - 0.5D, 0.0D, 0.0D, 0.0D);
      }
    }
    return super.a(damagesource, i);
  }
  
  public void attackEntityWithRangedAttack(Entity entity, float distance) {
    double dz;
    if (distance < range)
    {
      double dx = entity.t - t;
      dz = entity.v - v;
      // Two phases gated by aZ == 0: the first call only sets aiming and aZ = 30, and the next
      // call that finds aZ back at zero fires a bullet. Spawning, the sound and the attackSpeed
      // cooldown happen only when worldObj.isRemote is false, but aiming is cleared on both sides.
      if (aZ == 0) {
        if (isAiming()) {
          if (!worldObj.isRemote)
          {
            worldObj.spawnEntityInWorld(new EntityBaseBall(worldObj, this, EnumProjectile.BULLETPISTOL.id));
            worldObj.playSoundAtEntity(this, "random.bow", 1.0F, 1.0F / (rand.nextFloat() * 0.4F + 0.8F));
            aZ = attackSpeed;
          }
          setAiming(false);
        }
        else {
          setAiming(true);
          aZ = 30;
        }
      }
      // Converts atan2(dz, dx) to degrees and subtracts 90, so a target with dx 0 and dz 5 gives
      // 90 - 90 = 0.
      z = (float)(Math.atan2(dz, dx) * 180.0D / 3.1415927410125732D) - 90.0F;
      b = true;
    }
  }
  
  protected void configRaze() {
    renderEars = false;
    sneak = false;
    attackStrength = 6;
    attackSpeed = 30;
    maxHealth = (8 + lvl);
    baseMoveSpeed = 0.25F;
    canMount = true;
    texture = "/bdimg/pirate.png";
    aJ = "pirate";
    rivalHumans = new String[] { "greenGoblin" };
  }
  
  protected void a(boolean recentlyHit, int lootingLevel) {
    // Each call drops an XP orb worth lvl + 6, then 0 to 1 + lootingLevel melons, because nextInt
    // excludes its bound.
    worldObj.spawnEntityInWorld(new EntityXPOrb(worldObj, t, u, v, lvl + 6));
    int l;
    int k;
    int count = rand.nextInt(2 + lootingLevel);
    for (k = 0; k < count; k++) {
      dropItem(Items.melon.itemID, 1);
    }
    
    // Levels 2, 3 and 4 add iron, gold or diamonds with the same count rule as the melons.
    if (lvl == 2) {
      count = rand.nextInt(2 + lootingLevel);
      for (l = 0; l < count; l++) {
        dropItem(Items.ingotIron.itemID, 1);
      }
    }
    if (lvl == 3) {
      count = rand.nextInt(2 + lootingLevel);
      for (l = 0; l < count; l++) {
        dropItem(Items.ingotGold.itemID, 1);
      }
    }
    if (lvl == 4) {
      count = rand.nextInt(2 + lootingLevel);
      for (l = 0; l < count; l++) {
        dropItem(Items.diamond.itemID, 1);
      }
    }
    // From lvl 2 up, a potion with damage value 1 to 12 drops with chance 1 in (40 - lvl), which
    // is 1 in 36 at lvl 4.
    if ((lvl >= 2) && (rand.nextInt(40 - lvl) == 0)) {
      worldObj.spawnEntityInWorld(new EntityItem(worldObj, t, u, v, new ItemStack(Items.potion, 1, rand.nextInt(12) + 1)));
    }
  }
  
  public boolean getCanSpawnHere()
  {
    // Only one call in five can succeed. Above u = 60, a listed block under floor(boundingBox.b)
    // returns true; otherwise a further 1-in-4 roll defers to the parent, so the chance there is
    // at most 1 in 20.
    if (rand.nextInt(5) == 0) {
      int i = MathHelper.floor_double(t);
      int j = MathHelper.floor_double(boundingBox.b);
      int k = MathHelper.floor_double(v);
      if ((u > 60.0D) && ((worldObj.getBlockId(i, j - 1, k) == Block.waterMoving.blockID) || (worldObj.getBlockId(i, j - 1, k) == Block.cobblestone.blockID) || (worldObj.getBlockId(i, j - 1, k) == Block.glass.blockID) || (worldObj.getBlockId(i, j - 1, k) == Block.fenceIron.blockID) || (worldObj.getBlockId(i, j - 1, k) == Block.sapling.blockID) || (worldObj.getBlockId(i, j - 1, k) == Block.planks.blockID))) {
        return true;
      }
      // block id 9 is still water
      if ((u > 60.0D) && (worldObj.getBlockId(i, j - 1, k) == 9)) {
        return true;
      }
      if (rand.nextInt(4) == 1) {
        return super.getCanSpawnHere();
      }
    }
    return false;
  }
  
  public EnumCreatureAttribute bC() {
    return EnumCreatureAttribute.UNDEFINED;
  }
  
  protected String getDeathSound()
  {
    return "mob.villager.defaultdeath";
  }
  
  protected int getDropItemId()
  {
    return Items.rottenFlesh.itemID;
  }
  
  public ItemStack getEquipedWeapon(int lvl)
  {
    // The parameter shadows the field lvl. Levels 1 and 2 share the steel axe, and values outside
    // 0 to 4 fall back to wood.
    switch (lvl) {
    case 0: 
      return new ItemStack(Items.axeWood, 1);
    case 1: 
      return new ItemStack(Items.axeSteel, 1);
    case 2: 
      return new ItemStack(Items.axeSteel, 1);
    case 3: 
      return new ItemStack(Items.axeGold, 1);
    case 4: 
      return new ItemStack(Items.axeDiamond, 1);
    }
    
    return new ItemStack(Items.axeWood, 1);
  }
  
  protected String getHurtSound()
  {
    return "mob.villager.defaulthurt";
  }
  
  protected String getLivingSound()
  {
    return "mob.villager.default";
  }
  
  public int getExperiencePoints() {
    return 25;
  }
  
  public ItemStack getSecondHandItem() {
    return new ItemStack(BetterDungeons.egg, 1, 5);
  }
  
  protected void init() {
    super.init();
  }
  
  public void onDeath(DamageSource damagesource) {
    super.onDeath(damagesource);
  }
  
  public void onUpdate() {
    // The boat is needed only when the block at the floored t, u, v has water material and o is
    // null, and it is mounted before super.onUpdate() runs.
    if ((boat) && (worldObj.getBlockMaterial(MathHelper.floor_double(t), MathHelper.floor_double(u), MathHelper.floor_double(v)) == Material.water) && (o == null)) {
      boat = false;
      EntityBoat mc = new EntityBoat(worldObj);
      mc.setPosition(t, u, v);
      worldObj.spawnEntityInWorld(mc);
      mountEntity(mc);
    }
    
    if (rand.nextInt(1000) == 1) {
      for (int particle = 0; particle < 10; particle++) {
        worldObj.spawnParticle("smoke", t + rand.nextFloat() - 0.5D, u + 1.0 + rand.nextFloat(), v + rand.nextFloat() - 0.5D, 0.0D, 0.0D, 0.0D);
      }
    }
    
    super.onUpdate();
  }
  
  public void setArcher(boolean flag) {
    // Only true has an effect: it equips a pistol, adds an AIArrowAttack task at priority 1 and
    // writes archer as a byte to watcher slot 16.
    if (flag) {
      leftHandItem = new ItemStack(BetterDungeons.pistol, 1);
      tasks.addTask(1, new AIArrowAttack(this, bH));
      dataWatcher.updateObject(16, Byte.valueOf((byte)archer));
    }
  }
}
