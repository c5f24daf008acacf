/*
 * Immutable holder for three float channels, stored exactly as given with no clamping to the 0-255
 * scale.
 */
package com.quarizo.solar.common.util;

/**
 * A colour with each channel on a 0-255 scale.
 */
public class RgbColor {

	private final float red;
	private final float green;
	private final float blue;

	public RgbColor(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public float getRed() {
		return red;
	}

	public float getGreen() {
		return green;
	}

	public float getBlue() {
		return blue;
	}
}
