// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.Rotation;

/** Every combination of the block's property values, each one state object. */
public class BlockStateContainer {
	/**
	 * Skips the game's checks on property names and values, and holds no precomputed table of
	 * neighbouring states.
	 */
	private final Block block;
	private final Map<Map<IProperty<?>, Comparable<?>>, IBlockState> states = new HashMap<>();
	private final IBlockState baseState;

	public BlockStateContainer(Block block, IProperty<?>... properties) {
		this.block = block;
		IProperty<?>[] sorted = properties.clone();
		Arrays.sort(sorted, Comparator.comparing(IProperty::func_177701_a));
		List<Map<IProperty<?>, Comparable<?>>> combinations = new ArrayList<>();
		combinations.add(new LinkedHashMap<>());
		for (IProperty<?> property : sorted) {
			List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<IProperty<?>, Comparable<?>> values : combinations) {
				for (Comparable<?> value : property.func_177700_c()) {
					Map<IProperty<?>, Comparable<?>> more = new LinkedHashMap<>(values);
					more.put(property, value);
					next.add(more);
				}
			}
			combinations = next;
		}
		for (Map<IProperty<?>, Comparable<?>> values : combinations) states.put(values, new StateImplementation(Collections.unmodifiableMap(values)));
		this.baseState = states.get(combinations.get(0));
	}

	public IBlockState func_177621_b() {
		return baseState;
	}

	public static class Builder {
		private final Block block;
		private final List<IProperty<?>> properties = new ArrayList<>();

		public Builder(Block block) {
			this.block = block;
		}

		public Builder add(IProperty<?>... props) {
			properties.addAll(Arrays.asList(props));
			return this;
		}

		public BlockStateContainer build() {
			return new BlockStateContainer(block, properties.toArray(new IProperty<?>[0]));
		}
	}

	private class StateImplementation implements IBlockState {
		private final Map<IProperty<?>, Comparable<?>> values;

		StateImplementation(Map<IProperty<?>, Comparable<?>> values) {
			this.values = values;
		}

		@Override
		public Block func_177230_c() {
			return block;
		}

		@SuppressWarnings("unchecked")
		@Override
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
			// Gives null for a property the state lacks, where the game throws
			// IllegalArgumentException.
			return (T) values.get(property);
		}

		@Override
		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
			Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
			changed.put(property, value);
			// A property the state lacks, or a value outside its allowed list, finds no state and
			// gives null, where the game throws IllegalArgumentException.
			return states.get(changed);
		}

		@Override
		public IBlockState func_185907_a(Rotation rotation) {
			return block.func_185499_a(this, rotation);
		}

		@Override
		public Material func_185904_a() {
			return block.func_149688_o(this);
		}

		@SuppressWarnings({"unchecked", "rawtypes"})
		@Override
		public String toString() {
			if (values.isEmpty()) return String.valueOf(block.getRegistryName());
			return block.getRegistryName() + values.entrySet().stream()
					.map(e -> e.getKey().func_177701_a() + "=" + ((IProperty) e.getKey()).func_177702_a((Comparable) e.getValue()))
					.collect(Collectors.joining(",", "[", "]"));
		}
	}
}
