/*
 * Simulates an arrow-like projectile whose type byte and critical bit live in watcher entries 17
 * and 16. Constructors set a base damage of 2 and, given a shooter, place and aim the projectile
 * before setArrowHeading fixes its velocity. Each tick, j_ either watches the block it is lodged
 * in or traces its path, picks the nearest entity or block hit, and applies damage plus the
 * type-specific effect from onEntityHit. It then moves, slows, falls and calls spawnParticles.
 * a(NBTTagCompound) and b(NBTTagCompound) share the same keys, and c_ lets a player collect it
 * once it rests in a block.
 */
package chocolate.mods.BD;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import java.util.List;

import unnamed.Block;
import unnamed.AxisAlignedBB;
import unnamed.MovingObjectPosition;
import unnamed.Vec3;
import unnamed.NBTTagCompound;
import unnamed.MathHelper;
import unnamed.DamageSource;
import unnamed.Potion;
import unnamed.PotionEffect;
import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

public class EntityArrowMagic extends Entity
{
    /**
     * Coordinates of the block last struck; they stay at -1 until a block hit sets them.
     */
    private int xTile;
    private int yTile;
    private int zTile;
    /**
     * Values that p.a and p.h returned at impact. While inGround is set, a change in either one
     * releases the projectile.
     */
    private int inTile;
    private int inData;
    private boolean inGround;
    /**
     * Is 0 by default and 1 when the shooter is an EntityPlayer. c_ also accepts 2, but only when
     * the player's cd.d is true.
     */
    public int canBePickedUp;
    /**
     * Ticks left before c_ allows pickup; a block hit sets it to 7 and each tick counts it down.
     */
    public int arrowShake;
    public Entity shootingEntity;
    /**
     * When ticksInGround reaches 1200, x() is called. ticksInAir lets the shooter be hit only from
     * the fifth airborne tick on.
     */
    private int ticksInGround;
    private int ticksInAir;
    /**
     * Multiplied by the speed to get hit damage; defaults to 2.
     */
    private double damage;
    /**
     * Scales the horizontal push on a living target; each type 6 hit adds 2 to it.
     */
    private int knockbackStrength;

    public EntityArrowMagic(World par1World)
    {
        super(par1World);
        this.xTile = -1;
        this.yTile = -1;
        this.zTile = -1;
        this.inTile = 0;
        this.inData = 0;
        this.inGround = false;
        this.canBePickedUp = 0;
        this.arrowShake = 0;
        this.ticksInAir = 0;
        this.damage = 2.0D;
        this.a(0.5F, 0.5F);
    }

    /**
     * Places the projectile at the given coordinates via b and sets M to 0.
     */
    public EntityArrowMagic(World par1World, double par2, double par4, double par6)
    {
        super(par1World);
        this.xTile = -1;
        this.yTile = -1;
        this.zTile = -1;
        this.inTile = 0;
        this.inData = 0;
        this.inGround = false;
        this.canBePickedUp = 0;
        this.arrowShake = 0;
        this.ticksInAir = 0;
        this.damage = 2.0D;
        this.a(0.5F, 0.5F);
        this.b(par2, par4, par6);
        this.M = 0.0F;
    }
    
