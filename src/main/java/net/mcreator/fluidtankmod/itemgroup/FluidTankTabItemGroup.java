/*
 * Builds a creative tab: initElements creates an anonymous ItemGroup labelled "tabfluid_tank_tab"
 * and stores it in the static tab field. The group returns a one-item FluidTankBlock.block stack
 * from func_78016_d and reports no search bar.
 */
package net.mcreator.fluidtankmod.itemgroup;

import net.mcreator.fluidtankmod.FluidtankmodModElements;
import net.mcreator.fluidtankmod.block.FluidTankBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@FluidtankmodModElements.ModElement.Tag
public class FluidTankTabItemGroup extends FluidtankmodModElements.ModElement {
	/**
	 * Stays null until initElements runs, so any read before that sees null.
	 */
	public static ItemGroup tab;

	public FluidTankTabItemGroup(FluidtankmodModElements instance) {
		super(instance, 65);
	}

	@Override
	public void initElements() {
		tab = (new ItemGroup("tabfluid_tank_tab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// FluidTankBlock.block is read on each call rather than when the tab is built, so
				// it only has to exist by the time this runs.
				return new ItemStack(FluidTankBlock.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		});
	}
}
