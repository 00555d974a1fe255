/*
 * Moves the block at (x, y, z) between FluidLava7Block and FluidLava5Block by what a living entity
 * holds in its main hand, trading the held item each way. With field_151129_at in hand the block
 * becomes FluidLava7Block and the hand one field_151133_ar. With field_151133_ar in hand it
 * becomes FluidLava5Block and the entity ends up with a field_151129_at. Only the two listed items
 * have any effect; every other held item leaves world and hand untouched.
 */
package net.mcreator.fluidtankmod.procedures;

import java.util.Map;

import net.mcreator.fluidtankmod.FluidtankmodMod;
import net.mcreator.fluidtankmod.FluidtankmodModElements;
import net.mcreator.fluidtankmod.block.FluidLava5Block;
import net.mcreator.fluidtankmod.block.FluidLava7Block;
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
public class Lava7Procedure extends FluidtankmodModElements.ModElement {
	public Lava7Procedure(FluidtankmodModElements instance) {
		super(instance, 14);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Null values end the procedure early; the warning is logged only when the key itself is
		// absent, not when it maps to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency entity for procedure Lava7!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency x for procedure Lava7!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency y for procedure Lava7!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency z for procedure Lava7!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FluidtankmodMod.LOGGER.warn("Failed to load dependency world for procedure Lava7!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Integer and Double both end up as double; other boxed numbers fail the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The check uses item identity only, so stack count and any other stack data play no part
		// in choosing the branch.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(Items.field_151129_at, 1).func_77973_b()) {
			{
				// Truncation toward zero maps a double such as 12.9 to 12 and -0.5 to 0.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = FluidLava7Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// Each property of the current state whose counterpart exists on FluidLava7Block
				// keeps its value; the counterpart is found through func_185920_a with the old
				// key's func_177701_a result, and an exception while applying a value leaves the
				// default in place.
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
			if (entity instanceof LivingEntity) {
				// The hand becomes exactly one field_151133_ar, whatever the size of the
				// field_151129_at stack held.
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
				// Taking lava out lowers this tank one level, from level 6 to FluidLava5Block, as
				// in the other procedures.
				BlockState _bs = FluidLava5Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// Same property carry-over as above, now onto FluidLava5Block's default state.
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
			// A stack above 1 splits: one field_151129_at goes to a player and the hand keeps
			// count minus one; a lone item is exchanged directly.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_190916_E() > 1) {
				// Players only; giveItemToPlayer drops the item near the player if the inventory
				// is full, and a non-player mob gets no field_151129_at.
				if (entity instanceof PlayerEntity)
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), new ItemStack(Items.field_151129_at, 1));
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Items.field_151133_ar, 1);
					// Because the given item is a different item, the count read here is still the
					// pre-give count; holding 2 leaves 1.
					_setstack.func_190920_e(((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_190916_E() - 1));
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			} else {
				// With one field_151133_ar held, the hand becomes a single field_151129_at.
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
