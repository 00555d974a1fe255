/*
 * Swaps the block at a given position based on which of two items the entity holds in its main
 * hand, then exchanges that held item for the other one. executeProcedure reads entity, x, y, z
 * and world from the dependency map and stops early if any of them is null. A held
 * Items.field_151129_at places FluidLava13Block and leaves one Items.field_151133_ar in the main
 * hand. A held Items.field_151133_ar places FluidLava11Block and gives back one
 * Items.field_151129_at. That item goes into the main hand, or through ItemHandlerHelper while the
 * stack shrinks by one when it holds more than one. In both branches the block is placed before
 * the hand changes.
 */
package net.mcreator.fluidtankmod.procedures;

import java.util.Map;

import net.mcreator.fluidtankmod.FluidtankmodMod;
import net.mcreator.fluidtankmod.FluidtankmodModElements;
import net.mcreator.fluidtankmod.block.FluidLava11Block;
import net.mcreator.fluidtankmod.block.FluidLava13Block;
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
public class Lava13Procedure extends FluidtankmodModElements.ModElement {
	public Lava13Procedure(FluidtankmodModElements instance) {
		super(instance, 26);
	}

	/**
	 * Each of the five checks returns on a null value but only warns when the key is absent, so a
	 * key that is present and mapped to null aborts silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency entity for procedure Lava13!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency x for procedure Lava13!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency y for procedure Lava13!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency z for procedure Lava13!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency world for procedure Lava13!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double; any other boxed type throws
		// ClassCastException. They are later cast to int, which truncates toward zero, so x = -1.7
		// gives block column -1, not -2.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// A non-living entity is tested with ItemStack.field_190927_a in place of a held stack.
		// Items are compared by reference, so stack count and extra data play no part in the
		// match.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
				.func_77973_b() == new ItemStack(Items.field_151129_at, 1).func_77973_b()) {
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = FluidLava13Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// carry over matching properties of the replaced block
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Writes the state built from the new block's default state plus the values
				// carried over from the old one.
				world.func_180501_a(_bp, _bs, 3);
			}
			if (entity instanceof LivingEntity) {
				// The whole main-hand stack is replaced by a single item, whatever count it had
				// before.
				ItemStack _setstack = new ItemStack(Items.field_151133_ar, 1);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		} else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
				.func_77973_b() == new ItemStack(Items.field_151133_ar, 1).func_77973_b()) {
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = FluidLava11Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// carry over matching properties of the replaced block
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			// The count is read from the stack still in hand, because the hand is only replaced
			// further down.
			if (((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_190916_E() > 1)) {
				// Only a PlayerEntity gets Items.field_151129_at handed back; any other
				// LivingEntity just loses one from its stack.
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(Items.field_151129_at, 1);
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Items.field_151133_ar, 1);
					// Keeps the remaining count, so a stack of 5 becomes 4.
					_setstack.func_190920_e(
							((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_190916_E() - 1));
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			} else {
				// With a count of one or less, the held item is swapped in place for a single
				// Items.field_151129_at.
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Items.field_151129_at, 1);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
	}
}
