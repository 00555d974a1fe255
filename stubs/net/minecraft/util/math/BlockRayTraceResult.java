// Stand-in for Minecraft 1.16.5's BlockRayTraceResult: where a right-click hit the block.
package net.minecraft.util.math;

public class BlockRayTraceResult {
}
