/*
 * Defines the behaviour attached to an EntityBaseBall. Subclasses supply the texture index and
 * impact handling, and may override size, bounce and a per-update hook.
 */
package chocolate.mods.BD;

import unnamed.MovingObjectPosition;

public abstract class ProjectileBase
{
    /**
     * Set once by the constructor. Subclasses use it to reach the ball's world and to remove the
     * ball.
     */
    EntityBaseBall entity;

    public ProjectileBase(EntityBaseBall par1)
    {
	entity = par1;
    }

    public boolean canBounce()
    {
	return true;
    }
    
    public float getSize()
    {
	return 1f;
    }

    public abstract int getTextureIndex();

    public abstract void onImpact(MovingObjectPosition mop);

    public void onUpdateInAir()
    {

    }
}
