/*
 * Declares four entity types, registers them under "cg", and runs each entity class's init()
 * during common setup. It also hands Forge an attribute set for every type when attribute creation
 * is requested. CgModEntityRenderers and registerAttributes reach the types through the static
 * RegistryObjects, whose get() works only after entity registration has run.
 */
package com.rallevio.cg.init;

import com.rallevio.cg.entity.GreenLittleTikesEntity;
import com.rallevio.cg.entity.PinkLittleTikesEntity;
import com.rallevio.cg.entity.RedLittleTikesEntity;
import com.rallevio.cg.entity.SeatMobEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CgModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "cg");
	/**
	 * Every type shares the same network settings: velocity updates sent to clients, tracking
	 * range 64 and an update interval of 3. setCustomClientFactory gives the client a constructor
	 * for the entity when it spawns from the server.
	 */
	public static final RegistryObject<EntityType<SeatMobEntity>> SEAT_MOB = register("seat_mob", EntityType.Builder.<SeatMobEntity>m_20704_(SeatMobEntity::new, MobCategory.MONSTER)

			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SeatMobEntity::new)

			.m_20699_(0.6f, 0.8f));
	/**
	 * The three colour variants use identical builder chains that differ only in class and id, and
	 * each adds an m_20719_ call that SEAT_MOB does not have.
	 */
	public static final RegistryObject<EntityType<RedLittleTikesEntity>> RED_LITTLE_TIKES = register("red_little_tikes",
			EntityType.Builder.<RedLittleTikesEntity>m_20704_(RedLittleTikesEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RedLittleTikesEntity::new).m_20719_()

					.m_20699_(1.2f, 2.3f));
	public static final RegistryObject<EntityType<PinkLittleTikesEntity>> PINK_LITTLE_TIKES = register("pink_little_tikes",
			EntityType.Builder.<PinkLittleTikesEntity>m_20704_(PinkLittleTikesEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PinkLittleTikesEntity::new).m_20719_()

					.m_20699_(1.2f, 2.3f));
	public static final RegistryObject<EntityType<GreenLittleTikesEntity>> GREEN_LITTLE_TIKES = register("green_little_tikes",
			EntityType.Builder.<GreenLittleTikesEntity>m_20704_(GreenLittleTikesEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GreenLittleTikesEntity::new).m_20719_()

					.m_20699_(1.2f, 2.3f));

	/**
	 * The builder is stored and only finished inside the supplier, passing the registry name, so
	 * each builder is turned into a type once, at registration time.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork runs these init calls on the main thread after the parallel setup phase
		// rather than on a worker thread alongside other mods.
		event.enqueueWork(() -> {
			SeatMobEntity.init();
			RedLittleTikesEntity.init();
			PinkLittleTikesEntity.init();
			GreenLittleTikesEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each of the four types registered above gets one attribute entry built from its
		// createAttributes() builder, so a new entity type added to this class needs its own line
		// here.
		event.put(SEAT_MOB.get(), SeatMobEntity.createAttributes().m_22265_());
		event.put(RED_LITTLE_TIKES.get(), RedLittleTikesEntity.createAttributes().m_22265_());
		event.put(PINK_LITTLE_TIKES.get(), PinkLittleTikesEntity.createAttributes().m_22265_());
		event.put(GREEN_LITTLE_TIKES.get(), GreenLittleTikesEntity.createAttributes().m_22265_());
	}
}
