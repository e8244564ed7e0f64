/*
 * Defines a melee skeleton variant of EntityHuman. configRaze sets its stats and rival names, and
 * a(boolean, int) drops bones plus level-gated extras. onDeath grants a stat to a player whose
 * arrow kills it from far away.
 */
package chocolate.mods.BD;

import unnamed.AchievementList;
import unnamed.DamageSource;
import unnamed.EntityItem;
import unnamed.EnumCreatureAttribute;
import unnamed.EntityPlayer;
import unnamed.EntityArrow;
import unnamed.Items;
import unnamed.ItemStack;
import unnamed.World;

public class EntitySkeletonMele extends EntityHuman
{
  boolean minecart = true;
  int maxHealth;
  
  public EntitySkeletonMele(World world) {
    super(world);
  }
  
  public EntitySkeletonMele(World world, int lvl) {
    super(world, lvl);
  }
  
  public EntitySkeletonMele(World world, int lvl, int type) {
    super(world, lvl, type);
  }
  
  protected void configRaze()
  {
    renderEars = false;
    sneak = false;
    attackStrength = 2;
    attackSpeed = 25;
    aZ = 3;
    // maxHealth is 5 + lvl, which is 9 at lvl 4.
    maxHealth = (5 + lvl);
    baseMoveSpeed = 0.25F;
    canMount = true;
    aJ = "skeleton";
    texture = "/mob/skeleton.png";
    rivalHumans = new String[] { "walker", "goblin", "dwarf" };
  }
  
  protected void a(boolean recentlyHit, int lootingLevel) {
    int l;
    int k;
    // Each call drops 0 to 1 + lootingLevel bones.
    int count = rand.nextInt(2 + lootingLevel);
    for (k = 0; k < count; k++) {
      dropItem(Items.bone.itemID, 1);
    }
    
    // Levels 2 to 4 each add their item only on a 1-in-3 roll, using the same count rule as the
    // bones.
    if ((lvl == 2) && (rand.nextInt(3) == 0)) {
      count = rand.nextInt(2 + lootingLevel);
      for (l = 0; l < count; l++) {
        dropItem(Items.ingotIron.itemID, 1);
      }
    }
    if ((lvl == 3) && (rand.nextInt(3) == 1)) {
      count = rand.nextInt(2 + lootingLevel);
      for (l = 0; l < count; l++) {
        dropItem(Items.ingotGold.itemID, 1);
      }
    }
    if ((lvl == 4) && (rand.nextInt(3) == 1)) {
      count = rand.nextInt(2 + lootingLevel);
      for (l = 0; l < count; l++) {
        dropItem(Items.diamond.itemID, 1);
      }
    }
    // The potion chance is 1 in (100 - lvl), which is 1 in 96 at lvl 4, and its damage value is 1
    // to 12.
    if ((lvl >= 2) && (rand.nextInt(100 - lvl) == 0)) {
      worldObj.spawnEntityInWorld(new EntityItem(worldObj, t, u, v, new ItemStack(Items.potion, 1, rand.nextInt(12) + 1)));
    }
  }
  
  public EnumCreatureAttribute bC() {
    return EnumCreatureAttribute.UNDEAD;
  }
  
  protected String getDeathSound()
  {
    return "mob.skeleton.death";
  }
  
  protected int getDropItemId()
  {
    return Items.rottenFlesh.itemID;
  }
  
  protected String getHurtSound()
  {
    return "mob.skeleton.hurt";
  }
  
  protected String getLivingSound()
  {
    return "mob.skeleton.say";
  }
  
  public int getExperiencePoints() {
    return 15;
  }
  
  public ItemStack getSecondHandItem() {
    return new ItemStack(BetterDungeons.egg, 1, 4);
  }
  
  public void onDeath(DamageSource damagesource) {
    super.onDeath(damagesource);
    // The kill counts only when the source is an EntityArrow and the damage entity is a player.
    // Only dx and dz enter the distance, so height is ignored, and 2500 is 50 squared.
    if (((damagesource.getSourceOfDamage() instanceof EntityArrow)) && ((damagesource.getEntity() instanceof EntityPlayer))) {
      EntityPlayer entityplayer = (EntityPlayer)damagesource.getEntity();
      double dx = entityplayer.t - t;
      double dz = entityplayer.v - v;
      // shot from at least 50 blocks away
      if (dx * dx + dz * dz >= 2500.0D) {
        entityplayer.addStat(AchievementList.snipeSkeleton);
      }
    }
  }
  
  public void onUpdate() {
    super.onUpdate();
  }
}
