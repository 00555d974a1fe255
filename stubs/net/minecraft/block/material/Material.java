// Stand-in for Minecraft 1.16.5's Material: the two materials the mod and the stand-in world use.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material();
	public static final Material field_151576_e = new Material();
}
