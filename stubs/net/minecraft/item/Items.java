// Stand-in for Minecraft 1.16.5's Items: the four buckets.
package net.minecraft.item;

public class Items {
	public static final Item field_151133_ar = item("minecraft:bucket", 16);
	public static final Item field_151129_at = item("minecraft:lava_bucket", 1);
	public static final Item field_151117_aB = item("minecraft:milk_bucket", 1);
	public static final Item field_151131_as = item("minecraft:water_bucket", 1);

	private static Item item(String name, int maxStackSize) {
		return new Item(new Item.Properties().maxStackSize(maxStackSize)).setRegistryName(name);
	}
}
