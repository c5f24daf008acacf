// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {
	private final String text;
	private final Style style = new Style();

	public TextComponentString(String text) {
		this.text = text;
	}

	@Override
	public Style func_150256_b() {
		return style;
	}

	@Override
	public String func_150260_c() {
		return text;
	}
}
