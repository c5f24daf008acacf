/*
 * Altar block whose work is done by its TileAltar tile entity. A main-hand click with
 * func_70093_af true goes to shiftClickInteract. On the server, a click holding the book item
 * consumes one and grants a journal and four discovery pages. Any other non-empty stack goes to
 * insertItem. When the block is removed, the altar's item handler contents are dropped into the
 * world first. The shape is a 0.8-high slab-like box, and every state carries a TileAltar.
 */
package com.quarizo.solar.common.blocks;

import com.quarizo.solar.Solar;
import com.quarizo.solar.common.blocks.base.BlockBase;
import com.quarizo.solar.common.registry.ModItems;
import com.quarizo.solar.common.tileentities.TileAltar;
import com.quarizo.solar.common.util.CommonUtils;
import com.quarizo.solar.common.util.itemhandler.AltarIH;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;

public class BlockAltar extends BlockBase {

    /**
     * Sets stone material, the mod's creative tab, hardness 4.0 and the stone sound.
     */
    public BlockAltar(String name) {
        super(Material.field_151576_e, name);
        func_149647_a(Solar.SOLAR_TAB);
        func_149711_c(4.0F);
        func_149672_a(SoundType.field_185851_d);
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

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The cast relies on createTileEntity always producing a TileAltar at this position, and a
        // null tile is handled just below.
        TileAltar tileAltar = (TileAltar) world.func_175625_s(pos);
        // The stack comes from the inventory's func_70448_g, not from the hand argument, so it
        // only matches the hand because off-hand calls return early.
        ItemStack stack = player.field_71071_by.func_70448_g();

        // Off-hand calls return true without acting, so each click is handled once, through the
        // main hand.
        if (hand == EnumHand.OFF_HAND || tileAltar == null) return true;

        if (player.func_70093_af()) {
            tileAltar.shiftClickInteract(player);
        } else if (!stack.func_190926_b()) {
            // On the server one book is consumed for a journal and the listed pages are unlocked.
            // Otherwise the item goes into the altar.
            if (!world.field_72995_K && stack.func_77973_b() == Items.field_151122_aG) {
                // Shrinks the held stack by one; a stack of 1 becomes a count of 0, which the
                // inventory treats as empty.
                stack.func_190920_e(stack.func_190916_E() - 1);
                player.field_71071_by.func_70441_a(new ItemStack(ModItems.JOURNAL));
                CommonUtils.addDiscoveries(player, "page_me", "page_solar", "page_celestial_altar", "page_ritual_amulet");
            } else {
                // On the client the book check is skipped, so there a book also reaches
                // insertItem.
                tileAltar.insertItem(player, hand);
            }
        }
        return true;
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        // Drops spawn only on the server, so items are not duplicated by the client.
        if (!worldIn.field_72995_K) {
            TileAltar tileAltar = (TileAltar) worldIn.func_175625_s(pos);
            AltarIH altarHandler = tileAltar.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);

            // Spawns one EntityItem per slot at the block's integer corner coordinates, passing
            // each slot's stack as returned by the handler.
            for (int i = 0; i < altarHandler.getSlots(); i++) {
                EntityItem item = new EntityItem(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), altarHandler.getStackInSlot(i));
                worldIn.func_72838_d(item);
            }
        }
        // The tile's handler is read before delegating to the base class, while the tile is still
        // at pos.
        super.func_180663_b(worldIn, pos, state);
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // Full width and depth, but only 0.8 of a block tall.
        return new AxisAlignedBB(0.0, 0.0, 0.0, 1.0, 0.8, 1.0);
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileAltar();
    }
}