    public EntityArrowMagic(World par1World, EntityLiving par2EntityLiving, EntityLiving par3EntityLiving, float par4, float par5)
    {
        super(par1World);
        this.xTile = -1;
        this.yTile = -1;
        this.zTile = -1;
        this.inTile = 0;
        this.inData = 0;
        this.inGround = false;
        this.canBePickedUp = 0;
        this.arrowShake = 0;
        this.ticksInAir = 0;
        this.damage = 2.0D;
        this.shootingEntity = par2EntityLiving;

        if (par2EntityLiving instanceof EntityPlayer)
        {
            this.canBePickedUp = 1;
        }

        // Starts 0.1 below the shooter's u plus e(), and aims 0.7 below the target's u plus e().
        this.u = par2EntityLiving.u + (double)par2EntityLiving.e() - 0.10000000149011612D;
        double dx = par3EntityLiving.t - par2EntityLiving.t;
        double dy = par3EntityLiving.u + (double)par3EntityLiving.e() - 0.699999988079071D - this.u;
        double dz = par3EntityLiving.v - par2EntityLiving.v;
        double horizontal = (double)MathHelper.a(dx * dx + dz * dz);

        // If the horizontal distance is under 1e-7, the target is straight above or below, so
        // neither the position nor setArrowHeading is applied.
        if (horizontal >= 1.0E-7D)
        {
            float yaw = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
            float pitch = (float)(-(Math.atan2(dy, horizontal) * 180.0D / Math.PI));
            double offsetX = dx / horizontal;
            double offsetZ = dz / horizontal;
            this.b(par2EntityLiving.t + offsetX, this.u, par2EntityLiving.v + offsetZ, yaw, pitch);
            this.M = 0.0F;
            // Raises the aim by a fifth of the horizontal distance to offset the fall; at a
            // distance of 10, dy grows by 2.
            float arc = (float)horizontal * 0.2F;
            this.setArrowHeading(dx, dy + (double)arc, dz, par4, par5);
        }
    }

    public EntityArrowMagic(World par1World, EntityLiving par2EntityLiving, float par3, int type)
    {
        super(par1World);
        this.xTile = -1;
        this.yTile = -1;
        this.zTile = -1;
        this.inTile = 0;
        this.inData = 0;
        this.inGround = false;
        this.canBePickedUp = 0;
        this.arrowShake = 0;
        this.ticksInAir = 0;
        this.damage = 2.0D;
        this.shootingEntity = par2EntityLiving;

        if (par2EntityLiving instanceof EntityPlayer)
        {
            this.canBePickedUp = 1;
        }

        this.a(0.5F, 0.5F);
        // Copies the shooter's position at u plus e() and its angles z and A, then shifts the
        // start 0.16 to the side based on z.
        this.b(par2EntityLiving.t, par2EntityLiving.u + (double)par2EntityLiving.e(), par2EntityLiving.v, par2EntityLiving.z, par2EntityLiving.A);
        this.t -= (double)(MathHelper.b(this.z / 180.0F * (float)Math.PI) * 0.16F);
        this.u -= 0.10000000149011612D;
        this.v -= (double)(MathHelper.a(this.z / 180.0F * (float)Math.PI) * 0.16F);
        this.b(this.t, this.u, this.v);
        this.M = 0.0F;
        this.w = (double)(-MathHelper.a(this.z / 180.0F * (float)Math.PI) * MathHelper.b(this.A / 180.0F * (float)Math.PI));
        this.y = (double)(MathHelper.b(this.z / 180.0F * (float)Math.PI) * MathHelper.b(this.A / 180.0F * (float)Math.PI));
        this.x = (double)(-MathHelper.a(this.A / 180.0F * (float)Math.PI));
        // Speed is 1.5 times par3 and spread is 1. The type is cast to a byte, so 300 becomes 44.
        this.setArrowHeading(this.w, this.x, this.y, par3 * 1.5F, 1.0F);
        this.setType((byte)type);
    }

    public boolean aq()
    {
        return false;
    }

    protected void a()
    {
        // watcher 16 holds the critical flag, 17 the projectile type
        this.ag.a(16, Byte.valueOf((byte)0));
        this.ag.a(17, Byte.valueOf((byte)0));
    }
    
    public double getDamage()
    {
    	return this.damage;
    }

    @SideOnly(Side.CLIENT)
    public float R()
    {
        return 0.0F;
    }
    
    /**
     * Returns watcher entry 17 widened to an int, so stored bytes above 127 come back negative;
     * for example, setType of 200 reads as -56.
     */
    protected int getType()
    {
    	return this.ag.a(17);
    }
    
    /**
     * Only bit 0 of entry 16 counts; the other bits are ignored here.
     */
    public boolean isCritical()
    {
        byte flags = this.ag.a(16);
        return (flags & 1) != 0;
    }


