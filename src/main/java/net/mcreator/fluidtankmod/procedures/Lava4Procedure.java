/*
 * Changes the block at a position and the entity's main-hand item according to what is held.
 * executeProcedure reads entity, x, y, z and world from a string-keyed map and exits early on any
 * null value. If the held item matches Items.field_151129_at, it writes FluidLava4Block and puts
 * one Items.field_151133_ar in the hand. If it matches field_151133_ar, it writes FluidLava2Block
 * and hands back one field_151129_at, replacing the item or giving it beside a reduced stack. The
 * old state's matching properties are applied to the new state before it is written.
 */
package net.mcreator.fluidtankmod.procedures;

import java.util.Map;

import net.mcreator.fluidtankmod.FluidtankmodMod;
import net.mcreator.fluidtankmod.FluidtankmodModElements;
import net.mcreator.fluidtankmod.block.FluidLava2Block;
import net.mcreator.fluidtankmod.block.FluidLava4Block;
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
public class Lava4Procedure extends FluidtankmodModElements.ModElement {

	/**
	 * There are no fields, and executeProcedure is static, so the instance holds nothing the
	 * procedure depends on.
	 */
	public Lava4Procedure(FluidtankmodModElements instance) {
		super(instance, 8);

	}

	/**
	 * The five dependencies are checked in order, and the first null aborts before any world
	 * access. A missing key logs a warning; a key present with a null value returns quietly.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {

			if (!dependencies.containsKey("entity"))

				FluidtankmodMod.LOGGER.warn("Failed to load dependency entity for procedure Lava4!");

			return;

		}

		if (dependencies.get("x") == null) {

			if (!dependencies.containsKey("x"))

				FluidtankmodMod.LOGGER.warn("Failed to load dependency x for procedure Lava4!");

			return;

		}

		if (dependencies.get("y") == null) {

			if (!dependencies.containsKey("y"))

				FluidtankmodMod.LOGGER.warn("Failed to load dependency y for procedure Lava4!");

			return;

		}

		if (dependencies.get("z") == null) {

			if (!dependencies.containsKey("z"))

				FluidtankmodMod.LOGGER.warn("Failed to load dependency z for procedure Lava4!");

			return;

		}

		if (dependencies.get("world") == null) {

			if (!dependencies.containsKey("world"))

				FluidtankmodMod.LOGGER.warn("Failed to load dependency world for procedure Lava4!");

			return;

		}

		Entity entity = (Entity) dependencies.get("entity");

		// An Integer or a Double is accepted here, and other boxed types fail the cast. The later
		// int cast truncates toward zero, so x = 10.7 gives 10 and x = -3.2 gives -3.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");

		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");

		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");

		IWorld world = (IWorld) dependencies.get("world");

		// A non-living entity is tested with ItemStack.field_190927_a in place of a held stack.
		// The branch is taken only when the item is the same object as that of field_151129_at.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == (new ItemStack(Items.field_151129_at, 1)).func_77973_b()) {

			{

				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);

				BlockState _bs = FluidLava4Block.block.func_176223_P();

				BlockState _bso = world.func_180495_p(_bp);

				// carry over matching properties from the old state
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {

					// Properties are paired by func_177701_a between the old state and the new
					// block. A property with no counterpart gives null and is left at the new
					// block's default.
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());

					if (_property != null && _bs.func_177229_b(_property) != null)
						try {

							// A value that the paired property refuses raises an exception, which
							// is discarded so the default stays and the copying continues.
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());

						} catch (Exception e) {

						}

				}

				// A single write places the finished state after all carried properties are set.
				world.func_180501_a(_bp, _bs, 3);

			}

			if ((entity instanceof LivingEntity)) {

				// The hand is overwritten with one field_151133_ar regardless of the previous
				// count, so 4 held becomes 1.
				ItemStack _setstack = new ItemStack(Items.field_151133_ar, 1);

				_setstack.func_190920_e(1);

				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);

				// Only for a ServerPlayerEntity is func_70296_d called on field_71071_by after the
				// swap.
				if ((entity instanceof ServerPlayerEntity))

					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();

			}

		} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == (new ItemStack(Items.field_151133_ar, 1)).func_77973_b()) {

			{

				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);

				BlockState _bs = FluidLava2Block.block.func_176223_P();

				BlockState _bso = world.func_180495_p(_bp);

				// carry over matching properties from the old state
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

			// The count is read after the block change. Over one splits the stack; otherwise the
			// single item is swapped in place.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_190916_E() > 1) {

				// Only a PlayerEntity receives the extra field_151129_at; other living entities
				// lose one item with nothing given in return.
				if ((entity instanceof PlayerEntity)) {

					{

						ItemStack _setstack = new ItemStack(Items.field_151129_at, 1);

						_setstack.func_190920_e(1);

						ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);

					}

				}

				if ((entity instanceof LivingEntity)) {

					ItemStack _setstack = new ItemStack(Items.field_151133_ar, 1);

					// The hand keeps the held count minus one, so a stack of 3 leaves 2 there plus
					// the one field_151129_at given separately.
					_setstack.func_190920_e(((entity instanceof LivingEntity)
							? ((LivingEntity) entity).func_184614_ca()
							: ItemStack.field_190927_a).func_190916_E() - 1);

					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);

					if ((entity instanceof ServerPlayerEntity))

						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();

				}

			} else {

				// With a single item, the hand becomes one field_151129_at, and no separate item
				// is given.
				if ((entity instanceof LivingEntity)) {

					ItemStack _setstack = new ItemStack(Items.field_151129_at, 1);

					_setstack.func_190920_e(1);

					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);

					if ((entity instanceof ServerPlayerEntity))

						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();

				}

			}

		}

	}

}
