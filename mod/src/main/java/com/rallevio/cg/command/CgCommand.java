/*
 * Registers the server command cg and sends each typed form of it to one procedure. Depending on
 * the form, the procedure gets the command context, the sender, the world, the source coordinates
 * or a map of the typed words. The tree splits into check, carer, pat, reply and change, plus a
 * catch-all for any other text after the root. In every branch except change, the branch word
 * typed alone goes to a matching Failed procedure. Several leaves rebuild the whole input as
 * numbered words so that one procedure can tell apart forms that reach it through the same call.
 */
package com.rallevio.cg.command;

import com.rallevio.cg.procedures.AllPatEXProcedure;
import com.rallevio.cg.procedures.CareEXProcedure;
import com.rallevio.cg.procedures.ChangeEXProcedure;
import com.rallevio.cg.procedures.CheckEXProcedure;
import com.rallevio.cg.procedures.FailedCGEXProcedure;
import com.rallevio.cg.procedures.FailedCareEXProcedure;
import com.rallevio.cg.procedures.FailedCheckEXProcedure;
import com.rallevio.cg.procedures.FailedPatEXProcedure;
import com.rallevio.cg.procedures.FailedReplyEXProcedure;
import com.rallevio.cg.procedures.PatEXProcedure;
import com.rallevio.cg.procedures.ReplayEXProcedure;
import com.rallevio.cg.procedures.UpdateCareEXProcedure;
import com.rallevio.cg.procedures.UpdatePateEXProcedure;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.HashMap;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With no arguments this annotation puts the static SubscribeEvent method on the Forge event bus,
 * where RegisterCommandsEvent is posted, so the tree is built whenever the server registers
 * commands.
 */
