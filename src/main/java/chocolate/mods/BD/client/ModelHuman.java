package chocolate.mods.BD.client;

import chocolate.mods.BD.EntityHuman;

import unnamed.Entity;
import unnamed.MathHelper;
import unnamed.ModelBiped;
import unnamed.ayf;

/**
 * Builds a biped model with two extra parts, k and j, alongside the usual ones. Rendering first
 * sets angles and then renders the body parts; k and j are rendered only through c(float) and
 * b(float). Angle setting starts from the parent's pose and then applies sneak, aim and defend
 * poses in that order, reading flags from the EntityHuman.
 */
public class ModelHuman extends ModelBiped
{
	public ModelHuman()
	{
		this(0.0F);
	}

	public ModelHuman(float f1)
	{
		this(f1, 0.0F);
	}

	public ModelHuman(float f1, float f2)
	{
		l = 0;
		m = 0;
		o = false;
		k = new ayf(this, 0, 0);
		k.a(-5F, 0.0F, -1F, 10, 16, 1, f1);
		j = new ayf(this, 24, 0);
		// The second f2 argument shifts the part's y by f2, and every later part is built the same
		// way.
		j.a(0.0F, 0.0F + f2, 0.0F);
		// j takes two shapes mirrored about x = 0, one spanning -7 to -3 and the other spanning 3
		// to 7.
		j.a(-7F, -7F, -1F, 4, 4, 1, f1);
		j.a(3F, -7F, -1F, 4, 4, 1, f1);
		c = new ayf(this, 0, 0);
		c.a(-4F, -8F, -4F, 8, 8, 8, f1);
		c.a(0.0F, 0.0F + f2, 0.0F);
		d = new ayf(this, 32, 0);
		// This part matches c's extents but is built with f1 + 0.5.
		d.a(-4F, -8F, -4F, 8, 8, 8, f1 + 0.5F);
		d.a(0.0F, 0.0F + f2, 0.0F);
		e = new ayf(this, 16, 16);
		e.a(-4F, 0.0F, -2F, 8, 12, 4, f1);
		e.a(0.0F, 0.0F + f2, 0.0F);
		f = new ayf(this, 40, 16);
		f.a(-3F, -2F, -2F, 4, 12, 4, f1);
		f.a(-5F, 2.0F + f2, 0.0F);
		g = new ayf(this, 40, 16);
		g.i = true;
		g.a(-1F, -2F, -2F, 4, 12, 4, f1);
		g.a(5F, 2.0F + f2, 0.0F);
		h = new ayf(this, 0, 16);
		h.a(-2F, 0.0F, -2F, 4, 12, 4, f1);
		h.a(-2F, 12F + f2, 0.0F);
		i = new ayf(this, 0, 16);
		i.i = true;
		i.a(-2F, 0.0F, -2F, 4, 12, 4, f1);
		i.a(2.0F, 12F + f2, 0.0F);
	}

	@Override
	public void a(Entity entity, float f, float f2, float f3, float f4, float f5, float f6)
	{
	    // Angles must be set before the parts below are rendered, so this call comes first.
	    a( f,  f2,  f3,  f4,  f5,  f6,  entity);
		c.a(f6);
		e.a(f6);
		this.f.a(f6);
		g.a(f6);
		h.a(f6);
		i.a(f6);
		d.a(f6);
	}
	
    public void c(float f)
    {
    	k.a(f);
    }

    /**
     * Copies c's f and g angles onto j and zeroes its c and d values, so j follows c's current
     * rotation before it renders.
     */
    public void b(float f)
    {
    	j.g = c.g;
    	j.f = c.f;
    	j.c = 0;
    	j.d = 0;
    	j.a(f);
    }

    /**
     * With f7 and f9 fixed at 0, their terms vanish, and both f.f and g.f start at -1.570796 plus
     * c.f. f3 is scaled by 0.09 and 0.067, and the results are applied with opposite signs to f
     * and g. g.g also gets an extra 0.4 added.
     */
    public void setAimingAngles(float f3)
    {
        float f7 = 0.0F;
        float f9 = 0.0F;
        f.h = 0.0F;
        g.h = 0.0F;
        f.g = -(0.1F - f7 * 0.6F) + c.g;
        g.g = 0.1F - f7 * 0.6F + c.g + 0.4F;
        f.f = -1.570796F + c.f;
        g.f = -1.570796F + c.f;
        f.f -= f7 * 1.2F - f9 * 0.4F;
        g.f -= f7 * 1.2F - f9 * 0.4F;
        f.h += MathHelper.b(f3 * 0.09F) * 0.05F + 0.05F;
        g.h -= MathHelper.b(f3 * 0.09F) * 0.05F + 0.05F;
        f.f += MathHelper.a(f3 * 0.067F) * 0.05F;
        g.f -= MathHelper.a(f3 * 0.067F) * 0.05F;
    }

    @Override
    public void a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity)
    {
    	// The cast throws ClassCastException for any entity that is not an EntityHuman.
    	EntityHuman e = (EntityHuman)entity;
        super.a(f, f1, f2, f3, f4, f5, entity);
        if (e.sneak)
        {
            this.e.f = 0.5F;
            h.f -= 0F;
            i.f -= 0F;
            this.f.f += 0.4F;
            g.f += 0.4F;
            h.e = 4F;
            i.e = 4F;
            h.d = 9F;
            i.d = 9F;
            c.d = 1F;
        }
        if(e.isAiming()) {
            this.setAimingAngles(f2);
        }
        // This runs after aiming, so while defending, g's angles replace the ones aiming set,
        // while f keeps its aiming pose.
        if(e.isDefending())
        {
            float f7 = 0;
            float f9 = 0;
            g.h = -0.7F;
            g.g = 1.2F;
            g.f = -1.570796F + c.f;
            g.f -= f7 * 1.2F - f9 * 0.4F;
            g.h -= MathHelper.b(f2 * 0.09F) * 0.05F + 0.05F;
            g.f -= MathHelper.a(f2 * 0.067F) * 0.05F;
        }
    }
}
