/*
 * Changes the tank block at x, y, z according to the item in the entity's main hand. A milk bucket
 * turns the block into FluidMilk15Block and leaves one empty bucket in the hand. An empty bucket
 * turns it into FluidMilk13Block and converts one bucket into a milk bucket. The dependency map
 * must supply entity, x, y, z and world. Any other held item, or an entity that is not living,
 * leaves everything unchanged. The swap keeps each block-state property that the old and new
 * blocks share by name.
 */
package net.mcreator.fluidtankmod.procedures;

import java.util.Map;

import net.mcreator.fluidtankmod.FluidtankmodMod;
import net.mcreator.fluidtankmod.FluidtankmodModElements;
import net.mcreator.fluidtankmod.block.FluidMilk13Block;
import net.mcreator.fluidtankmod.block.FluidMilk15Block;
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
public class Milk14Procedure extends FluidtankmodModElements.ModElement {
	public Milk14Procedure(FluidtankmodModElements instance) {
		super(instance, 94);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but null makes the procedure return silently; only a key missing
		// from the map is logged. The checks run in a fixed order, so only the first absent
		// dependency is reported.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency entity for procedure Milk14!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency x for procedure Milk14!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency y for procedure Milk14!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency z for procedure Milk14!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency world for procedure Milk14!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double, so 4 becomes 4.0. Any other boxed
		// number type fails the cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The held item is compared by reference with the milk bucket item, so stack size and tags
		// are ignored. A non-living entity gives the empty stack, whose item matches neither
		// branch.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(Items.field_151117_aB, 1).func_77973_b())) {
			{
				// The int cast truncates toward zero, so 12.9 becomes 12 and -0.5 becomes 0.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = FluidMilk15Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// For each property of the block now at the position, the new default state takes
				// the same value when the new block has a property of that name. A shared property
				// such as a facing therefore survives the swap.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							// If the new property rejects the copied value, the exception is
							// swallowed and that property keeps its default.
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Flag 3 notifies neighbouring blocks and sends the change to clients.
				world.func_180501_a(_bp, _bs, 3);
			}
			if ((entity instanceof LivingEntity)) {
				// The whole main-hand stack is replaced by a single empty bucket rather than
				// reduced by one.
				ItemStack _setstack = new ItemStack(Items.field_151133_ar, 1);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);

				// The player's inventory is flagged as changed after the direct write to the hand
				// slot.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		} else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(Items.field_151133_ar, 1).func_77973_b())) {
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = FluidMilk13Block.block.func_176223_P();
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
			// With more than one bucket held, for example 5, one bucket becomes a milk bucket and
			// the hand keeps 4. Only a player receives the milk bucket; any other living entity
			// just loses one bucket.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_190916_E() > 1)) {
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(Items.field_151117_aB, 1);
					_setstack.func_190920_e(1);
					// giveItemToPlayer puts the milk bucket into the player's inventory and drops
					// it in the world if there is no room.
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				if ((entity instanceof LivingEntity)) {
					ItemStack _setstack = new ItemStack(Items.field_151133_ar, 1);
					// The hand count is read again after the give and written back as a new stack
					// one smaller, so 5 becomes 4.
					_setstack.func_190920_e(((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_190916_E()) - 1));
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);

					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			} else {
				// A held count of 1 takes this branch, and the single bucket is swapped directly
				// for one milk bucket.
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
