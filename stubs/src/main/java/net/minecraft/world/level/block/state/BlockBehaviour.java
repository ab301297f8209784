// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	public static class Properties {
		public boolean occlusion = true;
		public float destroyTime;
		public float explosionResistance;

		public static Properties m_284310_() {
			return new Properties();
		}

		public Properties m_60955_() {
			occlusion = false;
			return this;
		}

		public Properties m_60913_(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			// A negative resistance is kept here, while Minecraft clamps it to zero.
			this.explosionResistance = explosionResistance;
			return this;
		}
	}
}
