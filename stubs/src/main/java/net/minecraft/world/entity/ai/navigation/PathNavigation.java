// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/** Nothing here asks for paths, so a navigation is always done. */
public class PathNavigation {
	protected final Mob mob;
	protected final Level level;

	public PathNavigation(Mob mob, Level level) {
		this.mob = mob;
		this.level = level;
	}

	public boolean m_26571_() {
		return true;
	}
}
