// Stand-in for the host (Minecraft): no registry here serves it.
package com.mojang.blaze3d.vertex;

/** The transform stack of a draw; a text screen has no transforms, so it carries nothing. */
public class PoseStack {
}
