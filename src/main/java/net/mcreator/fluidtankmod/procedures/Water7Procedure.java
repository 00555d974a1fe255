/*
 * Responds to the item in an entity's main hand by replacing the block at x, y, z and exchanging
 * the held item. Holding Items.field_151131_as turns the block into FluidWater8Block and leaves
 * one Items.field_151133_ar in the hand. Holding Items.field_151133_ar turns the block into
 * FluidWater6Block and returns one Items.field_151131_as, either given to the player or placed in
 * the hand. In both cases the new block state keeps every property value it shares by name with
 * the old state.
 */
package net.mcreator.fluidtankmod.procedures;

import java.util.Map;

import net.mcreator.fluidtankmod.FluidtankmodMod;
import net.mcreator.fluidtankmod.FluidtankmodModElements;
import net.mcreator.fluidtankmod.block.FluidWater6Block;
import net.mcreator.fluidtankmod.block.FluidWater8Block;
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
public class Water7Procedure extends FluidtankmodModElements.ModElement {
	public Water7Procedure(FluidtankmodModElements instance) {
		super(instance, 46);
	}

	/**
	 * Expects the keys entity, x, y and z (each Integer or Double) and world; holding anything
	 * other than the two tested items does nothing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value ends the call, but the warning appears only when the key itself is absent,
		// so an explicit null aborts silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency entity for procedure Water7!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency x for procedure Water7!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency y for procedure Water7!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency z for procedure Water7!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency world for procedure Water7!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Integers are widened to double; any value type other than Integer or Double makes the
		// cast throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Only the item type is compared, so any stack size of Items.field_151131_as in the main
		// hand selects this branch.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b() == (new ItemStack(Items.field_151131_as, 1)).func_77973_b()) {
			{
				// Truncation toward zero by the (int) cast maps -3.7 to -3 and 3.7 to 3.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				// The new state starts as FluidWater8Block's default and then takes over values
				// from the block now at the position.
				BlockState _bs = FluidWater8Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// carry over matching properties from the current block state
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					// Each old property is looked up by name on the new block, because the old
					// state's Property objects belong to a different block.
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					// Unknown names are skipped, and a value the new property rejects throws and
					// is ignored, so that property stays at its default.
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The block is written with flag value 3 before the held item changes.
				world.func_180501_a(_bp, _bs, 3);
			}
			if (entity instanceof LivingEntity) {
				// The whole main-hand stack is replaced by one Items.field_151133_ar, so a held
				// stack of several Items.field_151131_as is used up as one.
				ItemStack _setstack = new ItemStack(Items.field_151133_ar, 1);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// Only a server player's inventory gets func_70296_d after the hand change.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		} else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
				.func_77973_b() == (new ItemStack(Items.field_151133_ar, 1)).func_77973_b()) {
			{
				// Same property-copying write as the first branch, but the target block is
				// FluidWater6Block.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = FluidWater6Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// carry over matching properties from the current block state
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
			// Uses the count of the stack still in the hand, read before anything is replaced.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_190916_E() > 1) {
				// Only a PlayerEntity is given the extra Items.field_151131_as; any other
				// LivingEntity still has its stack reduced below.
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(Items.field_151131_as, 1);
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
				}
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Items.field_151133_ar, 1);
					// The count is read before the overwrite, so 16 held becomes a new stack of
					// 15; no other data from the old stack is copied.
					_setstack.func_190920_e(((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
							.func_190916_E() - 1));
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			} else {
				// With a count of 1 or less, the held stack is swapped directly for one
				// Items.field_151131_as instead of handing out a second item.
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Items.field_151131_as, 1);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
	}
}
