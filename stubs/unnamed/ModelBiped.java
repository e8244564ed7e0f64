// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/**
 * Biped model: head c, headwear d, body e, right arm f, left arm g, right leg h, left leg i, ears j,
 * cloak k. l and m are the left and right held-item flags (0 = empty), o the sneaking flag.
 */
public class ModelBiped extends ModelBase {
    public ayf c, d, e, f, g, h, i, j, k;
    public int l, m;
    public boolean o;

    public ModelBiped() {
        this(0.0F);
    }

    public ModelBiped(float grow) {
        j = new ayf(this, 24, 0);
        j.a(-3F, -6F, -1F, 6, 6, 1, grow);
        k = new ayf(this, 0, 0);
        k.a(-5F, 0.0F, -1F, 10, 16, 1, grow);
        c = new ayf(this, 0, 0);
        c.a(-4F, -8F, -4F, 8, 8, 8, grow);
        d = new ayf(this, 32, 0);
        d.a(-4F, -8F, -4F, 8, 8, 8, grow + 0.5F);
        e = new ayf(this, 16, 16);
        e.a(-4F, 0.0F, -2F, 8, 12, 4, grow);
        f = new ayf(this, 40, 16);
        f.a(-3F, -2F, -2F, 4, 12, 4, grow);
        f.a(-5F, 2.0F, 0.0F);
        g = new ayf(this, 40, 16);
        g.i = true;
        g.a(-1F, -2F, -2F, 4, 12, 4, grow);
        g.a(5F, 2.0F, 0.0F);
        h = new ayf(this, 0, 16);
        h.a(-2F, 0.0F, -2F, 4, 12, 4, grow);
        h.a(-2F, 12F, 0.0F);
        i = new ayf(this, 0, 16);
        i.i = true;
        i.a(-2F, 0.0F, -2F, 4, 12, 4, grow);
        i.a(2.0F, 12F, 0.0F);
    }

    public void a(Entity entity, float limbSwing, float limbAmount, float age, float headYaw,
            float pitch, float scale) {
        a(limbSwing, limbAmount, age, headYaw, pitch, scale, entity);
        c.a(scale);
        e.a(scale);
        f.a(scale);
        g.a(scale);
        h.a(scale);
        i.a(scale);
        d.a(scale);
    }

    /**
     * Standing pose: the head turns by the look angles (degrees), arms and legs swing opposite
     * ways with the walk, a held item lowers its arm a little, sneaking bends the body forward.
     */
    public void a(float limbSwing, float limbAmount, float age, float headYaw, float pitch,
            float scale, Entity entity) {
        float toRad = (float) Math.PI / 180F;
        c.g = headYaw * toRad;
        c.f = pitch * toRad;
        d.g = c.g;
        d.f = c.f;
        float swing = (float) Math.cos(limbSwing) * limbAmount;
        f.f = swing;
        g.f = -swing;
        h.f = -swing;
        i.f = swing;
        f.g = g.g = f.h = g.h = 0.0F;
        h.g = i.g = 0.0F;
        if (l != 0) g.f = g.f * 0.5F - 0.3F;
        if (m != 0) f.f = f.f * 0.5F - 0.3F;
        e.f = o ? 0.5F : 0.0F;
    }

    /** Draws the ears. */
    public void b(float scale) {
        j.a(scale);
    }

    /** Draws the cloak. */
    public void c(float scale) {
        k.a(scale);
    }
}
