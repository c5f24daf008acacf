/*
 * Defines the fluid "solar_liquid" with still and flowing textures in the solar namespace, density
 * and viscosity 500, and a yellow tint.
 */
package com.quarizo.solar.common.fluid;

import java.awt.Color;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;

public class SolarFluid extends Fluid {

	public SolarFluid() {
		super("solar_liquid", new ResourceLocation("solar", "blocks/solar_fluid_still"), new ResourceLocation("solar", "blocks/solar_fluid_flow"));
		setDensity(500);
		setViscosity(500);
	}
	
	@Override
	public int getColor() {
		return Color.YELLOW.getRGB();
	}
}
