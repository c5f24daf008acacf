/*
 * Unrepaired altar block. On the first server-side click by a player, it shows a one-time lore
 * message and records that on the player's saved data. After that, it passes the held stack to
 * TileBrokenAltar.useItem for repair. The block yields nothing from func_149745_a, is not a full
 * cube, and uses a 0.8-high box.
 */
package com.quarizo.solar.common.blocks;

import com.quarizo.solar.Solar;
import com.quarizo.solar.common.blocks.base.BlockBase;
import com.quarizo.solar.common.data.PlayerData;
import com.quarizo.solar.common.data.WorldData;
import com.quarizo.solar.common.tileentities.TileBrokenAltar;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockBrokenAltar extends BlockBase {

    /**
     * Sent in dark purple the first time each player uses the block.
     */
    private final String firstUseString = "It seems the altar has received a lot of corrosion damage from the weather over thousands of years. The stone and metal bits have been compromised to such an extent that trying to move the broken altar will make it crumble into nothing. Maybe I should repair it first with some stone, gold and silver.";

    /**
     * Sets stone material, the mod's creative tab, hardness 2.0 and the stone sound.
     */
    public BlockBrokenAltar(String name) {
        super(Material.field_151576_e, name);
        func_149647_a(Solar.SOLAR_TAB);
        func_149711_c(2.0F);
        func_149672_a(SoundType.field_185851_d);
    }

    /**
     * All logic runs only on the server. The intro message is sent once per player,
     * tracked by touchedBrokenAltar.
     */
    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if(!world.field_72995_K) {
            // A null save skips the message and flag entirely, but the repair logic below still
            // runs.
            PlayerData.PlayerSave save = PlayerData.getDataFromPlayer(player);
            if(save != null && !save.touchedBrokenAltar) {
                TextComponentString string = new TextComponentString(firstUseString);
                string.func_150256_b().func_150238_a(TextFormatting.DARK_PURPLE);
                player.func_145747_a(string);
                save.touchedBrokenAltar = true;
                // Calls func_76185_a on the WorldData of the player's world after the flag is
                // flipped, so the change is registered with the stored data.
                WorldData.get(player.func_130014_f_()).func_76185_a();
            }

            ItemStack heldItem = player.func_184586_b(hand);
            TileBrokenAltar tileEntity = (TileBrokenAltar) world.func_175625_s(pos);
            // Returning false here, rather than true, leaves the click unhandled when the tile is
            // missing or func_70093_af is true.
            if (tileEntity == null || player.func_70093_af()) {
                return false;
            } else {
                // A held stack whose item is Items.field_190931_a ends the interaction without
                // calling useItem.
                if(heldItem.func_77973_b() == Items.field_190931_a) return true;
                // Both hands reach useItem, each with its own held stack, since unlike the other
                // blocks there is no off-hand filter.
                tileEntity.useItem(heldItem, player, hand, pos);
            }
        }
        // The client always returns true and runs none of the logic above.
        return true;
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return new AxisAlignedBB(0.0, 0.0, 0.0, 1.0, 0.8, 1.0);
    }

    @Override
    public int func_149745_a(Random random) {
        return 0;
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileBrokenAltar();
    }

    @Deprecated
    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean isNormalCube(IBlockState state, IBlockAccess world, BlockPos pos) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }
}
