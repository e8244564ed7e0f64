package chocolate.mods.BD;

import unnamed.Entity;
import unnamed.EntityAINearestAttackableTarget;
import unnamed.EntityAISwimming;
import unnamed.EntityAIWander;
import unnamed.EntityAIWatchClosest;
import unnamed.EntityLiving;
import unnamed.EntityPlayer;
import unnamed.EntityXPOrb;
import unnamed.Item;
import unnamed.World;

/**
 * Giant swamp turtle. Its head and four legs are EntityTurtlePart entities built on its first
 * server tick and carried along with it every tick; hits on a part are passed on to the turtle.
 */
public class EntityTurtle extends EntityBaseBoss
{
	/**
	 * Set while the head bites; AITurtleAttack then stops steering the turtle.
	 */
	public boolean attacking = false;

	/**
	 * Part 0 is the head, 1 to 4 the legs. Null until the parts are built.
	 */
	EntityTurtlePart[] parts;

	/**
	 * Angle from the facing (degrees), distance from the centre and height of each part.
	 */
	static final float[] partAngle = {0F, 45F, -45F, 135F, -135F};
	static final float[] partDist = {2.5F, 1.8F, 1.8F, 1.8F, 1.8F};
	static final float[] partHeight = {0.5F, 0F, 0F, 0F, 0F};

	/**
	 * Ticks left before the bite ends and the turtle moves again.
	 */
	int biteTime;

	public EntityTurtle(World world)
	{
		super(world);
		a(3.0F, 1.5F);
		bH = 0.2F;
		texture = "/bdimg/turtle.png";

		bn.a(0, new EntityAISwimming(this));
		bn.a(1, new AITurtleAttack(this, EntityLiving.class, bH, false));
		bn.a(2, new EntityAIWander(this, bH));
		bn.a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		bo.a(1, new AIHurtByTarget(this, false));
		bo.a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 16, 0, true));
	}

	/**
	 * Called every tick by AITurtleAttack with the squared distance to the target. Within 4 blocks
	 * and off cooldown the head bites and the turtle stands still for 10 ticks.
	 */
	@Override
	public void a(Entity entity, float distance)
	{
		if (!attacking && aZ <= 0 && distance < 16.0F)
		{
			attacking = true;
			setAttacking(true);
			biteTime = 10;
			aZ = 30;
			m(entity);
		}
	}

	protected boolean be()
	{
		return true;
	}

	public int c(Entity entity)
	{
		return 6;
	}

	@Override
	public int aT()
	{
		return 300;
	}

	@Override
	protected void a(boolean flag, int looting)
	{
		p.d(new EntityXPOrb(p, t, u, v, 100));
		for (int k = aa.nextInt(3 + looting) + 1; k > 0; k--)
			b(Item.n.cj, 1);
	}

	/**
	 * Builds the head and the four legs and spawns them.
	 */
	protected void initParts()
	{
		parts = new EntityTurtlePart[partAngle.length];
		for (int i = 0; i < parts.length; i++)
		{
			parts[i] = new EntityTurtlePart(p);
			parts[i].setBody(this);
			if (i == 0)
				parts[i].setHead();
		}
		moveParts();
		for (int i = 0; i < parts.length; i++)
			p.d(parts[i]);
	}

	/**
	 * Puts every part at its place around the turtle, turned with it.
	 */
	protected void moveParts()
	{
		for (int i = 0; i < parts.length; i++)
		{
			double ry = Math.toRadians(z + partAngle[i]);
			parts[i].b(t - Math.sin(ry) * partDist[i], u + partHeight[i], v + Math.cos(ry) * partDist[i], z, A);
		}
	}

	@Override
	public void j_()
	{
		if (parts == null && !p.I)
			initParts();
		if (attacking && --biteTime <= 0)
		{
			attacking = false;
			setAttacking(false);
		}
		super.j_();
		if (parts != null)
			moveParts();
	}
}
