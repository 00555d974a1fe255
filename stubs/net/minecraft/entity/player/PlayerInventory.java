// Stand-in for Minecraft 1.16.5's PlayerInventory: the 36 main slots and a change count.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
	public final ItemStack[] mainInventory = new ItemStack[36];
	public int timesChanged;

	public PlayerInventory() {
		Arrays.fill(mainInventory, ItemStack.field_190927_a);
	}

	public void func_70296_d() {
		timesChanged++;
	}
}
