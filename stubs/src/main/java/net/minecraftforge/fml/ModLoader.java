// Stand-in for the host (Forge): no registry here serves it.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Loads the mods once, as Forge does on a client: subscribers on their buses, the @Mod
 * constructors, the registries, common setup, attributes, then the client's layers and renderers.
 */
public class ModLoader {
	private static String report;
	private static final List<IEventBus> modBuses = new ArrayList<>();

	/** Loads the mods the first time and returns what was loaded, a line a part. */
	public static synchronized String load() {
		if (report != null)
			return report;
		List<String> lines = new ArrayList<>();
		Items.f_42572_.m_5456_();
		EntityType.PLAYER.getDescriptionId();
		for (ModList.ModFile mod : ModList.getMods()) {
			IEventBus bus = new EventBus();
			modBuses.add(bus);
			new FMLJavaModLoadingContext(bus);
			Class<?> main = null;
			try {
				for (String name : ModList.classNames(mod)) {
					Class<?> type = Class.forName(name, false, ModLoader.class.getClassLoader());
					Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
					// modid() is ignored, so a subscriber goes on the bus of the mod whose files
					// hold it, and only Dist.CLIENT is checked, as on a client; Forge matches the
					// annotation's modid to the mod being loaded.
					if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
						(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(type);
					if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(mod.modId()))
						main = type;
				}
				if (main == null)
					throw new IllegalStateException("mods.toml names " + mod.modId() + " but no class has @Mod(\"" + mod.modId() + "\")");
				lines.add("loading mod " + mod.modId() + ": " + main.getName());
				main.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Could not load mod " + mod.modId(), e);
			}
		}
		ForgeRegistry.ALL.forEach(registry -> post(new RegisterEvent(registry)));
		post(new RegisterCapabilitiesEvent());
		FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
		// Listeners run one mod after another on this thread, where Forge dispatches mods' setup
		// in parallel; queued work then runs right after every listener, as Forge runs it on the
		// main thread.
		post(setup);
		setup.runWork();
		post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
		post(new EntityRenderersEvent.RegisterLayerDefinitions());
		post(new EntityRenderersEvent.RegisterRenderers());
		for (ForgeRegistry<?> registry : ForgeRegistry.ALL) {
			List<String> ids = registry.getEntries().keySet().stream().filter(id -> !id.getNamespace().equals("minecraft")).map(ResourceLocation::toString).toList();
			if (!ids.isEmpty() && registry != ForgeRegistries.CREATIVE_MODE_TABS)
				lines.add(registry.getName().m_135815_() + " (" + ids.size() + "): " + String.join(", ", ids));
		}
		for (Map.Entry<ResourceLocation, CreativeModeTab> tab : ForgeRegistries.CREATIVE_MODE_TABS.getEntries().entrySet()) {
			CreativeModeTab value = tab.getValue();
			lines.add("creative tab " + tab.getKey() + " \"" + value.getDisplayName().getString() + "\", icon " + value.getIconItem().m_41720_() + ", " + value.getDisplayItems().size() + " entries: "
					+ value.getDisplayItems().stream().map(ItemStack::m_41720_).map(String::valueOf).collect(Collectors.joining(", ")));
		}
		lines.add("attributes for " + DefaultAttributes.SUPPLIERS.size() + " entity types");
		lines.add("capabilities: " + String.join(", ", CapabilityManager.REGISTERED));
		lines.add("model layers: " + EntityRenderers.LAYERS.keySet().stream().map(String::valueOf).collect(Collectors.joining(", ")));
		lines.add("entity renderers: " + EntityRenderers.PROVIDERS.keySet().stream().map(type -> String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(type))).collect(Collectors.joining(", ")));
		report = String.join("\n", lines);
		return report;
	}

	private static void post(Event event) {
		modBuses.forEach(bus -> bus.post(event));
	}
}
