package net.mcreator.fluidtankmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.fluidtankmod.block.FluidLava2Block;
import net.mcreator.fluidtankmod.block.FluidLava3Block;
import net.mcreator.fluidtankmod.procedures.Lava3Procedure;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import standin.StandInServer;

class FluidtankmodModTest {
	/**
	 * Every block id the mod should register, in the expected registration order; the registries
	 * keep insertion order, so registering in another order fails the first test.
	 */
	private static final List<String> NAMES = Arrays.asList(("fluid_tank fluid_lava fluid_lava_2 fluid_lava_3 fluid_lava_4 fluid_lava_5 fluid_lava_6"
			+ " fluid_lava_7 fluid_lava_8 fluid_lava_9 fluid_lava_10 fluid_lava_11 fluid_lava_12 fluid_lava_13 fluid_lava_14 fluid_lava_15"
			+ " fluid_water_4 fluid_water_5 fluid_water_6 fluid_water_7 fluid_water_8 fluid_water_11 fluid_water_12 fluid_water_13"
			+ " fluid_water_14 fluid_water_15 fluid_milk fluid_milk_2 fluid_milk_3 fluid_milk_4 fluid_milk_5 fluid_milk_6 fluid_milk_7"
			+ " fluid_milk_8 fluid_milk_9 fluid_milk_10 fluid_milk_13 fluid_milk_14 fluid_milk_15").split(" "));
	private static StandInServer server;

	@BeforeAll
	static void loadMod() throws Exception {
		server = new StandInServer();
	}

	@BeforeEach
	void emptyInventory() {
		// Resets all 36 slots, the hand slot included, to the empty stack; placed blocks stay in
		// the world between tests.
		Arrays.fill(server.player.field_71071_by.mainInventory, ItemStack.field_190927_a);
	}

	/**
	 * Runs the commands in order and returns only the last report, since each report already shows
	 * the state left by every earlier command.
	 */
	private static String run(String... commands) {
		String output = "";
		for (String command : commands)
			output = server.execute(command);
		return output;
	}

	@Test
	void hostRegistersEveryBlockAndItsItem() {
		List<String> ids = NAMES.stream().map(name -> "fluidtankmod:" + name).collect(Collectors.toList());
		// Vanilla buckets are registered too, so both lists are filtered to the mod's namespace
		// before comparing; the item list must match because each block adds one BlockItem under
		// the block's name.
		assertEquals(ids, server.blocks.entries.keySet().stream().filter(id -> id.startsWith("fluidtankmod:")).collect(Collectors.toList()));
		assertEquals(ids, server.items.entries.keySet().stream().filter(id -> id.startsWith("fluidtankmod:")).collect(Collectors.toList()));
	}

	@Test
	void tabHoldsEveryBlockItemWithTheTankAsIcon() {
		// Expects the tab line, then each mod item indented by two spaces; vanilla buckets have no
		// group and are not listed, and the exact match means only this one tab may exist.
		assertEquals("tab tabfluid_tank_tab icon fluidtankmod:fluid_tank search bar false\n  fluidtankmod:" + String.join("\n  fluidtankmod:", NAMES),
				run("tabs"));
	}

	@Test
	void lavaBucketsFillAndEmptyTheLavaTank() {
		// Level 3 plus a lava bucket becomes level 4 and leaves an empty bucket in hand.
		assertEquals("block 0 64 0: fluidtankmod:fluid_lava_4\nhand: 1 minecraft:bucket\ninventory: empty",
				run("setblock 0 64 0 fluidtankmod:fluid_lava_3", "hold minecraft:lava_bucket 1", "use 0 64 0"));
		// Holding 3 empty buckets on level 4 drains one level: one bucket is used, 2 stay in hand,
		// and the filled lava bucket goes to the first free slot.
		assertEquals("block 0 64 0: fluidtankmod:fluid_lava_3\nhand: 2 minecraft:bucket\ninventory: 1 minecraft:lava_bucket",
				run("hold minecraft:bucket 3", "use 0 64 0"));
		// Draining the lowest lava level gives back the empty tank; the single bucket becomes a
		// lava bucket in hand, and the one from the previous step is still in the inventory.
		assertEquals("block 0 64 0: fluidtankmod:fluid_tank\nhand: 1 minecraft:lava_bucket\ninventory: 1 minecraft:lava_bucket",
				run("setblock 0 64 0 fluidtankmod:fluid_lava", "hold minecraft:bucket 1", "use 0 64 0"));
		// A milk bucket on a lava tank changes neither the block nor the hand.
		assertEquals("block 0 64 0: fluidtankmod:fluid_lava_12\nhand: 1 minecraft:milk_bucket\ninventory: 1 minecraft:lava_bucket",
				run("setblock 0 64 0 fluidtankmod:fluid_lava_12", "hold minecraft:milk_bucket 1", "use 0 64 0"));
	}

