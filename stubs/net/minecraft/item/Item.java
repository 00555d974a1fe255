// Stand-in for Minecraft 1.16.5's Item: a registrable item with its creative tab and stack size, and
// the map from each block to its item.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
	public static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
	public final ItemGroup group;
	public final int maxStackSize;

	public Item(Properties properties) {
		group = properties.group;
		maxStackSize = properties.maxStackSize;
	}

	public static class Properties {
		private ItemGroup group;
		private int maxStackSize = 64;

		public Properties func_200916_a(ItemGroup group) {
			this.group = group;
			return this;
		}

		public Properties maxStackSize(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}
	}
}
