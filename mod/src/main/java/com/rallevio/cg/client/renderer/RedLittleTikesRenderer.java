/*
 * Draws the red entity with the shared vehicle model and a shadow of radius 0.5. It bakes the
 * model's layer from the renderer context and supplies its own texture.
 */
package com.rallevio.cg.client.renderer;

import com.rallevio.cg.client.model.Modellittle_tikes;
import com.rallevio.cg.entity.RedLittleTikesEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RedLittleTikesRenderer extends MobRenderer<RedLittleTikesEntity, Modellittle_tikes<RedLittleTikesEntity>> {
	public RedLittleTikesRenderer(EntityRendererProvider.Context context) {
		super(context, new Modellittle_tikes<RedLittleTikesEntity>(context.m_174023_(Modellittle_tikes.LAYER_LOCATION)),
				0.5f);
	}

	@Override
	public ResourceLocation m_5478_(RedLittleTikesEntity entity) {
		// Only this texture path differs from the green and pink renderers, and a new location is
		// built on every call.
		return new ResourceLocation("cg:textures/entities/red_little_t.png");
	}
}
