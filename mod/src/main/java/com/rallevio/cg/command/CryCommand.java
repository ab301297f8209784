/*
 * Builds the /cry command tree each time commands are registered. The food and wet subcommands
 * each take a carer argument and pass the command context and the source entity to their
 * procedure. Either subcommand without a carer, and bare /cry, runs the matching Failed procedure
 * instead.
 */
package com.rallevio.cg.command;

import com.rallevio.cg.procedures.CryfoodProcedure;
import com.rallevio.cg.procedures.CrywetProcedure;
import com.rallevio.cg.procedures.FailedCryProcedure;
import com.rallevio.cg.procedures.FailedCryfoodProcedure;
import com.rallevio.cg.procedures.FailedCrywetProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers /cry, with which a little tells a listed carer it is wet or hungry.
 */
@Mod.EventBusSubscriber
public class CryCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("cry")
				.then(Commands.m_82127_("food")
						.then(Commands.m_82129_("carer", EntityArgument.m_91449_()).executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							Entity entity = arguments.getSource().m_81373_();
							// Sources with no entity, such as the server console, use the world's
							// fake player, so the procedures below always get an entity.
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							CryfoodProcedure.execute(arguments, entity);
							// The command result is 0 on every branch, whatever the procedure did.
							return 0;
						}))
						.executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							FailedCryfoodProcedure.execute(entity);
							return 0;
						}))
				.then(Commands.m_82127_("wet")
						.then(Commands.m_82129_("carer", EntityArgument.m_91449_()).executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							CrywetProcedure.execute(arguments, entity);
							return 0;
						}))
						.executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							FailedCrywetProcedure.execute(entity);
							return 0;
						}))
				.executes(arguments -> {
					// Unlike the other branches, no entity or context is passed here.
					FailedCryProcedure.execute();
					return 0;
				}));
	}
}
