/*
 * Replaces the block at the given position with a neighbouring FluidMilk block and trades the item
 * in the entity's main hand. Holding Items.field_151117_aB places FluidMilk6Block and leaves one
 * Items.field_151133_ar. Holding Items.field_151133_ar places FluidMilk4Block and returns one
 * Items.field_151117_aB. executeProcedure takes every input from the dependency map, returns early
 * on a null entry, and then always writes the block before touching the hand.
 */
package net.mcreator.fluidtankmod.procedures;

import java.util.Map;

import net.mcreator.fluidtankmod.FluidtankmodMod;
import net.mcreator.fluidtankmod.FluidtankmodModElements;
import net.mcreator.fluidtankmod.block.FluidMilk4Block;
import net.mcreator.fluidtankmod.block.FluidMilk6Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.Property;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.items.ItemHandlerHelper;

@FluidtankmodModElements.ModElement.Tag
public class Milk5Procedure extends FluidtankmodModElements.ModElement {
	public Milk5Procedure(FluidtankmodModElements instance) {
		super(instance, 76);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns without a log line, while an absent key logs a warning
		// first. In either case nothing later runs, so the world is never read with partial
		// inputs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency entity for procedure Milk5!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency x for procedure Milk5!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency y for procedure Milk5!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency z for procedure Milk5!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency world for procedure Milk5!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only Integer and Double are accepted here; an Integer such as 3 widens to 3.0 before the
		// later (int) cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// For a non-living entity, the stack examined is ItemStack.field_190927_a instead of a
		// held stack.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(Items.field_151117_aB, 1).func_77973_b()) {
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = FluidMilk6Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// Properties shared by name with the existing state are copied onto
				// FluidMilk6Block's default state. Names the new block lacks give a null _property
				// and are skipped, and a failing copy is ignored.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception ignored) {
						}
				}
				// The new state is written only after all copies are applied, so the world sees a
				// single replacement.
				world.func_180501_a(_bp, _bs, 3);
			}
			if (entity instanceof LivingEntity) {
				// A held stack of any size becomes exactly one Items.field_151133_ar; a stack of
				// 16 also ends as 1.
				ItemStack _setstack = new ItemStack(Items.field_151133_ar, 1);
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(Items.field_151133_ar, 1).func_77973_b()) {
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				// This is the same copy-and-place sequence as the first branch, with
				// FluidMilk4Block as the target.
				BlockState _bs = FluidMilk4Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception ignored) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			// A count of 1 takes the else path below, while 2 or more keeps the bucket stack and
			// hands one Items.field_151117_aB out separately.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_190916_E() > 1) {
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(Items.field_151117_aB, 1);
					_setstack.func_190920_e((int) 1);
					// This runs only for a PlayerEntity and before the hand is rewritten. The
					// count read next is therefore still the original held count.
					ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, (_setstack));
				}
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Items.field_151133_ar, 1);
					// For example, a held count of 3 becomes 2 here.
					_setstack.func_190920_e(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_190916_E() - 1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			} else {
				if (entity instanceof LivingEntity) {
					// A single held item is traded one-for-one in the main hand.
					ItemStack _setstack = new ItemStack(Items.field_151117_aB, 1);
					_setstack.func_190920_e((int) 1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
	}
}
