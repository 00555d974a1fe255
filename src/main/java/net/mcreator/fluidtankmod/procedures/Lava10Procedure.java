/*
 * Reacts to a living entity's main-hand item at a block position. Holding Items.field_151129_at
 * sets the block to FluidLava10Block and leaves one Items.field_151133_ar in hand. Holding
 * Items.field_151133_ar sets it to FluidLava8Block, and for a player it trades one of them for one
 * field_151129_at. The single static executeProcedure reads everything from its dependency map,
 * which must hold entity, x, y, z and world. Each branch places the new block, with the old
 * state's matching properties copied over, before it changes the hand.
 */
package net.mcreator.fluidtankmod.procedures;

import java.util.Map;

import net.mcreator.fluidtankmod.FluidtankmodMod;
import net.mcreator.fluidtankmod.FluidtankmodModElements;
import net.mcreator.fluidtankmod.block.FluidLava10Block;
import net.mcreator.fluidtankmod.block.FluidLava8Block;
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
public class Lava10Procedure extends FluidtankmodModElements.ModElement {
	public Lava10Procedure(FluidtankmodModElements instance) {
		super(instance, 20);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns silently; only a missing key logs the warning. Checks run
		// in order, so the first absent dependency stops the rest.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency entity for procedure Lava10!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency x for procedure Lava10!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency y for procedure Lava10!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency z for procedure Lava10!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency world for procedure Lava10!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each coordinate must be an Integer or a Double; any other number type fails the cast
		// with ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Items are compared by identity: the held stack's func_77973_b against that of a fresh
		// one-item stack, so count and other stack data play no part.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(Items.field_151129_at, 1).func_77973_b()) {
			{
				// The int casts truncate toward zero, so x = -2.5 gives -2 rather than -3.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = FluidLava10Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// carry matching properties over from the old block state
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					// Each old property is matched to the new block's own property through
					// func_185920_a. A missing match is skipped, and a value the new property
					// rejects throws into the empty catch, which keeps the default value instead
					// of aborting the placement.
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			if (entity instanceof LivingEntity) {
				// The whole main-hand stack is replaced by one field_151133_ar, whatever its count
				// was.
				ItemStack _setstack = new ItemStack(Items.field_151133_ar, 1);
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if ((entity) instanceof ServerPlayerEntity)
					((ServerPlayerEntity) (entity)).field_71071_by.func_70296_d();
			}
		} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(Items.field_151133_ar, 1).func_77973_b()) {
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = FluidLava8Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// carry matching properties over from the old block state
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			// The count is read again from the hand at each use. A count of 1 falls to the else
			// branch, which replaces the stack with one field_151129_at.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_190916_E() > 1) {
				// Only players receive the field_151129_at; other living entities still lose one
				// field_151133_ar below.
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(Items.field_151129_at, 1);
					_setstack.func_190920_e((int) 1);
					// ItemHandlerHelper puts the stack into the player's inventory, dropping it in
					// the world if there is no room, and leaves the main hand for the reduced
					// stack.
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Items.field_151133_ar, 1);
					// The count is read here, after the give above. For example, holding 5 leaves
					// a new stack of 4.
					_setstack.func_190920_e((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
							: ItemStack.field_190927_a).func_190916_E() - 1));
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if ((entity) instanceof ServerPlayerEntity)
						((ServerPlayerEntity) (entity)).field_71071_by.func_70296_d();
				}
			} else if (entity instanceof LivingEntity) {
				// A single held field_151133_ar becomes exactly one field_151129_at in the same
				// hand.
				ItemStack _setstack = new ItemStack(Items.field_151129_at, 1);
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if ((entity) instanceof ServerPlayerEntity)
					((ServerPlayerEntity) (entity)).field_71071_by.func_70296_d();
			}
		}
	}
}
