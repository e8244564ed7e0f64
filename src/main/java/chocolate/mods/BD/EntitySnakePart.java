/*
 * A chain of body segments trailing a mob head. initBody builds the chain recursively, linking
 * each new segment to the one before it and to the shared head. On every j_() call a segment is
 * steered toward its predecessor. Damage is handed to the head, removing one segment removes every
 * segment behind it, and a segment removes itself once head.L is set.
 */
package chocolate.mods.BD;

import unnamed.NBTTagCompound;
import unnamed.MathHelper;
import unnamed.DamageSource;
import unnamed.Entity;
import unnamed.EntityMob;
import unnamed.World;

public class EntitySnakePart extends Entity {
	Entity prev;
	EntitySnakePart next;
	EntityMob head;

	public EntitySnakePart(World par1World) {
		super(par1World);
		a(1.3F, 1.3F);
	}

	@Override
	public boolean a(DamageSource par1DamageSource, int par2) {
		if (head != null) {
			// damage to a segment is passed on to the head
			if (!p.I)
				return head.a(par1DamageSource, par2);
			else
				return false;
		} else {
			// With no head, a hit makes the segment remove itself on the side where p.I is false,
			// and the call still returns true.
			if (!p.I)
				x();
		}
		return true;
	}

	@Override
	public boolean L() {
		return true;
	}

	public boolean M() {
		return !L;
	}

	protected void a() {

	}

	@Override
	public String O() {
		return "/bdimg/netherDragon.png";
	}

	/**
	 * Creates length + 1 segments behind this one; for example, initBody(2) adds three. head must
	 * already be set, because setHead calls head.F().
	 */
	public void initBody(int length) {
		next = new EntitySnakePart(p);
		next.setPrevious(this);
		next.setHead(head);
		// Each new segment starts at this segment's coordinates and is spread out later as j_()
		// pulls it.
		next.b(t, u, v);
		if (!p.I)
			p.d(next);
		if (length > 0)
			next.initBody(length - 1);
	}

	@Override
	public boolean i(Entity par1Entity) {
		// True only for this segment, its two neighbours and the head; false for any other entity.
		return this == par1Entity || next == par1Entity || prev == par1Entity
				|| par1Entity == head;
	}

	@Override
	public void j_() {
		if (!p.I) {
			if (head != null && head.L) {
				x();
			}
		}
		if (prev != null) {
			// pull this segment along behind the previous one
			float d = d(prev);
			// Capping the distance at 18 keeps the speed set below at 9 or less.
			if (d > 18)
				d = 18;

			// Directly behind the head a minimum distance of 3 is used. Between two segments, a
			// distance under 1.5 is cut to a fifth, so 1.0 becomes 0.2.
			if (prev == head) {
				if (d < 3)
					d = 3;
			} else if (d < 1.5) {
				d = d / 5;
			}
			double px = this.t - prev.t;
			double pz = this.v - prev.v;
			double py = this.u - prev.u;
			double yaw = Math.atan2(px, pz);
			double pitch = Math.atan2(py, MathHelper.a(px * px + pz * pz));

			// The velocity points from this segment back toward prev, with magnitude d/2; d = 10
			// gives 5.
			this.x = -Math.sin(pitch) * (d / 2D);
			this.w = -Math.sin(yaw) * (d / 2D);
			this.y = -Math.cos(yaw) * (d / 2D);
			// Yaw is the negated angle in degrees, taken from the same atan2 used for the
			// velocity.
			z = (float) -Math.toDegrees(yaw);
		}
		super.j_();
		// After super.j_(), the position moves by w, x and y, and the rotation set above is
		// applied.
		a(t + w, u + x, v + y, z,
				A);
	}

	protected void a(NBTTagCompound nbttagcompound) {

	}

	@Override
	public void x() {
		// Removal runs down the chain first, so every later segment goes too.
		if (next != null)
			next.x();
		super.x();
	}

	public void setHead(EntityMob head) {
		this.head = head;
		if (head.F())
			this.af = true;
	}

	public void setPrevious(Entity pre) {
		this.prev = pre;
	}

	protected void b(NBTTagCompound nbttagcompound) {
	}

}
