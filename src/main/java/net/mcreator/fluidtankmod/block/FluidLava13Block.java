/*
 * Adds block fluid_lava_13 and its block item to the element lists, and routes the block's
 * func_225533_a_ calls to Lava14Procedure. The scanner creates it reflectively, and sorting by id
 * sets when initElements runs.
 */
package net.mcreator.fluidtankmod.block;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.fluidtankmod.FluidtankmodModElements;
import net.mcreator.fluidtankmod.itemgroup.FluidTankTabItemGroup;
import net.mcreator.fluidtankmod.procedures.Lava14Procedure;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

@FluidtankmodModElements.ModElement.Tag
public class FluidLava13Block extends FluidtankmodModElements.ModElement {
	public static Block block;

	public FluidLava13Block(FluidtankmodModElements instance) {
		// Id 27 puts this element after FluidLava12Block (25) and ahead of FluidLava14Block (29).
		super(instance, 27);
	}

	@Override
	public void initElements() {
		block = new CustomBlock();
		elements.blocks.add(block);
		// The supplier reads the static block only when called, so it must not run before
		// initElements assigns it; the item copies the block's registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(FluidTankTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e));
			setRegistryName("fluid_lava_13");
		}

		@Override
		public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// Only entity, x, y, z and world are passed; state, hand and hit are dropped, and
			// SUCCESS is returned unconditionally.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			dependencies.put("x", pos.func_177958_n());
			dependencies.put("y", pos.func_177956_o());
			dependencies.put("z", pos.func_177952_p());
			dependencies.put("world", world);
			Lava14Procedure.executeProcedure(dependencies);
			return ActionResultType.SUCCESS;
		}
	}
}
