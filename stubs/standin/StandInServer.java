// Stand-in for the Minecraft 1.16.5 server with the Forge loader. It loads the mod as the loader does:
// reads META-INF/mods.toml, scans the mod's classes for annotations, constructs the class marked @Mod
// with that mod id, then fires the block and the item registry events. It keeps one world and one
// player, and runs one command a line from standard input (see README.md).
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;

public class StandInServer {
	public final IForgeRegistry<Block> blocks = new IForgeRegistry<>();
	public final IForgeRegistry<Item> items = new IForgeRegistry<>();
	public final World world = new World();
	public final ServerPlayerEntity player = new ServerPlayerEntity();
	private BlockPos last = new BlockPos(0, 0, 0);

	public StandInServer() throws Exception {
		Configurator.setRootLevel(Level.INFO);
		// Only the four vanilla buckets are registered before the mod; Minecraft's item registry
		// holds every vanilla item.
		items.registerAll(Items.field_151133_ar, Items.field_151129_at, Items.field_151117_aB, Items.field_151131_as);
		Path modsToml = Paths.get(getClass().getClassLoader().getResource("META-INF/mods.toml").toURI());
		Path modFile = modsToml.getParent().getParent();
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(modsToml), StandardCharsets.UTF_8));
		modId.find();
		ModFileScanData scanData = new ModFileScanData();
		try (Stream<Path> files = Files.walk(modFile)) {
			for (Iterator<Path> file = files.filter(path -> path.toString().endsWith(".class")).iterator(); file.hasNext();) {
				ClassReader reader = new ClassReader(Files.readAllBytes(file.next()));
				reader.accept(new ClassVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), Type.getObjectType(reader.getClassName())));
						return null;
					}
				}, ClassReader.SKIP_CODE);
			}
		}
		new ModList(Collections.singletonList(scanData));
		FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modId.group(1));
		for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
			if (annotation.getAnnotationType().equals(Type.getType(Mod.class))) {
				Class<?> modClass = Class.forName(annotation.getClassType().getClassName());
				if (modClass.getAnnotation(Mod.class).value().equals(context.modId))
					modClass.getConstructor().newInstance();
			}
		// Only the block and item registry events are fired, blocks first; Forge fires one
		// Register event for each registry.
		context.getModEventBus().post(new RegistryEvent.Register<>(Block.class, blocks));
		context.getModEventBus().post(new RegistryEvent.Register<>(Item.class, items));
	}

	public String execute(String command) {
		String[] words = command.trim().split("\\s+");
		try {
			switch (words[0]) {
			case "setblock":
				BlockPos pos = position(words);
				world.func_180501_a(pos, lookup(blocks, words[4]).func_176223_P(), 3);
				last = pos;
				break;
			case "hold":
				player.func_184611_a(Hand.MAIN_HAND, new ItemStack(lookup(items, words[1]), Integer.parseInt(words[2])));
				break;
			case "use":
				last = position(words);
				BlockState state = world.func_180495_p(last);
				// The hit result is empty and the returned action result is ignored; in Minecraft
				// the hit carries the face and the point that was clicked.
				state.func_177230_c().func_225533_a_(state, world, last, player, Hand.MAIN_HAND, new BlockRayTraceResult());
				break;
			case "tabs":
				return tabs();
			default:
				return "error: unknown command " + words[0];
			}
		} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
			return "error: usage: setblock X Y Z ID | hold ID COUNT | use X Y Z | tabs";
		} catch (IllegalArgumentException e) {
			return "error: " + e.getMessage();
		}
		List<String> lines = new ArrayList<>();
		lines.add("block " + last.func_177958_n() + " " + last.func_177956_o() + " " + last.func_177952_p() + ": "
				+ world.func_180495_p(last).func_177230_c().getRegistryName());
		lines.add("hand: " + describe(player.func_184614_ca()));
		List<String> inventory = new ArrayList<>();
		for (int slot = 1; slot < player.field_71071_by.mainInventory.length; slot++)
			if (player.field_71071_by.mainInventory[slot].func_190916_E() > 0)
				inventory.add(describe(player.field_71071_by.mainInventory[slot]));
		lines.add("inventory: " + (inventory.isEmpty() ? "empty" : String.join(", ", inventory)));
		for (ItemStack stack : player.dropped)
			lines.add("dropped: " + describe(stack));
		player.dropped.clear();
		return String.join("\n", lines);
	}

	private String tabs() {
		List<String> lines = new ArrayList<>();
		for (ItemGroup tab : ItemGroup.GROUPS) {
			lines.add("tab " + tab.label + " icon " + tab.func_78016_d().func_77973_b().getRegistryName() + " search bar " + tab.hasSearchBar());
			for (Item item : items.entries.values())
				if (item.group == tab)
					lines.add("  " + item.getRegistryName());
		}
		return String.join("\n", lines);
	}

	private static BlockPos position(String[] words) {
		return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}

	private static <V extends ForgeRegistryEntry<V>> V lookup(IForgeRegistry<V> registry, String id) {
		V value = registry.entries.get(id);
		if (value == null)
			throw new IllegalArgumentException("unknown id " + id);
		return value;
	}

	private static String describe(ItemStack stack) {
		return stack.func_190916_E() > 0 ? stack.func_190916_E() + " " + stack.func_77973_b().getRegistryName() : "empty";
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			if (!line.trim().isEmpty())
				System.out.println(server.execute(line));
	}
}
