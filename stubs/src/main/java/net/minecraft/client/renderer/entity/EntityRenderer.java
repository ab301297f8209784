// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	public abstract ResourceLocation m_5478_(T entity);

	/** Draws the entity onto the client's screen; a plain entity renderer draws nothing. */
	public void render(T entity, PoseStack poseStack, Minecraft minecraft) {
	}
}
