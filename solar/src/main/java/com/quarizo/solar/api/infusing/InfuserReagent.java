package com.quarizo.solar.api.infusing;

import com.quarizo.solar.common.items.enums.RuneType;

import net.minecraft.item.Item;

/**
 * An item that, put into the rune infuser, turns blank runes into runes of its type.
 */
public class InfuserReagent {

	private final RuneType runeType;
	private final Item item;

	/**
	 * Both fields are final; loadReagents groups reagents by comparing getRuneType() with ==.
	 */
	public InfuserReagent(RuneType runeType, Item item) {
		this.runeType = runeType;
		this.item = item;
	}

	public RuneType getRuneType() {
		return runeType;
	}

	public Item getItem() {
		return item;
	}
}
