// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> create(Context context);

	class Context {
		/** Bakes a model layer that RegisterLayerDefinitions gave. */
		public ModelPart m_174023_(ModelLayerLocation layer) {
			if (!EntityRenderers.LAYERS.containsKey(layer))
				throw new IllegalArgumentException("No model for layer " + layer);
			return EntityRenderers.LAYERS.get(layer).get().bakeRoot();
		}
	}
}
