/*
 * Moves a projectile entity one step per tick in j_. Each tick it traces a segment along its step
 * (w, x, y) and prefers an entity hit to p.a's result. It passes the hit to onImpact, then moves,
 * turns toward its heading, adds the acceleration and damps the step. The projectile kind is a
 * byte under key 10 of ag, with the level under key 11. From the type, getBallData lazily builds a
 * ProjectileBase that supplies size, texture, impact and in-air behaviour. A hit on the ball can
 * redirect it along the attacker's Z() vector, and the NBT methods save and restore tile, ground
 * state, step, type and level.
 */
package chocolate.mods.BD;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import unnamed.AxisAlignedBB;
import unnamed.MovingObjectPosition;
import unnamed.Vec3;
import unnamed.NBTTagCompound;
import unnamed.bt;
import unnamed.NBTTagList;
import unnamed.MathHelper;
import unnamed.DamageSource;
import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.ItemStack;
import unnamed.World;

public class EntityBaseBall extends Entity
{
	
	public EntityBaseBall(World par1World)
    {
        super(par1World);
        a(1F, 1F);
    }

    public EntityBaseBall(World par1World, double par2, double par4, double par6, 
        double par8, double par10, double par12)
    {
        super(par1World);
        a(1F, 1F);
        b(par2, par4, par6, z, A);
        b(par2, par4, par6);
        // Each aim component is divided by d3, MathHelper.a of the sum of squares, and scaled by
        // 0.1. w, x and y are not set here, so speed builds only through the acceleration.
        double d3 = MathHelper.a(par8 * par8 + par10 * par10 + par12 * par12);
        accelerationX = (par8 / d3) * 0.10000000000000001D + 0.0D;
        accelerationY = (par10 / d3) * 0.10000000000000001D + 0.0D;
        accelerationZ = (par12 / d3) * 0.10000000000000001D + 0.0D;
    }

    public EntityBaseBall(World par1World, EntityLiving par2EntityLiving)
    {
        super(par1World);
        shootingEntity = par2EntityLiving;
        xTile = -1;
        yTile = -1;
        zTile = -1;
        inTile = 0;
        inGround = false;
        ticksInAir = 0;
        a(1F, 1F);
    }

    public EntityBaseBall(World par1World, EntityLiving par2EntityLiving, double par4, double par6, double par8,
        		int par11, int par12)
    {
        super(par1World);
        shootingEntity = par2EntityLiving;
        b(shootingEntity.t, shootingEntity.u, shootingEntity.v, shootingEntity.z, shootingEntity.A);
        b(t, u, v);
        M = 0.0F;
        y = 0.0D;
        x = 0.0D;
        w = 0.0D;
        // Before scaling, aa.nextGaussian() * 0.4 is added to each aim component, so repeated
        // shots spread around the given direction.
        par4 += aa.nextGaussian() * 0.40000000000000002D;
        par6 += aa.nextGaussian() * 0.40000000000000002D;
        par8 += aa.nextGaussian() * 0.40000000000000002D;

        double d = MathHelper.a(par4 * par4 + par6 * par6 + par8 * par8);
        accelerationX = (par4 / d) * 0.10000000000000001D + 0.0D;
        accelerationY = (par6 / d) * 0.10000000000000001D + 0.0D;
        accelerationZ = (par8 / d) * 0.10000000000000001D + 0.0D;
        
        // The type must be written before the first getBallData call, because that result is
        // cached for the life of the ball.
        setType(par11);
        setlvl(par12);
        
        float size = getBallData().getSize();
        a(size, size);
    }

    public EntityBaseBall(World par1World, EntityLiving par2EntityLiving, int par3)
    {
    	super(par1World);
    	shootingEntity = par2EntityLiving;
        b(par2EntityLiving.t, par2EntityLiving.u + (double)par2EntityLiving.e(), par2EntityLiving.v, par2EntityLiving.z, par2EntityLiving.A);
        b(t, u, v);
        M = 0.0F;
        y = 0.0D;
        x = 0.0D;
        w = 0.0D;
        // The shooter's Z() vector becomes the starting step, and a tenth of it becomes the
        // acceleration. If Z() returns null, both stay at zero.
        Vec3 vec3d = par2EntityLiving.Z();
        if(vec3d != null)
        {
            w = vec3d.c;
            x = vec3d.d;
            y = vec3d.e;
            accelerationX = w * 0.1D;
            accelerationY = x * 0.1D;
            accelerationZ = y * 0.1D;
        }
        inTile = 0;
        inGround = false;
        ticksInAir = 0;
        setType(par3);
        float size = getBallData().getSize();
        a(size, size);
    }
    
