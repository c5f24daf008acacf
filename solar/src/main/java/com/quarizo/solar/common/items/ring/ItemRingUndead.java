package com.quarizo.solar.common.items.ring;

/**
 * Undead ring
 *
 */
public class ItemRingUndead extends ItemRingBase {

	/**
	 * Adds no behaviour beyond the base ring.
	 */
	public ItemRingUndead(String registryName) {
		super(registryName);
	}

}