    public void c_(EntityPlayer par1EntityPlayer)
    {
        // Acts only when p.I is false, the projectile rests in a block and arrowShake has run out.
        if (!this.p.I && this.inGround && this.arrowShake <= 0)
        {
            // Mode 1 always qualifies and mode 2 only when cd.d is set. Mode 1 is also cancelled
            // when bJ.a refuses one Item.l stack, so nothing happens.
            boolean canPickUp = this.canBePickedUp == 1 || this.canBePickedUp == 2 && par1EntityPlayer.cd.d;

            if (this.canBePickedUp == 1 && !par1EntityPlayer.bJ.a(new ItemStack(Item.l, 1)))
            {
                canPickUp = false;
            }

            if (canPickUp)
            {
                this.p.a(this, "random.pop", 0.2F, ((this.aa.nextFloat() - this.aa.nextFloat()) * 0.7F + 1.0F) * 2.0F);
                par1EntityPlayer.a(this, 1);
                this.x();
            }
        }
    }

    /**
     * par1Entity must be an EntityLiving, or the cast throws. j_ calls this only for living
     * targets, after the damage call succeeded and before knockback is read, so type 6 raises the
     * knockback of that same hit. Types 0, 1 and 2 add a 200-tick effect, type 3 deals 4 through
     * DamageSource.a and calls c(2), and type 7 calls i with the base damage. Any other type does
     * nothing.
     */
    public void onEntityHit(Entity par1Entity)
    {
        if (!this.p.I)
        {
        	EntityLiving el = (EntityLiving) par1Entity;
            switch (this.getType())
            {
            	case 0:
            		el.d(new PotionEffect(Potion.k.H,200, 0));
            		el.B();
            		break;
                case 1:
                    el.d(new PotionEffect(Potion.u.H, 200, 0));
                	break;
                case 2:
                    el.d(new PotionEffect(Potion.d.H, 200, 1));
                	break;
                case 7:
                	el.i((int) this.getDamage());
                	break;
                case 6:
                	this.knockbackStrength += 2;
                	el.i((int) this.getDamage());
                	break;
                case 3:
                    el.a(DamageSource.a, 4);
                    el.c(2);
                    break;
            }
        }
    }
    
