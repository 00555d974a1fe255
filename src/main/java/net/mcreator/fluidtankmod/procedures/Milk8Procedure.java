/*
 * Replaces the block at the supplied coordinates with FluidMilk9Block or FluidMilk7Block, chosen
 * by the entity's main-hand item, and then adjusts that hand. When the held item is
 * field_151117_aB, FluidMilk9Block is placed and the hand receives one field_151133_ar. When it is
 * field_151133_ar, FluidMilk7Block is placed and one field_151117_aB comes back, split off when
 * the stack holds more than one. Property values shared by the old and new states are carried over
 * before the single world write. Any other held item leaves everything as it was.
 */
package net.mcreator.fluidtankmod.procedures;

import java.util.Map;

import net.mcreator.fluidtankmod.FluidtankmodMod;
import net.mcreator.fluidtankmod.FluidtankmodModElements;
import net.mcreator.fluidtankmod.block.FluidMilk7Block;
import net.mcreator.fluidtankmod.block.FluidMilk9Block;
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
public class Milk8Procedure extends FluidtankmodModElements.ModElement {
	public Milk8Procedure(FluidtankmodModElements instance) {
		super(instance, 82);
	}

	/**
	 * Takes all inputs from the map; the five null checks must pass before any cast runs,
	 * otherwise the casts below could see null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Returns without logging when the key maps to null; a warning is logged only when the key
		// is absent altogether.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency entity for procedure Milk8!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency x for procedure Milk8!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency y for procedure Milk8!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency z for procedure Milk8!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency world for procedure Milk8!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Accepts only Integer or Double values; for example, an Integer 12 becomes 12.0, and a
		// Long would fail the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The match uses reference equality on func_77973_b against a fresh one-item stack, so two
		// stacks of the same item match regardless of size.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(Items.field_151117_aB, 1).func_77973_b()) {
			{
				// Coordinates are truncated toward zero, so y = 64.9 becomes 64 and z = -3.7
				// becomes -3.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = FluidMilk9Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// carry matching property values over from the old state
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					// The old state's properties are matched to the new block's properties by
					// their func_177701_a key, not by identity, so distinct property objects with
					// the same key still carry their value over.
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The new block is placed once, with flag 3, after the copy loop has built the
				// full state.
				world.func_180501_a(_bp, _bs, 3);
			}
			// The whole main-hand stack is overwritten by one field_151133_ar, even if several
			// field_151117_aB were held.
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(Items.field_151133_ar, 1);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(Items.field_151133_ar, 1).func_77973_b()) {
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = FluidMilk7Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// carry matching property values over from the old state
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			// The count is taken after the block has already changed, so the block update happens
			// whatever the count turns out to be.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_190916_E() > 1) {
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(Items.field_151117_aB, 1);
					_setstack.func_190920_e(1);
					// Only a PlayerEntity receives the returned item this way, because the hand
					// slot is still occupied by the remaining stack.
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Items.field_151133_ar, 1);
					// Shrinks the held stack by one: 3 held leaves 2 field_151133_ar in the hand.
					_setstack.func_190920_e(((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_190916_E() - 1));
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			} else {
				// With exactly one held, the hand slot itself takes the returned field_151117_aB.
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Items.field_151117_aB, 1);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
	}
}
