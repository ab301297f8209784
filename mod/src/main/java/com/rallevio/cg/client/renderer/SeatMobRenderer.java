package com.rallevio.cg.client.renderer;

import com.rallevio.cg.entity.SeatMobEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * The seat is drawn as nothing of its own: only its rider shows.
 */
public class SeatMobRenderer extends EntityRenderer<SeatMobEntity> {
	public SeatMobRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(SeatMobEntity entity) {
		return new ResourceLocation("cg:textures/entities/seat_mob.png");
	}
}
