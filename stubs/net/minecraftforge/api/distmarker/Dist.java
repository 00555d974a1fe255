// Stand-in for Forge's Dist: the side a member belongs to.
package net.minecraftforge.api.distmarker;

public enum Dist {
	/**
	 * No DEDICATED_SERVER here, unlike Forge.
	 */
	CLIENT
}
