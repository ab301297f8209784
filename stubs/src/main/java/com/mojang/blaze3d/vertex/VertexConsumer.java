// Stand-in for the host (Minecraft): no registry here serves it.
package com.mojang.blaze3d.vertex;

/** Where a model's cubes are drawn; the text screen counts them. */
public interface VertexConsumer {
	void addCube();
}
