/*
 * Responds to the item in an entity's main hand by replacing the block at x, y, z and exchanging
 * the held item. Holding Items.field_151131_as turns the block into FluidWater6Block and leaves
 * one Items.field_151133_ar in the hand. Holding Items.field_151133_ar turns the block into
 * FluidWater4Block and returns one Items.field_151131_as, either given to the player or placed in
 * the hand. In both cases the new block state keeps every property value it shares by name with
 * the old state.
 */
package net.mcreator.fluidtankmod.procedures;

import java.util.Map;

import net.mcreator.fluidtankmod.FluidtankmodMod;
import net.mcreator.fluidtankmod.FluidtankmodModElements;
import net.mcreator.fluidtankmod.block.FluidWater4Block;
import net.mcreator.fluidtankmod.block.FluidWater6Block;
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
public class Water5Procedure extends FluidtankmodModElements.ModElement {
	public Water5Procedure(FluidtankmodModElements instance) {
		super(instance, 42);
	}

	/**
	 * Expects the keys entity, x, y and z (each Integer or Double) and world; a held item matching
	 * neither tested item changes nothing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each check returns early when the value is null, but it warns only when the key is
		// absent, so a key mapped to null aborts without a log line.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency entity for procedure Water5!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency x for procedure Water5!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency y for procedure Water5!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency z for procedure Water5!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency world for procedure Water5!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Integer coordinates are widened to double; a value of any type other than Integer or
		// Double makes the cast throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Only the item identity is compared, not the stack count, so any number of
		// Items.field_151131_as in the main hand takes this branch.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b() == (new ItemStack(Items.field_151131_as, 1)).func_77973_b()) {
			{
				// The (int) cast truncates toward zero, so a coordinate of -3.7 becomes -3 and 3.7
				// becomes 3.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				// Starts from the target block's default state, then overlays values taken from
				// the state now at the position.
				BlockState _bs = FluidWater6Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// carry over matching properties from the current block state
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					// Properties are looked up by name in the new block's own property set,
					// because the old state's Property objects belong to a different block.
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					// A property missing on the new block is skipped; a value the new property
					// rejects throws and is swallowed, so that property keeps its default.
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Writes the assembled state with flag value 3 before any change to the held item.
				world.func_180501_a(_bp, _bs, 3);
			}
			if (entity instanceof LivingEntity) {
				// The whole main-hand stack is replaced by a single Items.field_151133_ar, so a
				// held stack of several Items.field_151131_as is used up as one.
				ItemStack _setstack = new ItemStack(Items.field_151133_ar, 1);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// Only a server player's inventory gets func_70296_d after the hand change; other
				// living entities skip this step.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		} else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
				.func_77973_b() == (new ItemStack(Items.field_151133_ar, 1)).func_77973_b()) {
			{
				// Same property-copying write as the first branch, but the target block is
				// FluidWater4Block.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = FluidWater4Block.block.func_176223_P();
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
			// Reads the count of the stack still in the hand, before anything in the hand is
			// replaced.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_190916_E() > 1) {
				// Only a PlayerEntity receives the extra Items.field_151131_as through
				// ItemHandlerHelper; any other LivingEntity still has its stack reduced below.
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(Items.field_151131_as, 1);
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
				}
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Items.field_151133_ar, 1);
					// The count is read again before the hand is overwritten, so a stack of 16
					// becomes a new stack of 15; any other data on the old stack is not copied.
					_setstack.func_190920_e(((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
							.func_190916_E() - 1));
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			} else {
				// With a count of 1 or less, the held stack is swapped in place for one
				// Items.field_151131_as rather than handing out a second item.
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
