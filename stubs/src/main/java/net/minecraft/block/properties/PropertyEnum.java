// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import net.minecraft.util.IStringSerializable;

/**
 * Unlike the game, this throws nothing for an empty value list or two values with the same name,
 * and ignores the value class.
 */
public class PropertyEnum<T extends Enum<T> & IStringSerializable> implements IProperty<T> {
	private final String name;
	private final List<T> allowedValues;

	protected PropertyEnum(String name, Class<T> valueClass, Collection<T> allowedValues) {
		this.name = name;
		this.allowedValues = List.copyOf(allowedValues);
	}

	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> valueClass) {
		return new PropertyEnum<>(name, valueClass, Arrays.asList(valueClass.getEnumConstants()));
	}

	@Override
	public String func_177701_a() {
		return name;
	}

	@Override
	public Collection<T> func_177700_c() {
		return allowedValues;
	}

	@Override
	public String func_177702_a(T value) {
		return value.func_176610_l();
	}
}