    public EntityBaseBall(World par1World, EntityLiving par2EntityLiving, int par3, int lvl)
    {
        super(par1World);
        shootingEntity = par2EntityLiving;
        b(par2EntityLiving.t, par2EntityLiving.u + (double)par2EntityLiving.e(), par2EntityLiving.v, par2EntityLiving.z, par2EntityLiving.A);
        b(t, u, v);
        M = 0.0F;
        y = 0.0D;
        x = 0.0D;
        w = 0.0D;
        Vec3 vec3d = par2EntityLiving.Z();
        if(vec3d != null)
        {
            w = vec3d.c;
            x = vec3d.d;
            y = vec3d.e;
            accelerationX = w * 0.10000000000000001D;
            accelerationY = x * 0.10000000000000001D;
            accelerationZ = y * 0.10000000000000001D;
        }
        inTile = 0;
        inGround = false;
        ticksInAir = 0;
        setType(par3);
        setlvl(lvl);
        float size = getBallData().getSize();
        a(size, size);
    }
    
    public EntityBaseBall(World par1World, EntityLiving par2EntityLiving, int par3, ItemStack item)
    {
        super(par1World);
        shootingEntity = par2EntityLiving;
        b(par2EntityLiving.t, par2EntityLiving.u + (double)par2EntityLiving.e(), par2EntityLiving.v, par2EntityLiving.z, par2EntityLiving.A);
        b(t, u, v);
        M = 0.0F;
        y = 0.0D;
        x = 0.0D;
        w = 0.0D;
        Vec3 vec3d = par2EntityLiving.Z();
        if(vec3d != null)
        {
            w = vec3d.c;
            x = vec3d.d;
            y = vec3d.e;
            accelerationX = w * 0.1D;
            accelerationY = x * 0.1D;
            accelerationZ = y * 0.1D;
        }
        inTile = 0;
        inGround = false;
        ticksInAir = 0;
        setType(par3);
        float size = getBallData().getSize();
        a(size, size);
        this.item = item;
    }

    @Override
    public boolean a(DamageSource dmg, int i){
    	// K() always runs. Only with a non-null dmg.g() and canBounce is the step replaced by the
    	// attacker's full Z() vector, with a tenth of it as acceleration. A living attacker then
    	// becomes shootingEntity, and the method returns true.
    	K();
        if (dmg.g() != null && this.getBallData().canBounce())
        {
            Vec3 vec3d = dmg.g().Z();
            if(vec3d != null)
	        {
	            w = vec3d.c;
	            x = vec3d.d;
	            y = vec3d.e;
	            accelerationX = w * 0.1D;
	            accelerationY = x * 0.1D;
	            accelerationZ = y * 0.1D;
	        }
            if (dmg.g() instanceof EntityLiving)
                shootingEntity = (EntityLiving) dmg.g();

            return true;
        }
        return false;
    }
    
    @Override
	public boolean L() {
		return true;
	}
    
    protected boolean canPassWater = true;
    
    @Override
    protected void a() {
        this.ag.a(10, Byte.valueOf((byte) 0));
        this.ag.a(11, Byte.valueOf((byte) 0));
    }
    
    private ProjectileBase ballData;
    public ProjectileBase getBallData()
    {
    	// Once built, the data is cached, so a later setType has no effect. Types 8, 9, negatives
    	// and values above 15 reach default: x() is called and a fresh, uncached, unresized bullet
    	// object is returned on every call.
    	if(ballData == null)
    	{
    		switch(getType())
    		{
    		case 0: ballData = new ProjectileGrenadeWater(this); break;
    		case 1: ballData = new ProjectileGrenadePoison(this); break;
    		case 2: ballData = new ProjectileGrenadeIce(this); break;
    		case 3: ballData = new ProjectileGrenadeFire(this); break;
    		case 4: ballData = new ProjectileGrenadeArcane(this); break;
    		case 5: ballData = new ProjectileGrenadeElectric(this); break;
    		case 6: ballData = new ProjectileGrenadeWind(this); break;
    		case 7: ballData = new ProjectileGrenadeLife(this); break;
    		case 10: ballData = new ProjectileVapiricBall(this); break;
    		case 11: ballData = new ProjectileFireBall(this); break;
    		case 12: ballData = new ProjectileCapsule(this); break;
    		case 13: ballData = new ProjectileSpiderWeb(this); break;
    		case 14: ballData = new ProjectileBubble(this); break;
    		case 15: ballData = new ProjectileBulletPistol(this); break;
    		default:
    			this.x();
    			return new ProjectileBulletPistol(this);
    		}
    		a(ballData.getSize(), ballData.getSize());
    	}
    	return ballData;
    }
    
