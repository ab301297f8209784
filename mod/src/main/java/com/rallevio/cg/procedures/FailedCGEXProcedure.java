/*
 * Handles the /cg command's fallback and maintenance subcommands, choosing a branch from the
 * positional parameter stored under key "0" in cmdparams. The one-argument execute only sends the
 * usage warning. The full execute handles an empty "0", "remove", "Gen" and "ReSetDebug", and does
 * nothing for any other value. "remove" checks the key in parameter "1" against the sender's
 * display name through RemoveWater; on success it sets the per-player cwm capability flag, syncs
 * it and produces a named cookie item. "ReSetDebug" clears cwm again.
 */
package com.rallevio.cg.procedures;

import com.rallevio.cg.RemoveWater;
import com.rallevio.cg.network.CgModVariables;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

public class FailedCGEXProcedure {
	/**
	 * Variant that only has the sender: a null entity is ignored, and a player otherwise gets the
	 * usage warning.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("§c[Warning]: §r§eto use this command you need to define the sub command eg: §6/cg {carer/check/pat/reply} {options/switchs} §e."), (false));
	}

	/**
	 * A missing key in cmdparams is read as an empty string, so a bare command with no "0" lands
	 * in the warning branch.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap cmdparams) {
		if (entity == null || cmdparams == null)
			return;
		boolean remove = false;
		boolean gen = false;
		String gentext = "";
		// Stays the empty stack unless the key check succeeds and replaces it with the cookie.
		ItemStack AC = ItemStack.f_41583_;
		if ((cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "").isEmpty()) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player
						.m_5661_(Component.m_237113_("§c[Warning]: §r§eto use this command you need to define the sub command eg: §6/cg {carer/check/pat/reply} {options/switchs} §e."),
								(false));
		} else if ((cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "").equals("remove")) {
			// If the capability is absent, a new default PlayerVariables is read instead, so its
			// cwm value decides the branch.
			if ((((CgModVariables.PlayerVariables) entity.getCapability(CgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CgModVariables.PlayerVariables())).cwm)) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Watermark was already removed, you can't have another free cookie."),
							(false));
			} else {
				try {
					// A missing parameter "1" is passed as an empty string, and a missing hash
					// algorithm is treated as a failed key.
					remove = RemoveWater.checkActivationKey(entity.m_5446_().getString(), "ACTIVATION_SECRET_PLACEHOLDER",
							cmdparams.containsKey("1") ? cmdparams.get("1").toString() : "");
				} catch (NoSuchAlgorithmException e) {
					remove = false;
				}
				if (remove == true) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Watermark as been removed"), (false));
					{
						// Copied into a local so the lambda can capture it; the capability write
						// is synced so the client sees cwm set to true.
						boolean _setval = (boolean) remove;
						entity.getCapability(CgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cwm = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						ItemStack _ist = new ItemStack(Items.f_42572_);
						_ist.m_41714_(Component.m_237113_("Activation Cookie"));
						AC = _ist;
					}
					// On the client the cookie is handed to the game renderer for display; on a
					// server level it is dropped as an item entity at x, y, z with a delay of 10
					// set before it is added.
					if (world.m_5776_())
						Minecraft.m_91087_().f_91063_.m_109113_(AC);
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, AC);
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Watermark Key Failed"), (false));
				}
			}
		} else if ((cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "").equals("Gen")) {
			// Only a sender whose display name is exactly "Dev" reaches key generation; anyone
			// else gets no reply.
			if (entity.m_5446_().getString().equals("Dev") == true) {
				try {
					gentext = RemoveWater.generateActivationKey(entity.m_5446_().getString(), "ACTIVATION_SECRET_PLACEHOLDER");
				} catch (NoSuchAlgorithmException e) {
					gentext = "Error: Hashing algorithm not found.";
				}
				// An empty result from generation is replaced by fallback text.
				if (gentext.isEmpty())
					gentext = "Unable to create key.";
				if (gen == true) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(gentext), (false));
				}
			}
		} else if ((cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "").equals("ReSetDebug")) {
			{
				// Forces cwm back to false for whoever runs it, with no name check, and syncs the
				// change.
				boolean _setval = (boolean) false;
				entity.getCapability(CgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cwm = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Debug: Resetting CWM Switch"), (false));
		}
	}
}
