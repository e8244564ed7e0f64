/*
 * Renders a living entity with a ModelMage built with 0.0F, mostly by routing the parent's
 * overridable hooks to named helpers. The six-argument a goes through renderMage to the parent
 * version, and the two-argument a scales through scaleMage. c forwards to the parent's c through
 * renderHeldItems, and b forwards to func_40290_a, whose body is empty.
 */
package chocolate.mods.BD.client;

import org.lwjgl.opengl.GL11;

import unnamed.RenderLiving;
import unnamed.Entity;
import unnamed.EntityLiving;

public class RenderMage extends RenderLiving
{
    protected ModelMage field_40295_c;

    public RenderMage()
    {
        super(new ModelMage(0.0F), 0.5F);
        
    }

    @Override
    public void a(EntityLiving par1EntityLiving, double par2, double par4, double par6, float par8, float par9)
    {
        // Goes through renderMage, which calls super.a; calling this.a again would recurse.
        renderMage(par1EntityLiving, par2, par4, par6, par8, par9);
    }

    protected void func_40290_a(EntityLiving par1EntityLiving, double par2, double par4, double par6)
    {
    }

    protected void renderHeldItems(EntityLiving par1EntityLiving, float par2)
    {
        super.c(par1EntityLiving, par2);
    }

    protected void scaleMage(EntityLiving par1EntityLiving, float par2)
    {
        float scale = 0.9375F;
        // One uniform factor on all three axes keeps the model's proportions at 0.9375 of full
        // size. The two-argument a that calls this does not call super, so this scaling replaces
        // the parent's step.
        GL11.glScalef(scale, scale, scale);
    }

    protected int shouldRenderPass(Entity par1Entity, int par2, float par3)
    {
        return -1;
    }

    protected void b(EntityLiving par1EntityLiving, double par2, double par4, double par6)
    {
        func_40290_a(par1EntityLiving, par2, par4, par6);
    }

    @Override
    protected void a(EntityLiving par1EntityLiving, float par2)
    {
        scaleMage(par1EntityLiving, par2);
    }

    @Override
    protected void c(EntityLiving par1EntityLiving, float par2)
    {
        renderHeldItems(par1EntityLiving, par2);
    }

    @Override
    protected void a(EntityLiving par1EntityLiving, float par2, float par3, float par4, float par5, float par6, float par7)
    {
        super.a(par1EntityLiving, par2, par3, par4, par5, par6, par7);
    }

    public void renderMage(EntityLiving par1EntityLiving, double par2, double par4, double par6, float par8, float par9)
    {
        super.a(par1EntityLiving, par2, par4, par6, par8, par9);
    }

    /**
     * Routes every pass to shouldRenderPass, so each returns -1.
     */
    protected int a(EntityLiving par1EntityLiving, int par2, float par3)
    {
        return shouldRenderPass(par1EntityLiving, par2, par3);
    }
}