    @Override
    public void j_()
    {
        super.j_();

        // When both B and C are still 0, derives the angles from the current velocity before the
        // first move.
        if (this.C == 0.0F && this.B == 0.0F)
        {
            float horizontal = MathHelper.a(this.w * this.w + this.y * this.y);
            this.B = this.z = (float)(Math.atan2(this.w, this.y) * 180.0D / Math.PI);
            this.C = this.A = (float)(Math.atan2(this.x, (double)horizontal) * 180.0D / Math.PI);
        }

        // xTile, yTile and zTile are -1 until a block hit, so the lookup starts there. A nonzero
        // id whose box from e contains the position sets inGround.
        int blockId = this.p.a(this.xTile, this.yTile, this.zTile);

        if (blockId > 0)
        {
            Block.p[blockId].a(this.p, this.xTile, this.yTile, this.zTile);
            AxisAlignedBB blockBox = Block.p[blockId].e(this.p, this.xTile, this.yTile, this.zTile);

            if (blockBox != null && blockBox.a(Vec3.a.a(this.t, this.u, this.v)))
            {
                this.inGround = true;
            }
        }

        if (this.arrowShake > 0)
        {
            --this.arrowShake;
        }

        if (this.inGround)
        {
            int currentId = this.p.a(this.xTile, this.yTile, this.zTile);
            int currentMeta = this.p.h(this.xTile, this.yTile, this.zTile);

            // If the id and data still match the impact values, ticks are counted and x() runs at
            // exactly 1200. Otherwise the block changed, so the projectile is freed with each
            // velocity part scaled by a random factor below 0.2 and both counters reset.
            if (currentId == this.inTile && currentMeta == this.inData)
            {
                ++this.ticksInGround;

                if (this.ticksInGround == 1200)
                {
                    this.x();
                }
            }
            else
            {
                this.inGround = false;
                this.w *= (double)(this.aa.nextFloat() * 0.2F);
                this.x *= (double)(this.aa.nextFloat() * 0.2F);
                this.y *= (double)(this.aa.nextFloat() * 0.2F);
                this.ticksInGround = 0;
                this.ticksInAir = 0;
            }
        }
        else
        {
            ++this.ticksInAir;
            Vec3 start = Vec3.a.a(this.t, this.u, this.v);
            Vec3 end = Vec3.a.a(this.t + this.w, this.u + this.x, this.v + this.y);
            // Traces from the current position to the next one. On a block hit, end is cut back to
            // hit.f so entities beyond the block are never tested.
            MovingObjectPosition hit = this.p.a(start, end, false, true);
            start = Vec3.a.a(this.t, this.u, this.v);
            end = Vec3.a.a(this.t + this.w, this.u + this.x, this.v + this.y);

            if (hit != null)
            {
                end = Vec3.a.a(hit.f.c, hit.f.d, hit.f.e);
            }

            Entity hitEntity = null;
            List candidates = this.p.b(this, this.D.a(this.w, this.x, this.y).b(1.0D, 1.0D, 1.0D));
            double closest = 0.0D;
            Iterator iterator = candidates.iterator();
            float distance;

            while (iterator.hasNext())
            {
                Entity candidate = (Entity)iterator.next();

                // Keeps the candidate whose intercept is closest to start, with closest == 0
                // meaning none found yet. The shooter is skipped during the first 4 airborne
                // ticks.
                if (candidate.L() && (candidate != this.shootingEntity || this.ticksInAir >= 5))
                {
                    distance = 0.3F;
                    AxisAlignedBB box = candidate.D.b((double)distance, (double)distance, (double)distance);
                    MovingObjectPosition intercept = box.a(start, end);

                    if (intercept != null)
                    {
                        double hitDistance = start.d(intercept.f);

                        if (hitDistance < closest || closest == 0.0D)
                        {
                            hitEntity = candidate;
                            closest = hitDistance;
                        }
                    }
                }
            }

            // An entity hit replaces any block hit, because its intercept lies before the cut-back
            // end.
            if (hitEntity != null)
            {
                hit = new MovingObjectPosition(hitEntity);
            }

            if (hit != null)
            {
                if (hit.g != null)
                {
                    float speed = MathHelper.a(this.w * this.w + this.x * this.x + this.y * this.y);
                    // Damage grows with speed: speed 3 and damage 2 give f(6.0). A critical hit
                    // adds nextInt(finalDamage / 2 + 2), so a value of 6 gains 0 to 4.
                    int finalDamage = MathHelper.f((double)speed * this.damage);
                    
                    if (this.isCritical())
                    {
                        finalDamage += this.aa.nextInt(finalDamage / 2 + 2);
                    }
                    
                    DamageSource damageSource = null;

                    if (this.shootingEntity == null)
                    {
                        damageSource = HelperDamageSource.causeArrowDamage(this, this);
                    }
                    else
                    {
                        damageSource = HelperDamageSource.causeArrowDamage(this, this.shootingEntity);
                    }
                    
                    // When af() is true, the target gets c(5) before any damage.
                    if (this.af())
                    {
                        hit.g.c(5);
                    }
                    
                    // Type 7 applies finalDamage through i() instead of the damage source, which
                    // skips onEntityHit, knockback and the hit sound.
                    if (this.getType() == 7)
                    {
                    	if(hit.g instanceof EntityLiving)
                    	{
                    		((EntityLiving)hit.g).i(finalDamage);
                    	}
                    }
                    else if (hit.g.a(damageSource, finalDamage))
                    {
                        if (hit.g instanceof EntityLiving)
                        {
                        	EntityLiving el = (EntityLiving) hit.g;
                        	onEntityHit(hit.g);
                        	el.bl++;

                            // The horizontal push has a magnitude of knockbackStrength times 0.6
                            // at any speed, so a strength of 2 gives 1.2, plus 0.1 upward.
                            if (this.knockbackStrength > 0)
                            {
                                distance = MathHelper.a(this.w * this.w + this.y * this.y);

                                if (distance > 0.0F)
                                {
                                    hit.g.g(
                                    		this.w * (double)this.knockbackStrength * 0.6000000238418579D / (double)distance, 
                                    		0.10000000000000001D, 
                                    		this.y * (double)this.knockbackStrength * 0.6000000238418579D / (double)distance);
                                }
                            }
                        }

                        this.p.a(this, "random.bowhit", 1.0F, 1.2F / (this.aa.nextFloat() * 0.2F + 0.9F));
                        this.x();
                    }
                    else
                    {
                        // When the target refuses the damage, the projectile reverses at a tenth
                        // of its speed and turns 180 degrees. ticksInAir resets, so the shooter is
                        // skipped again.
                        this.w *= -0.10000000149011612D;
                        this.x *= -0.10000000149011612D;
                        this.y *= -0.10000000149011612D;
                        this.z += 180.0F;
                        this.B += 180.0F;
                        this.ticksInAir = 0;
                    }
                }
                else
                {
                    // Records the block, sets the velocity to the vector toward hit.f and backs
                    // off by 0.05 along it. After this tick's move adds the velocity, the position
                    // ends 0.05 short of hit.f.
                    this.xTile = hit.b;
                    this.yTile = hit.c;
                    this.zTile = hit.d;
                    this.inTile = this.p.a(this.xTile, this.yTile, this.zTile);
                    this.inData = this.p.h(this.xTile, this.yTile, this.zTile);
                    this.w = (double)((float)(hit.f.c - this.t));
                    this.x = (double)((float)(hit.f.d - this.u));
                    this.y = (double)((float)(hit.f.e - this.v));
                    float hitSpeed = MathHelper.a(this.w * this.w + this.x * this.x + this.y * this.y);
                    this.t -= this.w / (double)hitSpeed * 0.05000000074505806D;
                    this.u -= this.x / (double)hitSpeed * 0.05000000074505806D;
                    this.v -= this.y / (double)hitSpeed * 0.05000000074505806D;
                    this.p.a(this, "random.bowhit", 1.0F, 1.2F / (this.aa.nextFloat() * 0.2F + 0.9F));
                    this.inGround = true;
                    // arrowShake of 7 delays pickup, the critical bit is cleared, and onWorldHit
                    // is an empty overridable hook.
                    this.arrowShake = 7;
                    this.setCritical(false);
                    this.onWorldHit();
                }
            }

            // Critical projectiles leave three crit particles at 0, 1/4 and 2/4 of the step.
            if (this.isCritical())
            {
                for (int i = 0; i < 3; ++i)
                {
                    this.p.a("crit", this.t + this.w * (double)i / 4.0D, this.u + this.x * (double)i / 4.0D, this.v + this.y * (double)i / 4.0D, -this.w, -this.x + 0.2D, -this.y);
                }
            }

            this.t += this.w;
            this.u += this.x;
            this.v += this.y;
            distance = MathHelper.a(this.w * this.w + this.y * this.y);
            this.z = (float)(Math.atan2(this.w, this.y) * 180.0D / Math.PI);

            // Shifts C and B in steps of 360 until each lies within 180 of A and z. For example, A
            // of 170 with C of -190 moves C to 170.
            for (this.A = (float)(Math.atan2(this.x, (double)distance) * 180.0D / Math.PI); this.A - this.C < -180.0F; this.C -= 360.0F)
            {
                ;
            }

            while (this.A - this.C >= 180.0F)
            {
                this.C += 360.0F;
            }

            while (this.z - this.B < -180.0F)
            {
                this.B -= 360.0F;
            }

            while (this.z - this.B >= 180.0F)
            {
                this.B += 360.0F;
            }

            float drag = 0.99F;
            float gravity = 0.05F;

            // When H() is true, four bubble particles appear and drag drops to 0.8 instead of
            // 0.99.
            if (this.H())
            {
                for (int i = 0; i < 4; ++i)
                {
                    float bubbleOffset = 0.25F;
                    this.p.a("bubble", this.t - this.w * (double)bubbleOffset, this.u - this.x * (double)bubbleOffset, this.v - this.y * (double)bubbleOffset, this.w, this.x, this.y);
                }

                drag = 0.8F;
            }

            this.w *= (double)drag;
            this.x *= (double)drag;
            this.y *= (double)drag;
            // Gravity is subtracted after drag, so an x of 0.5 becomes 0.495 and then 0.445.
            this.x -= (double)gravity;
            this.b(this.t, this.u, this.v);
            this.D();
            this.spawnParticles();
        }
    }

