/*
 * Defines a three-part vehicle-shaped mesh (roof, wheels, body) on a 128 by 128 texture and draws
 * it with no per-frame animation. createBodyLayer describes the layer. A renderer bakes that layer
 * through LAYER_LOCATION and passes the baked root into the constructor. The constructor looks up
 * the three parts by the names createBodyLayer gave them. Drawing renders those parts in turn,
 * using the caller's pose, light, overlay and colour.
 */
package com.rallevio.cg.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modellittle_tikes<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("cg", "modellittle_tikes"), "main");
	/**
	 * These handles are resolved once in the constructor, so their lookup strings must match the
	 * names used in createBodyLayer.
	 */
	public final ModelPart roof;
	public final ModelPart wheels;
	public final ModelPart bb_main;
	public Modellittle_tikes(ModelPart root) {
		this.roof = root.m_171324_("roof");
		this.wheels = root.m_171324_("wheels");
		this.bb_main = root.m_171324_("bb_main");
	}
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// Each part is offset to y 24, so boxes given with negative y rise upward from the model's
		// base. Boxes with a zero width or depth, such as the roof's side and back panels, are
		// flat single planes.
		partdefinition.m_171599_("roof", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-7.1F, -34.0F, 7.0F, 0.0F, 20.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(8.1F, -34.0F, 7.0F, 0.0F, 20.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(68, 0).m_171488_(-7.0F, -34.0F, 14.0F, 15.0F, 20.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-7.0F, -35.0F, -15.0F, 15.0F, 1.0F, 29.0F, new CubeDeformation(0.0F))
		.m_171514_(53, 73).m_171488_(-7.1F, -34.0F, -17.0F, 0.0F, 20.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(53, 73).m_171488_(8.1F, -34.0F, -17.0F, 0.0F, 20.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		partdefinition.m_171599_("wheels", CubeListBuilder.m_171558_().m_171514_(19, 80).m_171488_(8.0F, -6.0F, -17.6F, 2.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(3, 0).m_171488_(7.9F, -7.0F, -15.6F, 0.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-6.9F, -7.0F, -15.6F, 0.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(77, 47).m_171488_(-9.0F, -6.0F, -17.6F, 2.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(83, 86).m_171488_(8.0F, -6.0F, 8.45F, 2.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(83, 73).m_171488_(-9.0F, -6.0F, 8.45F, 2.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		// The body's definition is kept because the one rotated piece is attached to it as a
		// child.
		PartDefinition bb_main = partdefinition.m_171599_("bb_main", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-9.0F, -14.0F, -11.0F, 19.0F, 10.0F, 19.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 62).m_171488_(-7.0F, -14.0F, 8.0F, 15.0F, 10.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 80).m_171488_(8.0F, -14.0F, 8.0F, 2.0F, 8.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 32).m_171488_(-9.0F, -14.0F, 8.0F, 2.0F, 8.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(58, 32).m_171488_(-9.0F, -14.0F, -18.0F, 19.0F, 7.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(45, 62).m_171488_(-7.0F, -17.0F, -17.0F, 15.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		// The child's position and its 0.6109-radian (about 35 degree) tilt about the X axis are
		// relative to bb_main, which places it 21 units above the body's origin.
		bb_main.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(83, 60).m_171488_(-4.5F, -1.0F, -2.0F, 9.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, -21.0F, -10.0F, 0.6109F, 0.0F, 0.0F));
		// The 128 by 128 size must match the texture image, because every texture offset above is
		// a pixel position within it.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}
	/**
	 * Left empty, so every part keeps the pose baked in createBodyLayer on every frame, whatever
	 * the entity does.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		roof.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		wheels.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bb_main.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
