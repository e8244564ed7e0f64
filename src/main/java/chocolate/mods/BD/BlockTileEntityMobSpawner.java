/*
 * Spawner state held by a placed block: mob and metadata choose what getEntity builds, and delay
 * counts down between spawn attempts. updateEntity does nothing unless anyPlayerInRange succeeds;
 * then, while k.I is false, it waits out delay, builds a candidate, and adds it at l, m, n plus
 * 0.5 unless six or more of that class are already in the surrounding box, in which case it draws
 * a new delay instead. Only mob and metadata persist, through writeToNBT and readFromNBT under the
 * keys Entity and EntityData.
 */
package chocolate.mods.BD;

import java.util.Random;

import unnamed.AxisAlignedBB;
import unnamed.EntityLiving;
import unnamed.NBTTagCompound;
import unnamed.TileEntity;
import unnamed.World;

public class BlockTileEntityMobSpawner extends TileEntity
{
    /**
     * Family selector for getEntity; 0 to 7 are recognised, and any other value produces no
     * entity.
     */
    public int mob;
    /**
     * Variant within the family, 0 to 15 for mobs 0 to 6; it is ignored when mob is 7.
     */
    public int metadata;
    /**
     * Remaining updateEntity calls to skip before the next attempt; the constructor sets 20, and
     * updateDelay sets 200 plus k.t.nextInt(600).
     */
    public int delay;
    public double yaw2;
    public double yaw;

