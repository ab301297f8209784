// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	protected final M model;
	protected final float shadowRadius;

	protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
		this.shadowRadius = shadowRadius;
	}

	/** Poses and draws the model with the entity's texture, and shows what was drawn. */
	@Override
	public void render(T entity, PoseStack poseStack, Minecraft minecraft) {
		int[] cubes = {0};
		VertexConsumer consumer = () -> cubes[0]++;
		model.m_6973_(entity, 0, 0, entity.tickCount, entity.f_20885_, entity.m_146909_());
		model.m_7695_(poseStack, consumer, 15728880, 0, 1, 1, 1, 1);
		if (cubes[0] > 0)
			minecraft.drawLine(entity.describe() + " at " + entity.position() + ": " + model.getClass().getSimpleName() + " (" + cubes[0] + " cubes), " + m_5478_(entity));
	}
}