    public float getBallSize()
    {
    	return getBallData().getSize();
    }
    
    public float c(float par1)
    {
    	return 1F;
    }
    
    @SideOnly(Side.CLIENT)
    public int b(float par1)
    {
        return 15728880;
    }
    
    public byte getlvl(){
    	return ag.a(11);
    }
    
    @Override
    public double X(){
    	return -0.40000001192092893D;
    }
    
    @SideOnly(Side.CLIENT)
    public float R(){
    	return 0.0F;
    }
    
    public int getTextureIndex(){
    	return getBallData().getTextureIndex();
    }
    
    public  byte getType(){
    	return ag.a(10);
	}
    
    @SideOnly(Side.CLIENT)
    public boolean a(double par1)
    {
        // par1 is compared with the square of D.b() * 256; D.b() of 1 gives a limit of 65536.
        double d1 = D.b() * 4D;
        d1 *= 64D;
        return par1 < d1 * d1;
    }
    
    protected void onImpact(MovingObjectPosition par1MovingObjectPosition)
    {
    	getBallData().onImpact(par1MovingObjectPosition);
    }
    
    @Override
    public void j_()
    {
    	// && binds tighter than ||, so x() runs when a non-null shooter has L set, or when p.f
    	// rejects the position. The int casts truncate toward zero, so t of -0.5 checks 0.
    	if(shootingEntity != null && shootingEntity.L || !this.p.f((int)t, (int)u, (int)v))
    	{
    		this.x();
    	}
    	else
    	{
	        super.j_();
	        
	        if(inGround)
	        {
	            int i = p.a(xTile, yTile, zTile);
	            // While the stored tile still matches inTile, the ball stays put and x() is called
	            // on the 600th tick. Otherwise its step is scaled by aa.nextFloat() * 0.2 and both
	            // counters reset.
	            if(i == inTile)
	            {
	                ticksAlive++;
	                if(ticksAlive == 600)
	                {
	                	x();
	                }
	                return;
	            }
	            inGround = false;
	            w *= aa.nextFloat() * 0.2F;
	            x *= aa.nextFloat() * 0.2F;
	            y *= aa.nextFloat() * 0.2F;
	            ticksAlive = 0;
	            ticksInAir = 0;
	        } else
	        {
	            ticksInAir++;
	        }
	        Vec3 vec3d = Vec3.a.a(t, u, v);
	        Vec3 vec3d1 = Vec3.a.a(t + w, u + x, v + y);
	        MovingObjectPosition movingobjectposition = p.a(vec3d, vec3d1);
	        vec3d = Vec3.a.a(t, u, v);
	        vec3d1 = Vec3.a.a(t + w, u + x, v + y);
	        if(movingobjectposition != null)
	        {
	            // If p.a found a hit, the segment end is cut to that hit's f point, so entities
	            // beyond it are not tested.
	            vec3d1 = Vec3.a.a(movingobjectposition.f.c, movingobjectposition.f.d, movingobjectposition.f.e);
	        }
	        Entity entity = null;
	        List list = p.b(this, D.a(w, x, y).b(1.0D, 1.0D, 1.0D));
	        double d = 0.0D;
	        for(int j = 0; j < list.size(); j++)
	        {
	            Entity entity1 = (Entity)list.get(j);
	            // Candidates whose L() is false are skipped. So are those where i(shootingEntity)
	            // holds, but only during the first 25 ticks in air.
	            if(!entity1.L() || entity1.i(shootingEntity) && ticksInAir < 25)
	            {
	                continue;
	            }
	            float f = 0.3F;
	            AxisAlignedBB axisalignedbb = entity1.D.b(f, f, f);
	            MovingObjectPosition movingobjectposition1 = axisalignedbb.a(vec3d, vec3d1);
	            if(movingobjectposition1 == null)
	            {
	                continue;
	            }
	            double d1 = vec3d.d(movingobjectposition1.f);
	            // d of 0 means no hit yet: the first hit is always taken, and a later one wins
	            // only with a smaller vec3d.d value, so hits at 2.0 then 0.5 keep the second.
	            if(d1 < d || d == 0.0D)
	            {
	                entity = entity1;
	                d = d1;
	            }
	        }
	
	        if(entity != null)
	        {
	            movingobjectposition = new MovingObjectPosition(entity);
	        }
	        if(movingobjectposition != null)
	        {
	        	// onImpact runs before the ball moves, while its position is still the segment
	        	// start.
	        	onImpact(movingobjectposition);
	        }
	
	        t += w;
	        u += x;
	        v += y;
	        float f1 = MathHelper.a(w * w + y * y);
	        z = (float)((Math.atan2(w, y) * 180D) / 3.141592653589793D);
	        // C and B shift by 360 until they are within 180 of the new angles, and each angle
	        // then moves 20 percent toward the new value: C 170 with new A -170 gives C -190 and A
	        // -186.
	        for(A = (float)((Math.atan2(x, f1) * 180D) / 3.141592653589793D); A - C < -180F; C -= 360F) { }
	        for(; A - C >= 180F; C += 360F) { }
	        for(; z - B < -180F; B -= 360F) { }
	        for(; z - B >= 180F; B += 360F) { }
	        A = C + (A - C) * 0.2F;
	        z = B + (z - B) * 0.2F;
	        float f2 = 0.95F;
	        if(H())
	        {
	            for(int k = 0; k < 4; k++)
	            {
	                float f3 = 0.25F;
	                p.a("bubble", t - w * f3, u - x * f3, v - y * f3, w, x, y);
	            }
	
	            f2 = 0.8F;
	        }
	        // Acceleration is added before damping, so a constant a settles the step at a * f2 /
	        // (1 - f2): 0.1 gives 1.9 with 0.95, or 0.4 with 0.8.
	        w += accelerationX;
	        x += accelerationY;
	        y += accelerationZ;
	        w *= f2;
	        x *= f2;
	        y *= f2;
	        getBallData().onUpdateInAir();
	        b(t, u, v);
    	}
    }

