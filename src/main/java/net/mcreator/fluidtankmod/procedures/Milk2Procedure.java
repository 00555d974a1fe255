/*
 * Reacts to the entity's main-hand item at a tank position. Holding a milk bucket places
 * FluidMilk3Block at x, y, z and leaves an empty bucket in the hand. Holding an empty bucket
 * places FluidMilkBlock and turns one bucket into a milk bucket. All inputs come through the
 * dependency map, which needs entity, x, y, z and world. Properties of the old block are carried
 * over when the new block defines a property with the same name. Non-living entities and other
 * held items cause no change.
 */
package net.mcreator.fluidtankmod.procedures;

import java.util.Map;

import net.mcreator.fluidtankmod.FluidtankmodMod;
import net.mcreator.fluidtankmod.FluidtankmodModElements;
import net.mcreator.fluidtankmod.block.FluidMilk3Block;
import net.mcreator.fluidtankmod.block.FluidMilkBlock;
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
public class Milk2Procedure extends FluidtankmodModElements.ModElement {
	public Milk2Procedure(FluidtankmodModElements instance) {
		super(instance, 70);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A dependency whose value is null stops the procedure; a warning is logged only when its
		// key is absent entirely. Checks run entity, x, y, z, world, so only the first failure is
		// reported.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency entity for procedure Milk2!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency x for procedure Milk2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency y for procedure Milk2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency z for procedure Milk2!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency world for procedure Milk2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer coordinate is widened to double; only Integer and Double are accepted, and
		// any other boxed type throws a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The milk bucket item is matched by identity, ignoring count and tags. A non-living
		// entity counts as holding the empty stack, so neither branch runs.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(Items.field_151117_aB, 1).func_77973_b())) {
			{
				// Casting to int drops the fraction toward zero, so 7.8 becomes 7 and -1.2 becomes
				// -1.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = FluidMilk3Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// The new default state inherits the value of every old-state property whose name
				// also exists on the new block. For example, a facing property keeps its direction
				// across the swap.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							// Values the new property does not allow throw here; the catch skips
							// them and leaves that property at its default.
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Flag 3 updates neighbours and syncs the new state to clients.
				world.func_180501_a(_bp, _bs, 3);
			}
			if ((entity instanceof LivingEntity)) {
				// The milk bucket stack is overwritten in the main hand by exactly one empty
				// bucket.
				ItemStack _setstack = new ItemStack(Items.field_151133_ar, 1);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);

				// The player's inventory is marked changed after the hand slot is set directly.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		} else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(Items.field_151133_ar, 1).func_77973_b())) {
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = FluidMilkBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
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
			// For a stack larger than one bucket, for example 3, a milk bucket goes to the player
			// and the hand drops to 2. Non-player living entities get no milk bucket but still
			// lose one bucket.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_190916_E() > 1)) {
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(Items.field_151117_aB, 1);
					_setstack.func_190920_e(1);
					// The milk bucket goes into the player's inventory, or is dropped in the world
					// when there is no free room.
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				if ((entity instanceof LivingEntity)) {
					ItemStack _setstack = new ItemStack(Items.field_151133_ar, 1);
					// The count is re-read from the hand after the give and written back minus
					// one.
					_setstack.func_190920_e(((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_190916_E()) - 1));
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);

					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			} else {
				// With exactly one bucket, or fewer, the hand is replaced by a single milk bucket
				// instead of giving a separate item.
				if ((entity instanceof LivingEntity)) {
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
