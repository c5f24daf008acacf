// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.util.text.translation;

public class I18n {
	/** Looks the key up in the same en_us.lang tables the client's I18n reads. */
	public static String func_74838_a(String key) {
		return net.minecraft.client.resources.I18n.func_135052_a(key);
	}
}
