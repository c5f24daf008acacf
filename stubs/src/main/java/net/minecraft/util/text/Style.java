// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.util.text;

public class Style {
	public Style func_150238_a(TextFormatting color) {
		// The color is ignored, unlike the game.
		return this;
	}
}
