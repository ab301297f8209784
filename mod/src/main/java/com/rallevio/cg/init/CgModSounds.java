/*
 * Holds a deferred sound-event register for the cg namespace with one entry, soggypatt, whose
 * event is built lazily from the supplier.
 */
package com.rallevio.cg.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CgModSounds {
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "cg");
    /**
     * The registry name and the resource location both use cg:soggypatt.
     */
    public static final RegistryObject<SoundEvent> SOGGYPATT = REGISTRY.register("soggypatt",
            () -> SoundEvent.m_262824_(new ResourceLocation("cg", "soggypatt")));

}
