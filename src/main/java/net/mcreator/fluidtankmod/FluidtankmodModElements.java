package net.mcreator.fluidtankmod;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Creates every class tagged {@link ModElement.Tag} that extends {@link ModElement}, in the order of
 * their sort ids, and collects the blocks and items they add. Items are made by the host's item
 * registry event, after every element's initElements() ran.
 */
public class FluidtankmodModElements {
	public final List<Block> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();

	public FluidtankmodModElements() {
		List<ModElement> elements = new ArrayList<>();
		try {
			// Scans the annotations of every loaded mod; only classes tagged ModElement.Tag whose
			// direct superclass is ModElement are created, and deeper subclasses are skipped.
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						if (clazz.getSuperclass() == ModElement.class)
							elements.add((ModElement) clazz.getConstructor(FluidtankmodModElements.class).newInstance(this));
					}
		} catch (ReflectiveOperationException e) {
			// A tagged class without a public (FluidtankmodModElements) constructor, or one that
			// fails to load, stops mod construction here.
			throw new IllegalStateException(e);
		}
		// Sorting by ascending sort id comes before initElements, so the blocks and items lists
		// follow that order; equal ids keep scan order.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final FluidtankmodModElements elements;
		protected final int sortid;

		public ModElement(FluidtankmodModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			return sortid - other.sortid;
		}
	}
}
