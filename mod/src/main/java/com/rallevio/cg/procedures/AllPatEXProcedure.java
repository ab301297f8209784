/*
 * Sets a player's patting permission from the first command argument, storing all, carer or none
 * under the hasPat key of the entity's persistent data. After storing, players get a chat
 * confirmation; any other argument changes nothing.
 */
package com.rallevio.cg.procedures;

import java.util.HashMap;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AllPatEXProcedure {
    public static void execute(Entity entity, HashMap cmdparams) {
        // Null entity or parameter map ends the command quietly.
        if (entity == null || cmdparams == null)
            return;
        // A missing "1" key reads as an empty string, which matches no branch; matching is
        // case-sensitive, so "All" is ignored.
        if (((cmdparams.containsKey("1") ? cmdparams.get("1").toString() : "")).equals("all")) {
            entity.getPersistentData().m_128359_("hasPat", "all");
            {
                // Only players receive the message, and only when the world is not client-side;
                // other entities still get the value stored.
                if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                    _player.m_5661_(Component.m_237113_("§b[Completed]: §rYour patting permissions have been set to All, this means anyone can pat you while your online."), false);
            }
        } else if (((cmdparams.containsKey("1") ? cmdparams.get("1").toString() : "")).equals("carer")) {
            entity.getPersistentData().m_128359_("hasPat", "carer");
            {
                if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                    _player.m_5661_(Component.m_237113_("§b[Completed]: §rYour patting permissions have been set to carer, this means only your carer can pat while your online."), false);
            }
        } else if (((cmdparams.containsKey("1") ? cmdparams.get("1").toString() : "")).equals("none")) {
            entity.getPersistentData().m_128359_("hasPat", "none");
            {
                if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                    _player.m_5661_(Component.m_237113_("§b[Completed]: §rYour patting permissions have been set to none, this means no one can pat you."), false);
            }
        }
    }
}
