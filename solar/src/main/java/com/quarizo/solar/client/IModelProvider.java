package com.quarizo.solar.client;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

/**
 * Gives the item model variant for each metadata; ClientProxy registers one model per entry.
 */
public interface IModelProvider {

	/**
	 * By default only metadata 0 gets a variant, named "inventory"; override to list more
	 * metadata.
	 */
	default void gatherVariants(Int2ObjectMap<String> variants) {
		variants.put(0, "inventory");
	}
}
