// Stand-in for Minecraft 1.16.5's ItemStack: an item and a count; a count of 0 is the empty stack.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null, 0);
	private final Item item;
	private int count;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public ItemStack(Block block, int count) {
		this(block.func_199767_j(), count);
	}

	public Item func_77973_b() {
		// Null when empty; Minecraft gives Items.AIR.
		return count > 0 ? item : null;
	}

	public int func_190916_E() {
		return count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}
}
