/*
 * Maps each RuneType to a fixed RgbColor used for particles and spell outlines, with white as the
 * fallback for NORMAL and any type without a case of its own.
 */
package com.quarizo.solar.common.util;

import com.quarizo.solar.common.items.enums.RuneType;

public class RGBColorUtil {

	/**
	 * Returned for NORMAL and for any RuneType not listed in the switch.
	 */
	private static final RgbColor NORMAL = new RgbColor(255.0F, 255.0F, 255.0F);
	private static final RgbColor FIRE = new RgbColor(255.0F, 90.0F, 0.0F);
	private static final RgbColor WATER = new RgbColor(0.0F, 110.0F, 255.0F);
	private static final RgbColor EARTH = new RgbColor(120.0F, 80.0F, 30.0F);
	/**
	 * The only colour that is public, so code elsewhere can read WIND without a RuneType.
	 */
	public static final RgbColor WIND = new RgbColor(200.0F, 230.0F, 230.0F);
	private static final RgbColor TIME = new RgbColor(150.0F, 60.0F, 200.0F);
	private static final RgbColor LIFE = new RgbColor(40.0F, 200.0F, 40.0F);
	private static final RgbColor SUN = new RgbColor(255.0F, 215.0F, 0.0F);
	private static final RgbColor MOON = new RgbColor(160.0F, 170.0F, 255.0F);

	public static RgbColor getRuneColor(RuneType type) {
		switch (type) {
			case FIRE: return FIRE;
			case WATER: return WATER;
			case EARTH: return EARTH;
			case WIND: return WIND;
			case TIME: return TIME;
			case LIFE: return LIFE;
			case SUN: return SUN;
			case MOON: return MOON;
			default: return NORMAL;
		}
	}

	/**
	 * The metadata of a rune item is its RuneType ordinal.
	 */
	public static RgbColor getRuneColorFromItem(int meta) {
		// A meta outside the RuneType range throws ArrayIndexOutOfBoundsException rather than
		// falling back to NORMAL.
		return getRuneColor(RuneType.values()[meta]);
	}
}
