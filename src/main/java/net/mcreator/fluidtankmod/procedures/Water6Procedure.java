/*
 * Responds to the item in an entity's main hand by replacing the block at x, y, z and exchanging
 * the held item. Holding Items.field_151131_as turns the block into FluidWater7Block and leaves
 * one Items.field_151133_ar in the hand. Holding Items.field_151133_ar turns the block into
 * FluidWater5Block and returns one Items.field_151131_as, either given to the player or placed in
 * the hand. In both cases the new block state keeps every property value it shares by name with
 * the old state.
 */
package net.mcreator.fluidtankmod.procedures;

import java.util.Map;

import net.mcreator.fluidtankmod.FluidtankmodMod;
import net.mcreator.fluidtankmod.FluidtankmodModElements;
import net.mcreator.fluidtankmod.block.FluidWater5Block;
import net.mcreator.fluidtankmod.block.FluidWater7Block;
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
public class Water6Procedure extends FluidtankmodModElements.ModElement {
	public Water6Procedure(FluidtankmodModElements instance) {
		super(instance, 44);
	}

	/**
	 * Expects the keys entity, x, y and z (each Integer or Double) and world; a held item matching
	 * neither tested item leaves the world and the hand unchanged.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Returns early on a null value, yet logs only when the key is missing, so a key present
		// with a null value aborts without a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency entity for procedure Water6!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency x for procedure Water6!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency y for procedure Water6!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency z for procedure Water6!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency world for procedure Water6!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is widened to double; a value of any type other than Integer or Double makes
		// the cast throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The test compares item identity only, so a main-hand stack of any size of
		// Items.field_151131_as enters this branch.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b() == (new ItemStack(Items.field_151131_as, 1)).func_77973_b()) {
			{
				// The (int) cast truncates toward zero: -3.7 becomes -3, while 3.7 becomes 3.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				// The new state begins as FluidWater7Block's default and then takes over values
				// from the state currently at the position.
				BlockState _bs = FluidWater7Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// carry over matching properties from the current block state
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					// Properties are matched by name against the new block's property set, since
					// the old state's Property objects belong to another block.
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					// Properties absent from the new block are skipped, and a value the new
					// property rejects throws and is ignored, leaving the default.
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
				// The entire main-hand stack becomes a single Items.field_151133_ar, so several
				// held Items.field_151131_as are used up together.
				ItemStack _setstack = new ItemStack(Items.field_151133_ar, 1);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// func_70296_d is called on the inventory only for a server player; other living
				// entities skip it.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		} else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
				.func_77973_b() == (new ItemStack(Items.field_151133_ar, 1)).func_77973_b()) {
			{
				// Same property-copying write as the first branch, but the target block is
				// FluidWater5Block.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = FluidWater5Block.block.func_176223_P();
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
			// Checks the count of the stack still in the hand, before any replacement.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_190916_E() > 1) {
				// Only a PlayerEntity is given the extra Items.field_151131_as; another
				// LivingEntity still has its stack reduced below.
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(Items.field_151131_as, 1);
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
				}
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Items.field_151133_ar, 1);
					// The count is read before the hand is overwritten, so 16 held becomes a new
					// stack of 15 with no other data from the old stack.
					_setstack.func_190920_e(((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
							.func_190916_E() - 1));
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			} else {
				// With a count of 1 or less, the held stack is replaced directly by one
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
