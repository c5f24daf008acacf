// Stand-in for the game (Forge): written from the Solar mod's callers, not from the game's code.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Iterator;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> extends RegistryNamespaced<ResourceLocation, V> implements IForgeRegistry<V> {
	@Override
	public void register(V value) {
		// Stores by name only; Forge's registry also gives each entry a numeric id.
		field_82596_a.put(value.getRegistryName(), value);
	}

	@SafeVarargs
	@Override
	public final void registerAll(V... values) {
		for (V value : values) register(value);
	}

	@Override
	public boolean containsKey(ResourceLocation key) {
		return field_82596_a.containsKey(key);
	}

	@Override
	public V getValue(ResourceLocation key) {
		return field_82596_a.get(key);
	}

	@Override
	public Collection<V> getValuesCollection() {
		return field_82596_a.values();
	}

	@Override
	public Iterator<V> iterator() {
		return field_82596_a.values().iterator();
	}
}
