/*
 * Defines a rock-material block backed by a TileSpellAnchor. On the server, a right-click either
 * inserts the held stack or, when the player sneaks, passes the interaction to the tile. Breaking
 * the block spills every slot of the tile's item handler into the world. The tile comes from the
 * ITileEntityProvider hook.
 */
package com.quarizo.solar.common.blocks;

import com.quarizo.solar.Solar;
import com.quarizo.solar.common.blocks.base.BlockBase;
import com.quarizo.solar.common.tileentities.TileSpellAnchor;
import com.quarizo.solar.common.util.itemhandler.SpellAnchorIH;

import javax.annotation.Nullable;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;

public class BlockSpellAnchor extends BlockBase implements ITileEntityProvider {

    public BlockSpellAnchor(String registryName) {
        super(Material.field_151576_e, registryName);
        func_149647_a(Solar.SOLAR_TAB);
    }

    @Override
    @Deprecated
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean isNormalCube(IBlockState state, IBlockAccess world, BlockPos pos) {
        return false;
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The client returns at once and the server does the work; both report the click as
        // handled.
        if (world.field_72995_K) return true;
        TileSpellAnchor tileEntity = (TileSpellAnchor) world.func_175625_s(pos);
        // Reads the selected hotbar stack, which is the main-hand stack. The check below handles
        // only the main hand, so off-hand clicks do nothing.
        ItemStack stack = player.field_71071_by.func_70448_g();
        if (hand != EnumHand.OFF_HAND && tileEntity != null) {
            // Sneaking goes to the tile whatever is held. Otherwise, an empty hand does nothing
            // and any other stack is passed to insertItem along with the clicking hand.
            if (player.func_70093_af()) {
                tileEntity.shiftClickInteract(player);
            } else {
                if (stack.func_190926_b()) return true;
                tileEntity.insertItem(player, hand);
            }
        }
        return true;
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        if (!world.field_72995_K) {
            TileSpellAnchor tileSpellAnchor = (TileSpellAnchor) world.func_175625_s(pos);
            // The handler is fetched through the item-handler capability with no side, and the
            // cast requires it to be a SpellAnchorIH.
            SpellAnchorIH spellAnchorIH = (SpellAnchorIH) tileSpellAnchor.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
            for (int i = 0; i < spellAnchorIH.getSlots(); i++) {
                // Each slot becomes an item entity at the block's lower corner with a 20-tick (one
                // second) pickup delay.
                EntityItem item = new EntityItem(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), spellAnchorIH.getStackInSlot(i));
                item.func_174867_a(20);
                world.func_72838_d(item);
            }
        }
        super.func_180663_b(world, pos, state);
    }

    @Nullable
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileSpellAnchor();
    }
}
