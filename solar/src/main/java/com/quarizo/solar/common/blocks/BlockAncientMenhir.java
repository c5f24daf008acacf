/*
 * Stone block whose variants come from EnumAncientMenhir, each backed by its own
 * TileAncientMenhir. A server-side use hands the player to the tile's activate; the client only
 * reports the use as handled. The block is neither full nor opaque.
 */
package com.quarizo.solar.common.blocks;

import com.quarizo.solar.Solar;
import com.quarizo.solar.common.blocks.base.BlockEnum;
import com.quarizo.solar.common.blocks.enums.EnumAncientMenhir;
import com.quarizo.solar.common.tileentities.TileAncientMenhir;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The five-block column world generation places; right-clicking any part hands the player a ritual
 * page through the base tile.
 */
public class BlockAncientMenhir extends BlockEnum<EnumAncientMenhir> {

    public BlockAncientMenhir(String registryName) {
        super(Material.field_151576_e, EnumAncientMenhir.class);
        func_149663_c("solar.ancient_menhir_");
        func_149647_a(Solar.SOLAR_TAB);
        setRegistryName(registryName);
        // Hardness 3 and blast resistance 5.
        func_149711_c(3F);
        func_149752_b(5F);
        func_149672_a(SoundType.field_185851_d);
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The cast expects the tile at this position to be a TileAncientMenhir; a missing tile
        // gives null, which the next line checks.
        TileAncientMenhir tileEntity = (TileAncientMenhir) world.func_175625_s(pos);
        // activate runs only on the server; true is returned on both sides so the use counts as
        // handled and the held item is not used as well.
        if (!world.field_72995_K && tileEntity != null) tileEntity.activate(player);
        return true;
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        // Each placed block gets a new tile of its own.
        return new TileAncientMenhir();
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        // Neither a full nor an opaque cube, so the faces and light of neighbouring blocks are not
        // culled against it.
        return false;
    }

    @Override
    @Deprecated
    public boolean func_149662_c(IBlockState state) {
        return false;
    }
}