    public void onWorldHit(){}

    /**
     * Reads the arrow's data from NBT.
     */
    public void a(NBTTagCompound par1NBTTagCompound)
    {
        this.xTile = par1NBTTagCompound.d("xTile");
        this.yTile = par1NBTTagCompound.d("yTile");
        this.zTile = par1NBTTagCompound.d("zTile");
        // Masking with 255 undoes the signed byte cast made on write, so a stored -56 reads back
        // as 200.
        this.inTile = par1NBTTagCompound.c("inTile") & 255;
        this.inData = par1NBTTagCompound.c("inData") & 255;
        this.arrowShake = par1NBTTagCompound.c("shake") & 255;
        this.inGround = par1NBTTagCompound.c("inGround") == 1;

        if (par1NBTTagCompound.b("damage"))
        {
            this.damage = par1NBTTagCompound.h("damage");
        }

        // Prefers the pickup key; if it is absent, a boolean player key maps to 1 or 0.
        if (par1NBTTagCompound.b("pickup"))
        {
            this.canBePickedUp = par1NBTTagCompound.c("pickup");
        }
        else if (par1NBTTagCompound.b("player"))
        {
            this.canBePickedUp = par1NBTTagCompound.n("player") ? 1 : 0;
        }
        this.setType(par1NBTTagCompound.c("Type"));
    }

