/*
 * Adds plain block fluid_milk_10, which has no overrides, and a deferred block item with the same
 * registry name; id 85 makes it initialize after every lava element (3 to 31) and before
 * FluidMilk13Block (91).
 */
package net.mcreator.fluidtankmod.block;

import net.mcreator.fluidtankmod.FluidtankmodModElements;
import net.mcreator.fluidtankmod.itemgroup.FluidTankTabItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

@FluidtankmodModElements.ModElement.Tag
public class FluidMilk10Block extends FluidtankmodModElements.ModElement {
	public static Block block;

	public FluidMilk10Block(FluidtankmodModElements instance) {
		super(instance, 85);
	}

	@Override
	public void initElements() {
		block = new Block(Block.Properties.func_200945_a(Material.field_151576_e)).setRegistryName("fluid_milk_10");
		elements.blocks.add(block);
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(FluidTankTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}
