// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public interface LevelReader {
	boolean m_45784_(Entity entity);
}
