// Stand-in for Forge's ItemHandlerHelper: gives a stack to a player, onto stacks of the same item
// first, then into empty slots; what does not fit is dropped at the player.
package net.minecraftforge.items;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
	/**
	 * No pickup sound is played, unlike Forge's.
	 */
	public static void giveItemToPlayer(PlayerEntity player, ItemStack stack) {
		ItemStack[] slots = player.field_71071_by.mainInventory;
		Item item = stack.func_77973_b();
		int left = stack.func_190916_E();
		for (int i = 0; i < slots.length && left > 0; i++)
			if (slots[i].func_77973_b() == item && slots[i].func_190916_E() < item.maxStackSize) {
				int moved = Math.min(left, item.maxStackSize - slots[i].func_190916_E());
				slots[i].func_190920_e(slots[i].func_190916_E() + moved);
				left -= moved;
			}
		for (int i = 0; i < slots.length && left > 0; i++)
			if (slots[i].func_190916_E() == 0) {
				slots[i] = new ItemStack(item, Math.min(left, item.maxStackSize));
				left -= slots[i].func_190916_E();
			}
		if (left > 0)
			player.dropped.add(new ItemStack(item, left));
	}
}