    /**
     * Points the arrow along the given x, y, z direction with the given speed and spread.
     */
    public void setArrowHeading(double par1, double par3, double par5, float par7, float par8)
    {
        // Normalises the direction, adds Gaussian noise scaled by 0.0075 times par8, then
        // multiplies by par7. For example, 3, 0, 4 becomes 0.6, 0, 0.8 and, with par7 of 3,
        // roughly 1.8, 0, 2.4. A zero vector gives a length of 0 and NaN parts.
        float length = MathHelper.a(par1 * par1 + par3 * par3 + par5 * par5);
        par1 /= (double)length;
        par3 /= (double)length;
        par5 /= (double)length;
        par1 += this.aa.nextGaussian() * 0.007499999832361937D * (double)par8;
        par3 += this.aa.nextGaussian() * 0.007499999832361937D * (double)par8;
        par5 += this.aa.nextGaussian() * 0.007499999832361937D * (double)par8;
        par1 *= (double)par7;
        par3 *= (double)par7;
        par5 *= (double)par7;
        this.w = par1;
        this.x = par3;
        this.y = par5;
        float horizontal = MathHelper.a(par1 * par1 + par5 * par5);
        // Sets z and B to the same yaw and A and C to the same pitch, then clears ticksInGround.
        this.B = this.z = (float)(Math.atan2(par1, par5) * 180.0D / Math.PI);
        this.C = this.A = (float)(Math.atan2(par3, (double)horizontal) * 180.0D / Math.PI);
        this.ticksInGround = 0;
    }

    public void setCritical(boolean par1)
    {
        byte flags = this.ag.a(16);

        // Setting ORs in bit 0; clearing ANDs with -2, which keeps the other bits, so flags of 3
        // become 2.
        if (par1)
        {
            this.ag.b(16, Byte.valueOf((byte)(flags | 1)));
        }
        else
        {
            this.ag.b(16, Byte.valueOf((byte)(flags & -2)));
        }
    }

