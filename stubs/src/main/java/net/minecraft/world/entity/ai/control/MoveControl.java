// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;

public class MoveControl {
	protected final Mob mob;
	protected double f_24975_;
	protected double f_24976_;
	protected double f_24977_;
	protected double f_24978_;
	protected Operation f_24981_ = Operation.WAIT;

	public MoveControl(Mob mob) {
		this.mob = mob;
	}

	public void m_8126_() {
		mob.m_21564_(0);
	}

	/** Turns from one angle toward another by at most maxChange degrees, kept within 0..360. */
	protected float m_24991_(float from, float to, float maxChange) {
		float change = Mth.m_14036_(Mth.m_14177_(to - from), -maxChange, maxChange);
		float angle = from + change;
		if (angle < 0)
			angle += 360;
		else if (angle > 360)
			angle -= 360;
		return angle;
	}

	public enum Operation {
		WAIT, MOVE_TO, STRAFE, JUMPING
	}
}
