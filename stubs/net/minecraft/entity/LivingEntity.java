// Stand-in for Minecraft 1.16.5's LivingEntity: an entity with a main hand.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

public abstract class LivingEntity extends Entity {
	public abstract ItemStack func_184614_ca();

	public abstract void func_184611_a(Hand hand, ItemStack stack);
}