    /**
     * Creates the mob for a spawner type and variant; returns null for unknown combinations.
     */
    public static EntityLiving getEntity(int metadata, int mob, World world)
    {
        // Stays null unless one of the branches below matches both arguments.
        EntityLiving e = null;

        // Mobs 0, 1, 2, 3, 5 and 6 share one layout: metadata 0 to 4 pass the metadata alone as a
        // variant, 5 to 9 pass metadata minus 5 together with 4, 10 to 14 repeat 0 to 4 exactly,
        // and 15 builds a different single-argument class. The ifs are not chained with else, so
        // all sixteen tests run, but at most one can match.
        if (mob == 0)
        {
            if (metadata == 0)
            {
                e = new EntityPigManArmored(world, 0);
            }

            if (metadata == 1)
            {
                e = new EntityPigManArmored(world, 1);
            }

            if (metadata == 2)
            {
                e = new EntityPigManArmored(world, 2);
            }

            if (metadata == 3)
            {
                e = new EntityPigManArmored(world, 3);
            }

            if (metadata == 4)
            {
                e = new EntityPigManArmored(world, 4);
            }

            if (metadata == 5)
            {
                // Metadata 7 below becomes (world, 2, 4), since 7 minus 5 is 2.
                e = new EntityPigManArmored(world, 0, 4);
            }

            if (metadata == 6)
            {
                e = new EntityPigManArmored(world, 1, 4);
            }

            if (metadata == 7)
            {
                e = new EntityPigManArmored(world, 2, 4);
            }

            if (metadata == 8)
            {
                e = new EntityPigManArmored(world, 3, 4);
            }

            if (metadata == 9)
            {
                e = new EntityPigManArmored(world, 4, 4);
            }

            if (metadata == 10)
            {
                // Metadata 10 builds exactly what metadata 0 builds, and 13 matches 3.
                e = new EntityPigManArmored(world, 0);
            }

            if (metadata == 11)
            {
                e = new EntityPigManArmored(world, 1);
            }

            if (metadata == 12)
            {
                e = new EntityPigManArmored(world, 2);
            }

            if (metadata == 13)
            {
                e = new EntityPigManArmored(world, 3);
            }

            if (metadata == 14)
            {
                e = new EntityPigManArmored(world, 4);
            }

            // The only pig-family value that builds a class other than EntityPigManArmored.
            if (metadata == 15)
            {
                e = new EntityPigMage(world);
            }
        }

        // Same layout as mob 0, using EntitySkeletonMele, with EntityNecromancer at metadata 15.
        if (mob == 1)
        {
            if (metadata == 0)
            {
                e = new EntitySkeletonMele(world, 0);
            }

            if (metadata == 1)
            {
                e = new EntitySkeletonMele(world, 1);
            }

            if (metadata == 2)
            {
                e = new EntitySkeletonMele(world, 2);
            }

            if (metadata == 3)
            {
                e = new EntitySkeletonMele(world, 3);
            }

            if (metadata == 4)
            {
                e = new EntitySkeletonMele(world, 4);
            }

            if (metadata == 5)
            {
                e = new EntitySkeletonMele(world, 0, 4);
            }

            if (metadata == 6)
            {
                e = new EntitySkeletonMele(world, 1, 4);
            }

            if (metadata == 7)
            {
                e = new EntitySkeletonMele(world, 2, 4);
            }

            if (metadata == 8)
            {
                e = new EntitySkeletonMele(world, 3, 4);
            }

            if (metadata == 9)
            {
                e = new EntitySkeletonMele(world, 4, 4);
            }

            if (metadata == 10)
            {
                e = new EntitySkeletonMele(world, 0);
            }

            if (metadata == 11)
            {
                e = new EntitySkeletonMele(world, 1);
            }

            if (metadata == 12)
            {
                e = new EntitySkeletonMele(world, 2);
            }

            if (metadata == 13)
            {
                e = new EntitySkeletonMele(world, 3);
            }

            if (metadata == 14)
            {
                e = new EntitySkeletonMele(world, 4);
            }

            if (metadata == 15)
            {
                e = new EntityNecromancer(world);
            }
        }

        // Same layout, using EntityZombieArmored, with EntityLiche at 15.
        if (mob == 2)
        {
            if (metadata == 0)
            {
                e = new EntityZombieArmored(world, 0);
            }

            if (metadata == 1)
            {
                e = new EntityZombieArmored(world, 1);
            }

            if (metadata == 2)
            {
                e = new EntityZombieArmored(world, 2);
            }

            if (metadata == 3)
            {
                e = new EntityZombieArmored(world, 3);
            }

            if (metadata == 4)
            {
                e = new EntityZombieArmored(world, 4);
            }

            if (metadata == 5)
            {
                e = new EntityZombieArmored(world, 0, 4);
            }

            if (metadata == 6)
            {
                e = new EntityZombieArmored(world, 1, 4);
            }

            if (metadata == 7)
            {
                e = new EntityZombieArmored(world, 2, 4);
            }

            if (metadata == 8)
            {
                e = new EntityZombieArmored(world, 3, 4);
            }

            if (metadata == 9)
            {
                e = new EntityZombieArmored(world, 4, 4);
            }

            if (metadata == 10)
            {
                e = new EntityZombieArmored(world, 0);
            }

            if (metadata == 11)
            {
                e = new EntityZombieArmored(world, 1);
            }

            if (metadata == 12)
            {
                e = new EntityZombieArmored(world, 2);
            }

            if (metadata == 13)
            {
                e = new EntityZombieArmored(world, 3);
            }

            if (metadata == 14)
            {
                e = new EntityZombieArmored(world, 4);
            }

            if (metadata == 15)
            {
                e = new EntityLiche(world);
            }
        }

        // Same layout, using EntityPirate, with EntityPirateBoss at 15.
        if (mob == 3)
        {
            if (metadata == 0)
            {
                e = new EntityPirate(world, 0);
            }

            if (metadata == 1)
            {
                e = new EntityPirate(world, 1);
            }

            if (metadata == 2)
            {
                e = new EntityPirate(world, 2);
            }

            if (metadata == 3)
            {
                e = new EntityPirate(world, 3);
            }

            if (metadata == 4)
            {
                e = new EntityPirate(world, 4);
            }

            if (metadata == 5)
            {
                e = new EntityPirate(world, 0, 4);
            }

            if (metadata == 6)
            {
                e = new EntityPirate(world, 1, 4);
            }

            if (metadata == 7)
            {
                e = new EntityPirate(world, 2, 4);
            }

            if (metadata == 8)
            {
                e = new EntityPirate(world, 3, 4);
            }

            if (metadata == 9)
            {
                e = new EntityPirate(world, 4, 4);
            }

            if (metadata == 10)
            {
                e = new EntityPirate(world, 0);
            }

            if (metadata == 11)
            {
                e = new EntityPirate(world, 1);
            }

            if (metadata == 12)
            {
                e = new EntityPirate(world, 2);
            }

            if (metadata == 13)
            {
                e = new EntityPirate(world, 3);
            }

            if (metadata == 14)
            {
                e = new EntityPirate(world, 4);
            }

            if (metadata == 15)
            {
                e = new EntityPirateBoss(world);
            }
        }

        // Mob 4 breaks the layout in two places: metadata 4 builds EntityGolemBoss instead of a
        // fifth plain variant, and metadata 15 builds EntityDwarf(world, 4), which is identical to
        // 14, rather than a separate class.
        if (mob == 4)
        {
            if (metadata == 0)
            {
                e = new EntityDwarf(world, 0);
            }

            if (metadata == 1)
            {
                e = new EntityDwarf(world, 1);
            }

            if (metadata == 2)
            {
                e = new EntityDwarf(world, 2);
            }

            if (metadata == 3)
            {
                e = new EntityDwarf(world, 3);
            }

            if (metadata == 4)
            {
                e = new EntityGolemBoss(world);
            }

            // The range 5 to 9 still follows the shared pattern, including (world, 4, 4) at 9,
            // even though plain variant 4 is replaced above.
            if (metadata == 5)
            {
                e = new EntityDwarf(world, 0, 4);
            }

            if (metadata == 6)
            {
                e = new EntityDwarf(world, 1, 4);
            }

            if (metadata == 7)
            {
                e = new EntityDwarf(world, 2, 4);
            }

            if (metadata == 8)
            {
                e = new EntityDwarf(world, 3, 4);
            }

            if (metadata == 9)
            {
                e = new EntityDwarf(world, 4, 4);
            }

            if (metadata == 10)
            {
                e = new EntityDwarf(world, 0);
            }

            if (metadata == 11)
            {
                e = new EntityDwarf(world, 1);
            }

            if (metadata == 12)
            {
                e = new EntityDwarf(world, 2);
            }

            if (metadata == 13)
            {
                e = new EntityDwarf(world, 3);
            }

            if (metadata == 14)
            {
                e = new EntityDwarf(world, 4);
            }

            if (metadata == 15)
            {
                e = new EntityDwarf(world, 4);
            }
        }

        // Same layout as mob 0, using EntityGoblin, with EntitySpiderBoss at 15.
        if (mob == 5)
        {
            if (metadata == 0)
            {
                e = new EntityGoblin(world, 0);
            }

            if (metadata == 1)
            {
                e = new EntityGoblin(world, 1);
            }

            if (metadata == 2)
            {
                e = new EntityGoblin(world, 2);
            }

            if (metadata == 3)
            {
                e = new EntityGoblin(world, 3);
            }

            if (metadata == 4)
            {
                e = new EntityGoblin(world, 4);
            }

            if (metadata == 5)
            {
                e = new EntityGoblin(world, 0, 4);
            }

            if (metadata == 6)
            {
                e = new EntityGoblin(world, 1, 4);
            }

            if (metadata == 7)
            {
                e = new EntityGoblin(world, 2, 4);
            }

            if (metadata == 8)
            {
                e = new EntityGoblin(world, 3, 4);
            }

            if (metadata == 9)
            {
                e = new EntityGoblin(world, 4, 4);
            }

            if (metadata == 10)
            {
                e = new EntityGoblin(world, 0);
            }

            if (metadata == 11)
            {
                e = new EntityGoblin(world, 1);
            }

            if (metadata == 12)
            {
                e = new EntityGoblin(world, 2);
            }

            if (metadata == 13)
            {
                e = new EntityGoblin(world, 3);
            }

            if (metadata == 14)
            {
                e = new EntityGoblin(world, 4);
            }

            if (metadata == 15)
            {
                e = new EntitySpiderBoss(world);
            }
        }

        // Same layout, using EntityWalker, with EntityWalkerBoss at 15.
        if (mob == 6)
        {
            if (metadata == 0)
            {
                e = new EntityWalker(world, 0);
            }

            if (metadata == 1)
            {
                e = new EntityWalker(world, 1);
            }

            if (metadata == 2)
            {
                e = new EntityWalker(world, 2);
            }

            if (metadata == 3)
            {
                e = new EntityWalker(world, 3);
            }

            if (metadata == 4)
            {
                e = new EntityWalker(world, 4);
            }

            if (metadata == 5)
            {
                e = new EntityWalker(world, 0, 4);
            }

            if (metadata == 6)
            {
                e = new EntityWalker(world, 1, 4);
            }

            if (metadata == 7)
            {
                e = new EntityWalker(world, 2, 4);
            }

            if (metadata == 8)
            {
                e = new EntityWalker(world, 3, 4);
            }

            if (metadata == 9)
            {
                e = new EntityWalker(world, 4, 4);
            }

            if (metadata == 10)
            {
                e = new EntityWalker(world, 0);
            }

            if (metadata == 11)
            {
                e = new EntityWalker(world, 1);
            }

            if (metadata == 12)
            {
                e = new EntityWalker(world, 2);
            }

            if (metadata == 13)
            {
                e = new EntityWalker(world, 3);
            }

            if (metadata == 14)
            {
                e = new EntityWalker(world, 4);
            }

            if (metadata == 15)
            {
                e = new EntityWalkerBoss(world);
            }
        }

        // Mob 7 ignores metadata and builds an entity on every call. Its variant and boolean come
        // from a fresh java.util.Random rather than the world's source, so two calls with the same
        // arguments can differ.
        if (mob == 7)
        {
            Random rand = new Random();
            // nextInt(5) gives a variant from 0 to 4; the last argument is fixed at false.
            e = new EntitySpecter(world, rand.nextInt(5), rand.nextBoolean(), false);
        }

        // A mob outside 0 to 7, or a metadata outside 0 to 15 for mobs 0 to 6, leaves e null here.
        return e;
    }