    public void a(NBTTagCompound par1NBTTagCompound)
    {
        xTile = par1NBTTagCompound.d("xTile");
        yTile = par1NBTTagCompound.d("yTile");
        zTile = par1NBTTagCompound.d("zTile");
        // Masking with 0xff returns the saved byte as 0 to 255, so a stored -1 reads as 255. A
        // missing direction list leads to x().
        inTile = par1NBTTagCompound.c("inTile") & 0xff;
        inGround = par1NBTTagCompound.c("inGround") == 1;
        setType(par1NBTTagCompound.c("Type"));
        setlvl(par1NBTTagCompound.c("lvl"));
        if(par1NBTTagCompound.b("direction"))
        {
            NBTTagList nbttaglist = par1NBTTagCompound.m("direction");
            w = ((bt)nbttaglist.b(0)).a;
            x = ((bt)nbttaglist.b(1)).a;
            y = ((bt)nbttaglist.b(2)).a;
        } else
        {
        	x();
        }
    }
    
    public void setlvl(int par){
    	// The cast keeps the low byte, so 300 is stored as 44 and 200 as -56.
    	ag.b(11, Byte.valueOf((byte)par));
    }
    
    public void setType(int par){
		ag.b(10, Byte.valueOf((byte)par));
	}
    
    public void b(NBTTagCompound par1NBTTagCompound)
    {
        // Tile coordinates are saved as shorts, so values outside -32768 to 32767 wrap.
        par1NBTTagCompound.a("xTile", (short)xTile);
        par1NBTTagCompound.a("yTile", (short)yTile);
        par1NBTTagCompound.a("zTile", (short)zTile);
        par1NBTTagCompound.a("inTile", (byte)inTile);
        par1NBTTagCompound.a("inGround", (byte)(inGround ? 1 : 0));
        par1NBTTagCompound.a("direction", a(new double[] {w, x, y}));
        par1NBTTagCompound.a("Type", getType());
        par1NBTTagCompound.a("lvl", getlvl());
    }
    private int xTile = -1;
    private int yTile = -1;
    private int zTile = -1;
    private int inTile = 0;
    private boolean inGround = false;
    /**
     * When a hit bounces the ball, this is replaced by the attacker.
     */
    public EntityLiving shootingEntity;
    private int ticksAlive;
    private int ticksInAir = 0;
    public double accelerationX;
    public double accelerationY;
    public double accelerationZ;
    ItemStack item = null;
}
