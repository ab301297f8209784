// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;

import java.io.PrintStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.network.PlayMessages;

/**
 * The local client: its own level and player, the renderers, and a text screen that is drawn
 * after every tick and printed whenever it differs from the last one.
 */
public class Minecraft {
	private static Minecraft instance;
	public final ClientLevel level = new ClientLevel();
	public final LocalPlayer f_91074_;
	public final Font f_91062_ = new Font(this);
	public final GameRenderer f_91063_ = new GameRenderer();
	private final ToastComponent toasts = new ToastComponent(this);
	private final ServerPlayer serverPlayer;
	private final PrintStream out;
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	private final Queue<Runnable> tasks = new ArrayDeque<>();
	private List<String> frame = new ArrayList<>();
	private List<String> shown = List.of();
	private String layer = "";
	private long millis;

	public Minecraft(ServerPlayer player, PrintStream out) {
		instance = this;
		this.serverPlayer = player;
		this.out = out;
		f_91074_ = new LocalPlayer(level, player.getScoreboardName());
		f_91074_.setId(player.getId());
		f_91074_.moveTo(player.m_20185_(), player.m_20186_(), player.m_20189_());
		level.m_7967_(f_91074_);
		EntityRendererProvider.Context context = new EntityRendererProvider.Context();
		EntityRenderers.PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.create(context)));
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public ToastComponent m_91300_() {
		return toasts;
	}

	public ServerPlayer getServerPlayer() {
		return serverPlayer;
	}

	public List<String> getScreen() {
		return shown;
	}

	/** Work for the client's next tick, as a message handler hands it over. */
	public void tell(Runnable task) {
		tasks.add(task);
	}

	/** The client makes its copy of a new entity, through the type's client factory. */
	public void handleAddEntity(PlayMessages.SpawnEntity message) {
		if (message.type == EntityType.PLAYER)
			return;
		Entity entity = message.type.customClientSpawn(message, level);
		entity.setId(message.id);
		entity.moveTo(message.x, message.y, message.z);
		level.m_7967_(entity);
	}

	public void handleRemoveEntity(int id) {
		Entity entity = level.getEntity(id);
		if (entity != null)
			level.removeEntity(entity);
	}

	/** Runs the handed-over work, follows the server's entity positions, then draws the tick's frame. */
	public void tick(ServerLevel server) {
		for (Runnable task; (task = tasks.poll()) != null;)
			task.run();
		for (Entity entity : level.getEntities()) {
			Entity original = server.getEntity(entity.getId());
			if (original != null)
				entity.moveTo(original.m_20185_(), original.m_20186_(), original.m_20189_());
		}
		millis += 50;
		render();
	}

	@SuppressWarnings("unchecked")
	private void render() {
		frame = new ArrayList<>();
		PoseStack poseStack = new PoseStack();
		for (Entity entity : level.getEntities()) {
			EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) renderers.get(entity.getType());
			if (renderer != null)
				renderer.render(entity, poseStack, this);
		}
		layer = "hud";
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(poseStack));
		ItemStack activation = f_91063_.tickActivation();
		if (!activation.isEmpty())
			drawLine("item activation: " + activation);
		layer = "toast";
		toasts.render(poseStack);
		if (!frame.equals(shown)) {
			shown = frame;
			out.println("screen of " + f_91074_.getScoreboardName() + ":" + (frame.isEmpty() ? " (empty)" : ""));
			frame.forEach(line -> out.println("  " + line));
		}
	}

	/** The client's clock: 50 ms a tick, read at the end of each tick when the frame is drawn. */
	public long getMillis() {
		return millis;
	}

	public List<String> getFrame() {
		return frame;
	}

	public void drawText(String text, float x, float y) {
		drawLine(layer + " \"" + text + "\" at " + (int) x + "," + (int) y);
	}

	public void drawLine(String line) {
		frame.add(line);
	}
}
