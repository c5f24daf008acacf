/*
 * Tile entity created for each ritual stone block; its tick method and poop() do nothing.
 */
package com.quarizo.solar.common.tileentities;

import net.minecraft.util.ITickable;

public class TileRitualStone extends TileBase implements ITickable {

    @Override
    public void func_73660_a() {

    }

    public void poop() {

    }
}
