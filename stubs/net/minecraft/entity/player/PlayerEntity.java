// Stand-in for Minecraft 1.16.5's PlayerEntity: a 36-slot inventory whose first slot is the selected
// one, held in the main hand, and the stacks dropped at the player.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory();
	public final List<ItemStack> dropped = new ArrayList<>();

	@Override
	public ItemStack func_184614_ca() {
		// Always slot 0; Minecraft holds the selected hotbar slot.
		return field_71071_by.mainInventory[0];
	}

	@Override
	public void func_184611_a(Hand hand, ItemStack stack) {
		field_71071_by.mainInventory[0] = stack;
	}
}
