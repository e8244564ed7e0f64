/*
 * Draws a living entity with ModelSpiderBoss, routing parent hooks to named helpers. The
 * two-argument a scales by the entity's own m() value, the one-argument a returns a fixed 180, and
 * the three-argument a runs an extra eye pass. Entities that reach these hooks must be qp
 * instances, or the casts fail.
 */
package chocolate.mods.BD.client;

import org.lwjgl.opengl.GL11;

import unnamed.RenderLiving;
import unnamed.bfe;
import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.qp;

public class RenderSpiderBoss extends RenderLiving
{

    public RenderSpiderBoss()
    {
        super(new ModelSpiderBoss(), 1.0F);
        a(new ModelSpiderBoss());
    }

    @Override
    public void a(Entity par1Entity, double par2, double par4, double par6, float par8, float par9)
    {
        // This casts and calls the EntityLiving overload of a. This class does not override that
        // overload, so the call reaches the parent version.
        a((EntityLiving)par1Entity, par2, par4, par6, par8, par9);
    }

    protected float a(EntityLiving par1EntityLiving)
    {
        return setSpiderDeathMaxRotation((qp)par1EntityLiving);
    }

    @Override
    protected void a(EntityLiving par1EntityLiving, float par2)
    {
        scaleSpider((qp)par1EntityLiving, par2);
    }

    @Override
    protected void a(EntityLiving par1EntityLiving, float par2, float par3, float par4, float par5, float par6, float par7)
    {
        super.a(par1EntityLiving, par2, par3, par4, par5, par6, par7);
    }

    protected void scaleSpider(qp par1EntitySpider, float f)
    {
        float scale = par1EntitySpider.m();
        GL11.glScalef(scale, scale, scale);
    }

    protected float setSpiderDeathMaxRotation(qp entityspider)
    {
        return 180.0F;
    }

    protected int setSpiderEyeBrightness(qp entityspider, int i, float f)
    {
        // Only pass 0 binds the eye texture and switches to additive blending (1, 1) with alpha
        // testing off, returning 1; every other pass returns -1.
        if(i != 0)
        {
            return -1;
        }

        a("/mob/spider_eyes.png");
        float alpha = 1.0F;
        GL11.glEnable(3042 /*GL_BLEND*/);
        GL11.glDisable(3008 /*GL_ALPHA_TEST*/);
        GL11.glBlendFunc(1, 1);
        // full brightness so the eyes glow in the dark
        int brightness = 61680;
        // 61680 % 65536 = 61680 and 61680 / 65536 = 0, so the two values passed to bfe.a are
        // 61680.0 and 0.0.
        int lightU = brightness % 65536;
        int lightV = brightness / 65536;
        bfe.a(bfe.b, (float)lightU / 1.0F, (float)lightV / 1.0F);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
        return 1;
    }

    protected int a(EntityLiving par1EntityLiving, int par2, float par3)
    {
        return setSpiderEyeBrightness((qp)par1EntityLiving, par2, par3);
    }
}
