// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.client.gui.components.toasts;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;

public class ToastComponent {
	private final Minecraft minecraft;
	private final List<Toast> toasts = new ArrayList<>();
	private final Map<Toast, Long> added = new IdentityHashMap<>();

	public ToastComponent(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public Minecraft m_94929_() {
		return minecraft;
	}

	public void m_94922_(Toast toast) {
		toasts.add(toast);
		added.put(toast, minecraft.getMillis());
	}

	/** Draws each toast with the time since it was added; one that answers HIDE is taken away unseen. */
	public void render(PoseStack stack) {
		for (Toast toast : new ArrayList<>(toasts)) {
			int drawn = minecraft.getFrame().size();
			if (toast.m_7172_(stack, this, minecraft.getMillis() - added.get(toast)) == Toast.Visibility.HIDE) {
				minecraft.getFrame().subList(drawn, minecraft.getFrame().size()).clear();
				toasts.remove(toast);
				added.remove(toast);
			}
		}
	}
}
