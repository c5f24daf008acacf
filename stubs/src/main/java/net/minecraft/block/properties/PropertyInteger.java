// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.block.properties;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * Unlike the game, this throws nothing for min below 0 or max not above min.
 */
public class PropertyInteger implements IProperty<Integer> {
	private final String name;
	private final List<Integer> allowedValues;

	protected PropertyInteger(String name, int min, int max) {
		this.name = name;
		this.allowedValues = IntStream.rangeClosed(min, max).boxed().collect(Collectors.toList());
	}

	public static PropertyInteger func_177719_a(String name, int min, int max) {
		return new PropertyInteger(name, min, max);
	}

	@Override
	public String func_177701_a() {
		return name;
	}

	@Override
	public Collection<Integer> func_177700_c() {
		return allowedValues;
	}

	@Override
	public String func_177702_a(Integer value) {
		return value.toString();
	}
}
