/*
 * Builds a two-block infuser from two instances of one class, told apart by infuserPart. The
 * BOTTOM instance holds the TileRuneInfuser and the interaction logic, and the TOP instance
 * forwards clicks downward and drops nothing. Placing the bottom writes the top above it. Breaking
 * the bottom spills its slot 0 and clears both blocks. When the top disappears, the bottom's
 * neighbour update breaks and drops the bottom. Both halves report a bounding box covering the
 * whole two-block column.
 */
package com.quarizo.solar.common.blocks;

import com.quarizo.solar.Solar;
import com.quarizo.solar.common.blocks.base.BlockBase;
import com.quarizo.solar.common.blocks.enums.InfuserPart;
import com.quarizo.solar.common.registry.ModBlocks;
import com.quarizo.solar.common.registry.ModItems;
import com.quarizo.solar.common.tileentities.TileRuneInfuser;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockRuneInfuser extends BlockBase {

    /**
     * Selects which half this instance plays; it is set once in the constructor and never changes.
     */
    private final InfuserPart infuserPart;

    public BlockRuneInfuser(String registryName, InfuserPart infuserPart) {
        super(Material.field_151576_e, registryName);
        this.infuserPart = infuserPart;
        // Only the bottom is listed in the creative tab, so players obtain and place bottoms.
        if (infuserPart == InfuserPart.BOTTOM) func_149647_a(Solar.SOLAR_TAB);
        func_149663_c("solar.infuser_");
        func_149711_c(4F);
        func_149672_a(SoundType.field_185851_d);
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // Only a bottom placement builds the pair. The top goes one block up in its default state,
        // a spot canPlaceBlockAt has already required to be air.
        if (infuserPart == InfuserPart.TOP) return;
        BlockPos upPos = pos.func_177984_a();
        worldIn.func_175656_a(upPos, ModBlocks.RUNE_INFUSER_TOP.func_176223_P());
        super.func_180633_a(worldIn, pos, state, placer, stack);
    }

    @Override
    public boolean func_176196_c(World worldIn, BlockPos pos) {
        // The top can never be placed directly; for the bottom, only the space above is checked
        // here.
        if (infuserPart == InfuserPart.TOP) return false;
        return worldIn.func_180495_p(pos.func_177982_a(0, 1, 0)).func_177230_c() == Blocks.field_150350_a;
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // A click on the top half is replayed on the block below with that block's current state,
        // so both halves act as one. The result of the replayed call is ignored.
        if (infuserPart == InfuserPart.TOP) {
            BlockPos posDown = pos.func_177977_b();
            world.func_180495_p(posDown).func_177230_c().func_180639_a(world, posDown, world.func_180495_p(posDown), player, hand, facing, hitX, hitY, hitZ);
            return true;
        }
        // Work happens only on the server and only for the main hand, so a single click is not
        // handled once per hand.
        if (!world.field_72995_K && hand.equals(EnumHand.MAIN_HAND)) {
            TileRuneInfuser tileEntity = (TileRuneInfuser) world.func_175625_s(pos);
            ItemStack heldItem = player.func_184586_b(hand);
            if (tileEntity == null) return true;
            // Sneaking with an empty hand extracts. Holding the ritual amulet clears the reagent
            // instead of being inserted, and any other held stack is inserted. An empty hand
            // without sneaking does nothing.
            if (heldItem.func_190926_b() && player.func_70093_af()) tileEntity.extractItem(player);
            else if (!heldItem.func_190926_b()) {
                if (heldItem.func_77973_b() == ModItems.RITUAL_AMULET)//Contingency clear SpellRuneReagent
                    tileEntity.clearReagent();
                else//Insert Itemstack into Infuser
                    tileEntity.insertItem(player, hand);
            }
        }
        return true;
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        // The top half skips all break handling, including the superclass call.
        if (infuserPart == InfuserPart.TOP) return;
        System.out.println("Part: " + infuserPart.toString());
        System.out.println("Serve world: " + !world.field_72995_K);
        System.out.println(pos.func_177958_n() + "  " + pos.func_177952_p() + "  " + pos.func_177956_o());
        TileRuneInfuser tileEntity = (TileRuneInfuser) world.func_175625_s(pos);
        // On the server, slot 0 is spawned as an item at a random offset in [0.25, 0.75) per axis.
        // The slot is then emptied and the tile marked dirty, so the stack is not also kept in the
        // tile.
        if (!tileEntity.getItemStackHandler().getStackInSlot(0).func_190926_b() && !world.field_72995_K) {
            double offsetX = ((world.field_73012_v.nextFloat() * 0.5F) + 0.25);
            double offsetY = ((world.field_73012_v.nextFloat() * 0.5F) + 0.25);
            double offsetZ = ((world.field_73012_v.nextFloat() * 0.5F) + 0.25);

            EntityItem dropItem = new EntityItem(world, pos.func_177958_n() + offsetX, pos.func_177956_o() + offsetY, pos.func_177952_p() + offsetZ, tileEntity.getItemStackHandler().getStackInSlot(0));
            world.func_72838_d(dropItem);

            tileEntity.getItemStackHandler().setStackInSlot(0, ItemStack.field_190927_a);
            tileEntity.func_70296_d();
        }
        // Both the block above and this position are set to air, so breaking the bottom also
        // removes the top.
        world.func_175656_a(pos.func_177984_a(), Blocks.field_150350_a.func_176223_P());
        world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        super.func_180663_b(world, pos, state);
    }

    @Override
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {
        // When a neighbour changes and the block above is now air, the top is gone. The bottom
        // then runs its break handling and drops itself as an item with fortune 0.
        BlockPos upPos = pos.func_177984_a();
        if (world.func_180495_p(upPos).func_177230_c() == Blocks.field_150350_a) {
            func_180663_b(world, pos, func_176223_P());
            func_176226_b(world, pos, state, 0);
        }
        super.func_189540_a(state, world, pos, block, fromPos);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // The top drops nothing, so a broken pair yields only the bottom's drop.
        return infuserPart == InfuserPart.TOP ? Items.field_190931_a : super.func_180660_a(state, rand, fortune);
    }

    /**
     * Not opaque, not a normal cube and not a full cube, so the tall model renders without
     * neighbour culling and is not treated as solid.
     */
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
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        // Only the bottom keeps a tile entity. Forge calls createTileEntity only when this returns
        // true, so the top never gets one.
        return infuserPart == InfuserPart.BOTTOM;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileRuneInfuser();
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // Both boxes cover the same two-block column, measured from each half. A bottom at y=64
        // spans 64 to 66, and a top at y=65 spans 65-1=64 to 66.
        if (infuserPart == InfuserPart.TOP) return new AxisAlignedBB(0, -1, 0, 1, 1, 1);
        return new AxisAlignedBB(0, 0, 0, 1, 2, 1);
    }
}
