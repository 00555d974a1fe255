/*
 * Updates a tank block from whatever the entity holds in its main hand. A milk bucket swaps the
 * block at x, y, z to FluidMilk4Block and returns an empty bucket to the hand. An empty bucket
 * swaps it to FluidMilk2Block and makes one milk bucket from one bucket. Entity, x, y, z and world
 * must all be present in the dependency map. Other held items, or entities that are not living,
 * leave the world and hand as they were. Block-state properties shared by name between the old and
 * new blocks are kept.
 */
package net.mcreator.fluidtankmod.procedures;

import java.util.Map;

import net.mcreator.fluidtankmod.FluidtankmodMod;
import net.mcreator.fluidtankmod.FluidtankmodModElements;
import net.mcreator.fluidtankmod.block.FluidMilk2Block;
import net.mcreator.fluidtankmod.block.FluidMilk4Block;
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
public class Milk3Procedure extends FluidtankmodModElements.ModElement {
	public Milk3Procedure(FluidtankmodModElements instance) {
		super(instance, 72);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A present-but-null value ends the procedure without a log; a missing key is warned about
		// first. Because each check returns, later dependencies are not examined once one fails.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency entity for procedure Milk3!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency x for procedure Milk3!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency y for procedure Milk3!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency z for procedure Milk3!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency world for procedure Milk3!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates are read from an Integer or a Double, and 9 is widened to 9.0. A value of
		// any other type fails its cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The held item must be the very milk bucket item object; stack size and tags do not
		// matter. For non-living entities the empty stack is tested, which matches neither case.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(Items.field_151117_aB, 1).func_77973_b())) {
			{
				// Fractions are cut toward zero by the int cast, so 3.5 becomes 3 and -2.7 becomes
				// -2.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = FluidMilk4Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// Each property on the current block is looked up by name on the new block, and
				// matching values are copied over. A property the new block lacks is skipped.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							// A rejected value throws and is ignored, so that property stays at
							// the new block's default.
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Flag 3 both triggers neighbour updates and sends the new state to clients.
				world.func_180501_a(_bp, _bs, 3);
			}
			if ((entity instanceof LivingEntity)) {
				// Whatever stack is in the main hand is replaced by one empty bucket.
				ItemStack _setstack = new ItemStack(Items.field_151133_ar, 1);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);

				// After the direct slot write, the player's inventory is flagged as changed.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		} else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(Items.field_151133_ar, 1).func_77973_b())) {
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = FluidMilk2Block.block.func_176223_P();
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
			// When the hand holds several buckets, for example 4, a milk bucket is given to the
			// player and 3 buckets remain. Living entities that are not players only lose a
			// bucket.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_190916_E() > 1)) {
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(Items.field_151117_aB, 1);
					_setstack.func_190920_e(1);
					// If the player's inventory is full, the milk bucket is dropped in the world
					// instead of inserted.
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				if ((entity instanceof LivingEntity)) {
					ItemStack _setstack = new ItemStack(Items.field_151133_ar, 1);
					// The hand size is read again after the give, and a new bucket stack one
					// smaller is set.
					_setstack.func_190920_e(((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_190916_E()) - 1));
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);

					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			} else {
				// A lone bucket is replaced in place by one milk bucket, so no separate item is
				// created.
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
