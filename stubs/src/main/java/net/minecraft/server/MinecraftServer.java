// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.PrintStream;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A world with the named players logged in at 0.5 64 0.5, the first of them on the local client,
 * driven by console lines: each line is carried out, then one tick passes.
 */
public class MinecraftServer {
	/**
	 * Only these six slot names are known here, while Minecraft's item command also takes others,
	 * such as container.0 or weapon alone.
	 */
	private static final Map<String, EquipmentSlot> SLOTS = Map.of("armor.feet", EquipmentSlot.FEET, "armor.legs", EquipmentSlot.LEGS, "armor.chest", EquipmentSlot.CHEST, "armor.head",
			EquipmentSlot.HEAD, "weapon.mainhand", EquipmentSlot.MAINHAND, "weapon.offhand", EquipmentSlot.OFFHAND);
	public final ServerLevel level;
	public final Minecraft client;
	private final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
	private final PrintStream out;

	public MinecraftServer(PrintStream out, String... names) {
		this.out = out;
		for (String line : ModLoader.load().split("\n"))
			out.println("[host] " + line);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
		out.println("[host] commands: " + commands.getRoots().stream().map(node -> node.name).collect(Collectors.joining(", ")));
		level = new ServerLevel(out);
		Minecraft local = null;
		for (String name : names) {
			ServerPlayer player = new ServerPlayer(level, name);
			level.addNewPlayer(player);
			if (local == null)
				level.client = local = new Minecraft(player, out);
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		}
		client = local;
		if (client != null)
			client.tick(level);
	}

	public ServerPlayer getPlayer(String name) {
		return (ServerPlayer) level.m_6907_().stream().filter(p -> p.getScoreboardName().equals(name)).findFirst().orElse(null);
	}

	/** Carries out one console line, then runs one tick. */
	public void handle(String line) {
		out.println("> " + line);
		try {
			run(line.trim());
		} catch (RuntimeException e) {
			out.println("[host] error: " + e);
		}
		tick();
	}

	public void tick() {
		level.tick();
		if (client != null)
			client.tick(level);
	}

	private void run(String line) {
		int colon = line.indexOf(": ");
		if (line.isEmpty())
			return;
		if (line.startsWith("/")) {
			console(line.substring(1).split(" "), line.substring(1));
			return;
		}
		ServerPlayer player = colon > 0 ? getPlayer(line.substring(0, colon)) : null;
		if (player == null) {
			out.println("[host] not a line for a player online: " + line);
			return;
		}
		String action = line.substring(colon + 2).trim();
		String[] words = action.split(" ");
		if (action.startsWith("/"))
			perform(new CommandSourceStack(player, level, player.position()), action.substring(1));
		else if (words[0].equals("use") && words.length == 4)
			use(player, new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])));
		else if (words[0].equals("interact") && words.length == 2 && level.getEntity(Integer.parseInt(words[1])) != null)
			level.getEntity(Integer.parseInt(words[1])).interact(player, InteractionHand.MAIN_HAND);
		else
			out.println("[host] unknown action: " + action);
	}

	/** The block's use first; when that passes, the held item's use on the block's top face. */
	private void use(ServerPlayer player, BlockPos pos) {
		BlockState state = level.getBlockState(pos);
		BlockHitResult hit = new BlockHitResult(Vec3.m_82539_(pos).m_82520_(0, 1, 0), Direction.UP, pos, false);
		// Only PASS goes on to the held item here, while Minecraft also goes on after FAIL and
		// stops only on a result that consumes the action.
		if (state.getBlock().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, hit) == InteractionResult.PASS) {
			ItemStack held = player.m_21120_(InteractionHand.MAIN_HAND);
			if (!held.isEmpty())
				held.m_41720_().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
		}
	}

	/** The game's own console commands here, and any other command through the dispatcher. */
	private void console(String[] words, String command) {
		// The position is fixed here, while Minecraft's console source stands at the overworld's
		// spawn point.
		CommandSourceStack console = new CommandSourceStack(null, level, new Vec3(0, 64, 0));
		// The target is a plain online player name here, while Minecraft's give, item, tp and ride
		// take entity selectors such as @a or @p.
		ServerPlayer player = words.length > 1 ? getPlayer(words[1]) : null;
		boolean builtIn = words[0].equals("give") || words[0].equals("item") || words[0].equals("tp") || words[0].equals("ride");
		if (!builtIn) {
			perform(console, command);
		} else if (words[0].equals("item")) {
			player = words.length == 7 ? getPlayer(words[3]) : null;
			Item item = player == null ? null : item(words[6]);
			if (player == null || item == null || !words[1].equals("replace") || !SLOTS.containsKey(words[4]))
				console.sendMessage("Usage: /item replace entity NAME SLOT with ITEM");
			else {
				player.m_8061_(SLOTS.get(words[4]), new ItemStack(item));
				console.sendMessage("Replaced a slot on " + player.getScoreboardName() + " with " + new ItemStack(item).m_41611_().getString());
			}
		} else if (player == null) {
			console.sendMessage("No player was found");
		} else if (words[0].equals("give") && (words.length == 3 || words.length == 4) && item(words[2]) != null) {
			ItemStack stack = new ItemStack(item(words[2]), words.length == 4 ? Integer.parseInt(words[3]) : 1);
			console.sendMessage("Gave " + stack.getCount() + " [" + stack.m_41611_().getString() + "] to " + player.getScoreboardName());
			player.m_150109_().add(stack);
		} else if (words[0].equals("tp") && words.length == 5) {
			player.stopRiding();
			player.moveTo(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
			console.sendMessage("Teleported " + player.getScoreboardName() + " to " + player.position());
		} else if (words[0].equals("ride") && words.length == 3 && words[2].equals("dismount")) {
			if (player.getVehicle() == null)
				console.sendMessage(player.getScoreboardName() + " is not riding any vehicle");
			// No success message is sent here, unlike Minecraft, which reports that the player
			// stopped riding the vehicle.
			player.stopRiding();
		} else {
			console.sendMessage("Unknown or incomplete command: " + command);
		}
	}

	private Item item(String id) {
		return ForgeRegistries.ITEMS.getEntries().get(new ResourceLocation(id));
	}

	private void perform(CommandSourceStack source, String command) {
		try {
			commands.execute(command, source);
		} catch (CommandSyntaxException e) {
			source.sendMessage(e.getMessage());
		} catch (RuntimeException e) {
			source.sendMessage("An unexpected error occurred trying to execute that command");
			out.println("[host] " + e);
		}
	}
}
