/*
 * Builds the element set once when the mod is constructed, then feeds its blocks and item
 * suppliers to the block and item registry events it subscribes to on the mod event bus.
 */
package net.mcreator.fluidtankmod;

import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("fluidtankmod")
public class FluidtankmodMod {
	public static final Logger LOGGER = LogManager.getLogger(FluidtankmodMod.class);
	private final FluidtankmodModElements elements;

	public FluidtankmodMod() {
		elements = new FluidtankmodModElements();
		// elements is filled before this registration, so both lists are complete by the time
		// either registry event reaches this instance.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		event.getRegistry().registerAll(elements.blocks.toArray(new Block[0]));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Items are created only here, as each supplier runs after every element has already built
		// its block.
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}
}