    public void setDamage(double par1)
    {
        this.damage = par1;
    }

    public void setKnockbackStrength(int par1)
    {
        this.knockbackStrength = par1;
    }

    @SideOnly(Side.CLIENT)
    public void a(double par1, double par3, double par5, float par7, float par8, int par9)
    {
        this.b(par1, par3, par5);
        this.b(par7, par8);
    }
    
    protected void setType(byte type)
    {
    	this.ag.b(17, Byte.valueOf(type));
    }

    /**
     * Sets the velocity to the args. Args: x, y, z
     */
    @SideOnly(Side.CLIENT)
    public void h(double par1, double par3, double par5)
    {
        this.w = par1;
        this.x = par3;
        this.y = par5;

        if (this.C == 0.0F && this.B == 0.0F)
        {
            float horizontal = MathHelper.a(par1 * par1 + par5 * par5);
            this.B = this.z = (float)(Math.atan2(par1, par5) * 180.0D / Math.PI);
            this.C = this.A = (float)(Math.atan2(par3, (double)horizontal) * 180.0D / Math.PI);
            this.C = this.A;
            this.B = this.z;
            this.b(this.t, this.u, this.v, this.z, this.A);
            this.ticksInGround = 0;
        }
    }

	public void spawnParticles()
	{
		String particle = null;
		double gravity = 0.0D;
		
		// Each check compares the type with an EnumProjectile id, so if two ids coincide the later
		// match wins. Only the poison type passes 1.0 as the middle particle argument.
		if (this.getType() == EnumProjectile.GRENADE_WATER.id)
			particle = "splash";
		
		if (this.getType() == EnumProjectile.GRENADE_POISON.id)
		{
			particle = "mobSpell";
			gravity = 1.0D;
		}
		
		if (this.getType() == EnumProjectile.GRENADE_ICE.id)
			particle = "snowballpoof";
		
		if (this.getType() == EnumProjectile.GRENADE_ARCANE.id)
			particle = "portal";

		if (this.getType() == EnumProjectile.GRENADE_FIRE.id)
			particle = "flame";
		
		if (this.getType() == EnumProjectile.GRENADE_ELECTRIC.id)
			particle = "magicCrit";
		
		if (this.getType() == EnumProjectile.GRENADE_WIND.id)
			particle = "townaura";
		
		if (this.getType() == EnumProjectile.GRENADE_LIFE.id)
			particle = "reddust";
		
        if(particle != null)
        {
            // Four particles are placed at 0, 1/4, 2/4 and 3/4 of the current step; j_ calls this
            // after every airborne move.
            for (int i = 0; i < 4; ++i)
            {
                float offset = 0.25F;
                this.p.a(particle, this.t + this.w * (double)i / 4.0D, this.u + this.x * (double)i / 4.0D, this.v + this.y * (double)i / 4.0D, 0D, gravity, 0D);
            }
        }
	}
    
    /**
     * Writes the arrow's data to NBT.
     */
    public void b(NBTTagCompound par1NBTTagCompound)
    {
        // Tile coordinates are written as shorts, and inTile, inData, shake, pickup and Type as
        // bytes, so larger values wrap. a(NBTTagCompound) reads the same keys back.
        par1NBTTagCompound.a("xTile", (short)this.xTile);
        par1NBTTagCompound.a("yTile", (short)this.yTile);
        par1NBTTagCompound.a("zTile", (short)this.zTile);
        par1NBTTagCompound.a("inTile", (byte)this.inTile);
        par1NBTTagCompound.a("inData", (byte)this.inData);
        par1NBTTagCompound.a("shake", (byte)this.arrowShake);
        par1NBTTagCompound.a("inGround", (byte)(this.inGround ? 1 : 0));
        par1NBTTagCompound.a("pickup", (byte)this.canBePickedUp);
        par1NBTTagCompound.a("damage", this.damage);
        par1NBTTagCompound.a("Type", (byte)this.getType());
    }

}
