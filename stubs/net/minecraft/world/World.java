// Stand-in for Minecraft 1.16.5's World: a state per position, air where none was set. The update
// flags are taken and not used, as there are no neighbours to notify and no clients.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;

public class World implements IWorld {
	private static final BlockState AIR = new Block(Block.Properties.func_200945_a(Material.field_151579_a)).setRegistryName("minecraft:air").func_176223_P();
	private final Map<BlockPos, BlockState> states = new HashMap<>();

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return states.getOrDefault(pos, AIR);
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		states.put(pos, state);
		// Always true; Minecraft gives false when nothing changed.
		return true;
	}
}
