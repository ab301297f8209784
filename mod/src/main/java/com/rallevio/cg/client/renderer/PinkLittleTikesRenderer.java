/*
 * Draws the pink entity with the shared vehicle model and a shadow of radius 0.5. It bakes the
 * model's layer from the renderer context and supplies its own texture.
 */
package com.rallevio.cg.client.renderer;

import com.rallevio.cg.client.model.Modellittle_tikes;
import com.rallevio.cg.entity.PinkLittleTikesEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PinkLittleTikesRenderer
		extends MobRenderer<PinkLittleTikesEntity, Modellittle_tikes<PinkLittleTikesEntity>> {
	public PinkLittleTikesRenderer(EntityRendererProvider.Context context) {
		super(context, new Modellittle_tikes<PinkLittleTikesEntity>(context.m_174023_(Modellittle_tikes.LAYER_LOCATION)),
				0.5f);
	}

	@Override
	public ResourceLocation m_5478_(PinkLittleTikesEntity entity) {
		// Model and shadow match the other two renderers, so only this texture path changes how
		// the entity looks.
		return new ResourceLocation("cg:textures/entities/girl_little_t.png");
	}
}