	@Test
	void milkBucketsFillAndEmptyTheMilkTank() {
		assertEquals("block 5 70 5: fluidtankmod:fluid_milk_3\nhand: 1 minecraft:bucket\ninventory: empty",
				run("setblock 5 70 5 fluidtankmod:fluid_milk_2", "hold minecraft:milk_bucket 1", "use 5 70 5"));
		// Draining with a stack of 4: milk_14 drops to 13, 3 buckets stay in hand and one milk
		// bucket is given to the inventory.
		assertEquals("block 5 70 5: fluidtankmod:fluid_milk_13\nhand: 3 minecraft:bucket\ninventory: 1 minecraft:milk_bucket",
				run("setblock 5 70 5 fluidtankmod:fluid_milk_14", "hold minecraft:bucket 4", "use 5 70 5"));
		assertEquals("block 5 70 5: fluidtankmod:fluid_milk_15\nhand: 1 minecraft:bucket\ninventory: 1 minecraft:milk_bucket",
				run("setblock 5 70 5 fluidtankmod:fluid_milk_14", "hold minecraft:milk_bucket 1", "use 5 70 5"));
		// Water on a full milk tank is ignored, so the report matches the previous one except for
		// the held item.
		assertEquals("block 5 70 5: fluidtankmod:fluid_milk_15\nhand: 1 minecraft:water_bucket\ninventory: 1 minecraft:milk_bucket",
				run("hold minecraft:water_bucket 1", "use 5 70 5"));
	}

	@Test
	void waterBucketsFillAndEmptyTheWaterTank() {
		assertEquals("block -3 10 8: fluidtankmod:fluid_water_6\nhand: 1 minecraft:bucket\ninventory: empty",
				run("setblock -3 10 8 fluidtankmod:fluid_water_5", "hold minecraft:water_bucket 1", "use -3 10 8"));
		// Draining water_13 with one bucket gives water_12, and the single bucket becomes a water
		// bucket in hand.
		assertEquals("block -3 10 8: fluidtankmod:fluid_water_12\nhand: 1 minecraft:water_bucket\ninventory: empty",
				run("setblock -3 10 8 fluidtankmod:fluid_water_13", "hold minecraft:bucket 1", "use -3 10 8"));
		assertEquals("block -3 10 8: fluidtankmod:fluid_water_12\nhand: 1 minecraft:lava_bucket\ninventory: empty",
				run("hold minecraft:lava_bucket 1", "use -3 10 8"));
	}

	@Test
	void procedureChangesNothingWithoutEveryDependencyAndALivingEntity() {
		List<String> warnings = new ArrayList<>();
		// Records the formatted text of each message logged while attached; it is started first,
		// as log4j does not pass events to an appender that is not started.
		AbstractAppender appender = new AbstractAppender("warnings", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				warnings.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		((Logger) FluidtankmodMod.LOGGER).addAppender(appender);
		run("setblock 1 1 1 fluidtankmod:fluid_lava_2", "hold minecraft:lava_bucket 1");
		Map<String, Object> dependencies = dependencies(1, 1, 1);
		// Without a world key the procedure logs exactly one warning naming the missing
		// dependency.
		dependencies.remove("world");
		Lava3Procedure.executeProcedure(dependencies);
		assertEquals(Arrays.asList("Failed to load dependency world for procedure Lava3!"), warnings);
		// A world key mapped to null logs nothing more, as the count of 1 checked below shows, and
		// changes nothing.
		dependencies.put("world", null);
		Lava3Procedure.executeProcedure(dependencies);
		dependencies.put("world", server.world);
		// A bare Entity that is not a LivingEntity, with every other key present; the procedure
		// must still leave the block and the hand as they were.
		dependencies.put("entity", new Entity() {
		});
		Lava3Procedure.executeProcedure(dependencies);
		((Logger) FluidtankmodMod.LOGGER).removeAppender(appender);
		assertEquals(1, warnings.size());
		// After all three calls the block is still lava_2 and the hand still holds the lava
		// bucket.
		assertSame(FluidLava2Block.block, server.world.func_180495_p(new BlockPos(1, 1, 1)).func_177230_c());
		assertSame(Items.field_151129_at, server.player.func_184614_ca().func_77973_b());
	}

	@Test
	void procedureTakesCoordinatesAsDoubles() {
		run("setblock 2 3 4 fluidtankmod:fluid_lava_2", "hold minecraft:lava_bucket 1");
		// Boxed Doubles instead of Integers must still move lava_2 to lava_3 and leave an empty
		// bucket in hand.
		Lava3Procedure.executeProcedure(dependencies(2.0, 3.0, 4.0));
		assertSame(FluidLava3Block.block, server.world.func_180495_p(new BlockPos(2, 3, 4)).func_177230_c());
		assertSame(Items.field_151133_ar, server.player.func_184614_ca().func_77973_b());
	}

	/**
	 * Builds a fresh mutable map on each call, so a test may remove or replace keys; the
	 * coordinates are taken as Object so callers can pass any boxed number.
	 */
	private static Map<String, Object> dependencies(Object x, Object y, Object z) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", server.player);
		dependencies.put("x", x);
		dependencies.put("y", y);
		dependencies.put("z", z);
		dependencies.put("world", server.world);
		return dependencies;
	}
}
