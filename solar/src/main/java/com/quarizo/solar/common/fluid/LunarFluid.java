/*
 * Defines the fluid "lunar_liquid" with still and flowing textures in the solar namespace, density
 * and viscosity 500, and a pink tint.
 */
package com.quarizo.solar.common.fluid;

import java.awt.Color;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;

public class LunarFluid extends Fluid {

	public LunarFluid() {
		super("lunar_liquid", new ResourceLocation("solar", "blocks/lunar_fluid_still"), new ResourceLocation("solar", "blocks/lunar_fluid_flow"));
		setDensity(500);
		setViscosity(500);
	}
	
	@Override
	public int getColor() {
		return Color.PINK.getRGB();
	}
}
