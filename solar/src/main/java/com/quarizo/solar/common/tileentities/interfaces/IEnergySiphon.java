package com.quarizo.solar.common.tileentities.interfaces;

/**
 * Marks a tile entity that can siphon energy.
 */
public interface IEnergySiphon
{

}