    /**
     * The initial delay of 20 means the first attempt comes on the 21st in-range call, not
     * immediately after placement.
     */
    public BlockTileEntityMobSpawner()
    {
        this.yaw2 = 0.0D;
        this.delay = 20;
    }

    /**
     * True when k.a, given l, m and n each plus 0.5 and the value 16.0, returns something
     * non-null. updateEntity depends entirely on this result.
     */
    public boolean anyPlayerInRange()
    {
        return this.k.a(this.l + 0.5D, this.m + 0.5D, this.n + 0.5D, 16.0D) != null;
    }

    /**
     * Reads the same two keys that writeToNBT stores. delay is not read, so it keeps its current
     * value, which is 20 on a freshly constructed instance.
     */
    public void readFromNBT(NBTTagCompound nbt)
    {
        super.readFromNBT(nbt);
        this.mob = nbt.e("Entity");
        this.metadata = nbt.e("EntityData");
    }

    /**
     * For example, a draw of 150 sets delay to 350, so 350 in-range calls pass before the next
     * attempt.
     */
    private void updateDelay()
    {
        this.delay = 200 + this.k.t.nextInt(600);
    }

    /**
     * Runs the countdown and spawn steps only while anyPlayerInRange holds; when it is out of
     * range, no step runs, including the superclass update.
     */
    public void updateEntity()
    {
        if (this.anyPlayerInRange())
        {
            // Everything that changes delay or adds an entity happens only when k.I is false.
            if (!this.k.I)
            {
                // -1 is treated as a request for a fresh random delay before the countdown starts.
                if (this.delay == -1)
                {
                    this.updateDelay();
                }

                // While delay is positive, a call only decrements it; the attempt itself happens
                // on the first call that finds it at 0.
                if (this.delay > 0)
                {
                    --this.delay;
                    return;
                }

                // A candidate is constructed before the crowd check, so an attempt that the check
                // rejects still builds one object.
                EntityLiving entityliving = getEntity(this.metadata, this.mob, this.k);

                // delay stays at 0 here, so the same lookup is repeated on the next call.
                if (entityliving == null)
                {
                    return;
                }

                // The crowd size is the size of what k.a returns for the candidate's runtime class
                // and a box built from the unit cell at l, m, n, then passed through b(8.0, 4.0,
                // 8.0).
                int nearbyCount = this.k.a(entityliving.getClass(), AxisAlignedBB.a(this.l, this.m, this.n, this.l + 1, this.m + 1, this.n + 1).b(8.0D, 4.0D, 8.0D)).size();

                // With six or more present, nothing is added and delay is redrawn; with five or
                // fewer, the spawn goes ahead.
                if (nearbyCount >= 6)
                {
                    this.updateDelay();
                    return;
                }

                // The fourth argument is a random float from k.t scaled by 360; k.d, k.f with
                // 2004, aR and k.e then follow on the same entity in this order.
                entityliving.b(this.l + 0.5D, this.m + 0.5D, this.n + 0.5D, this.k.t.nextFloat() * 360.0F, 0.0F);
                this.k.d(entityliving);
                this.k.f(2004, this.l, this.m, this.n, 0);
                entityliving.aR();
                this.k.e(this.l, this.m, this.n, 0);
            }

            // This runs whether or not k.I is set, but only while a player is in range.
            super.updateEntity();
        }
    }

    /**
     * Stores only mob and metadata; renaming either key makes previously saved spawners read back
     * different values.
     */
    public void writeToNBT(NBTTagCompound nbt)
    {
        super.writeToNBT(nbt);
        nbt.a("Entity", this.mob);
        nbt.a("EntityData", this.metadata);
    }
}