@Mod.EventBusSubscriber
public class CgCommand {
	/**
	 * Builds the whole tree under "cg". Every leaf takes the sender, or a fake player when there is
	 * none, and differs only in which procedure it calls and what it passes.
	 */
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// One root is registered, and the nesting of the then calls decides which word sequence
		// reaches each executes, so moving a branch into another then call changes the command
		// syntax.
		event.getDispatcher().register(Commands.m_82127_("cg")
				.then(Commands.m_82127_("check")
						.then(Commands.m_82129_("little", EntityArgument.m_91449_()).executes(arguments -> {
							// The world is read first in every leaf, even where it is never passed
							// on, because the fallback fake player is created for that world.
							ServerLevel world = arguments.getSource().m_81372_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							// The context goes along whole, because the procedure can reach the
							// little target only through it.
							CheckEXProcedure.execute(arguments, entity);
							// Every leaf returns 0 whatever its procedure did, so the result gives
							// callers no sign of success.
							return 0;
						}))
						.executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							FailedCheckEXProcedure.execute(entity);
							return 0;
						}))
				.then(Commands.m_82127_("carer")
						.then(Commands.m_82129_("giver", EntityArgument.m_91449_())
								.then(Commands.m_82127_("update").executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									UpdateCareEXProcedure.execute(arguments, entity);
									return 0;
								}))
								.then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									// For the input cg carer Alex hello  world, the split gives
									// cg, carer, Alex, hello, world, and the map becomes 0=carer,
									// 1=Alex, 2=hello, 3=world.
									HashMap<String, String> cmdparams = new HashMap<>();
									{
										// Starting at -1 counts the root word without storing it,
										// so key 0 always holds the branch word.
										int _idx = -1;
										// The \\s+ pattern treats any run of whitespace as one
										// separator, so doubled spaces add no empty entries. The
										// words are raw text: a target typed as a selector stays
										// as the selector string.
										for (var _s : arguments.getInput().split("\\s+")) {
											if (_idx >= 0)
												cmdparams.put(Integer.toString(_idx), _s);
											_idx++;
										}
									}
									CareEXProcedure.execute(arguments, entity, cmdparams);
									return 0;
								}))
								.executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									HashMap<String, String> cmdparams = new HashMap<>();
									{
										int _idx = -1;
										for (var _s : arguments.getInput().split("\\s+")) {
											if (_idx >= 0)
												cmdparams.put(Integer.toString(_idx), _s);
											_idx++;
										}
									}
									CareEXProcedure.execute(arguments, entity, cmdparams);
									return 0;
								}))
						.executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							FailedCareEXProcedure.execute(entity);
							return 0;
						}))
				.then(Commands.m_82127_("pat")
						.then(Commands.m_82129_("little", EntityArgument.m_91449_())
								.then(Commands.m_82127_("update").executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									UpdatePateEXProcedure.execute(arguments, entity);
									return 0;
								}))
								.then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
									// No word map is built here, so the procedure can read the
									// typed text only through the context.
									ServerLevel world = arguments.getSource().m_81372_();
									// Only the pat leaves under little, change and the root
									// catch-all read the source position. Every other leaf passes
									// no coordinates.
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									// The pat sound plays at the source position.
									PatEXProcedure.execute(world, x, y, z, arguments, entity);
									return 0;
								}))
								.executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									PatEXProcedure.execute(world, x, y, z, arguments, entity);
									return 0;
								}))
						.then(Commands.m_82127_("all")
								.then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									HashMap<String, String> cmdparams = new HashMap<>();
									{
										int _idx = -1;
										for (var _s : arguments.getInput().split("\\s+")) {
											if (_idx >= 0)
												cmdparams.put(Integer.toString(_idx), _s);
											_idx++;
										}
									}
									AllPatEXProcedure.execute(entity, cmdparams);
									return 0;
								}))
								.executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									HashMap<String, String> cmdparams = new HashMap<>();
									{
										int _idx = -1;
										for (var _s : arguments.getInput().split("\\s+")) {
											if (_idx >= 0)
												cmdparams.put(Integer.toString(_idx), _s);
											_idx++;
										}
									}
									AllPatEXProcedure.execute(entity, cmdparams);
									return 0;
								}))
						.then(Commands.m_82127_("carer")
								.then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									HashMap<String, String> cmdparams = new HashMap<>();
									{
										int _idx = -1;
										for (var _s : arguments.getInput().split("\\s+")) {
											if (_idx >= 0)
												cmdparams.put(Integer.toString(_idx), _s);
											_idx++;
										}
									}
									AllPatEXProcedure.execute(entity, cmdparams);
									return 0;
								}))
								.executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									HashMap<String, String> cmdparams = new HashMap<>();
									{
										int _idx = -1;
										for (var _s : arguments.getInput().split("\\s+")) {
											if (_idx >= 0)
												cmdparams.put(Integer.toString(_idx), _s);
											_idx++;
										}
									}
									AllPatEXProcedure.execute(entity, cmdparams);
									return 0;
								}))
						.then(Commands.m_82127_("none")
								.then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									HashMap<String, String> cmdparams = new HashMap<>();
									{
										int _idx = -1;
										for (var _s : arguments.getInput().split("\\s+")) {
											if (_idx >= 0)
												cmdparams.put(Integer.toString(_idx), _s);
											_idx++;
										}
									}
									AllPatEXProcedure.execute(entity, cmdparams);
									return 0;
								}))
								.executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									HashMap<String, String> cmdparams = new HashMap<>();
									{
										int _idx = -1;
										for (var _s : arguments.getInput().split("\\s+")) {
											if (_idx >= 0)
												cmdparams.put(Integer.toString(_idx), _s);
											_idx++;
										}
									}
									AllPatEXProcedure.execute(entity, cmdparams);
									return 0;
								}))
						.executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							FailedPatEXProcedure.execute(entity);
							return 0;
						}))
				.then(Commands.m_82127_("reply")
						.then(Commands.m_82129_("imsg", MessageArgument.m_96832_()).executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							ReplayEXProcedure.execute(world, arguments, entity);
							return 0;
						}))
						.executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							FailedReplyEXProcedure.execute(entity);
							return 0;
						}))
				.then(Commands.m_82127_("change")
						.then(Commands.m_82129_("little", EntityArgument.m_91449_()).executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							ChangeEXProcedure.execute(world, x, y, z, arguments, entity);
							return 0;
						})))
				.then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
					// Any other word after the root, such as remove, Gen or ReSetDebug, lands here.
					ServerLevel world = arguments.getSource().m_81372_();
					// The catch-all also reads the source position, which is passed on with the
					// word map.
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					// Here key 0 is the first word after the root, for example cg Gen 5 gives
					// 0=Gen, 1=5.
					HashMap<String, String> cmdparams = new HashMap<>();
					{
						int _idx = -1;
						for (var _s : arguments.getInput().split("\\s+")) {
							if (_idx >= 0)
								cmdparams.put(Integer.toString(_idx), _s);
							_idx++;
						}
					}
					// This six-argument FailedCGEXProcedure.execute is a different overload from
					// the one-argument call used for cg typed alone.
					FailedCGEXProcedure.execute(world, x, y, z, entity, cmdparams);
					return 0;
				}))
				.executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					FailedCGEXProcedure.execute(entity);
					return 0;
				}));
	}
}
