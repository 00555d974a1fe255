// Stand-in for Minecraft 1.16.5's ActionResultType: what a right-click did.
package net.minecraft.util;

public enum ActionResultType {
	/**
	 * CONSUME and FAIL are absent, unlike Minecraft.
	 */
	SUCCESS, PASS
}
