/*
 * Defines a stone column three blocks tall whose state stores a variant and a horizontal facing,
 * with a TileMenhir in each of the three blocks. Placement needs three air blocks in a column. The
 * placement handler writes the two upper blocks and points their tiles at the base's tile.
 * Breaking an upper part re-runs the break logic at the base position when a menhir is still
 * there. The base pass clears the column and drops one menhir item plus whatever the base tile
 * holds in slot 0. Normal drops are turned off, so only this manual drop applies.
 */
package com.quarizo.solar.common.blocks;

import com.quarizo.solar.Solar;
import com.quarizo.solar.common.blocks.base.BlockEnum;
import com.quarizo.solar.common.blocks.enums.EnumMenhir;
import com.quarizo.solar.common.registry.ModBlocks;
import com.quarizo.solar.common.tileentities.TileMenhir;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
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
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockMenhir extends BlockEnum<EnumMenhir> {

    /**
     * Reuses the horizontal facing property, so the column faces one of four horizontal
     * directions; the facing fills the two low bits of the metadata.
     */
    public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

    public BlockMenhir(String registryName) {
        super(Material.field_151576_e, EnumMenhir.class);
        // Translation key ends in an underscore; ItemBlockEnum appends the variant name.
        func_149663_c("solar.menhir_");
        func_149647_a(Solar.SOLAR_TAB);
        setRegistryName(registryName);
        // Hardness 3, blast resistance 5 and stone sounds; harvest level 0 lets any pickaxe mine
        // it.
        func_149711_c(3F);
        func_149752_b(5F);
        func_149672_a(SoundType.field_185851_d);
        setHarvestLevel("pickaxe", 0);
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // Reports every right-click as handled while doing nothing, so the click goes no further.
        return true;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // Returns the empty item so ordinary harvesting yields nothing. The break handler spawns
        // the menhir item itself, once per column rather than once per block.
        return Items.field_190931_a;
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        // The cast expects a TileMenhir. On the client, or where no tile entity exists, the method
        // returns before any work, including the superclass call.
        TileMenhir tileEntity = (TileMenhir) world.func_175625_s(pos);
        if (world.field_72995_K || tileEntity == null) return;
        // A tile whose base is itself is treated as the base of the column; upper tiles got their
        // base in the placement handler.
        if (tileEntity.getBaseMenhir() == tileEntity) {
            // If the base position still reads as a block, it is only set to air and the method
            // returns, skipping the drops and the superclass call. The drops below run only on a
            // pass where this position already reads as air.
            if (world.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a) {
                world.func_175698_g(pos);
                return;
            }
            // Clears whatever non-air block sits one and two levels above the base.
            if (world.func_180495_p(pos.func_177982_a(0, 1, 0)).func_177230_c() != Blocks.field_150350_a)
                world.func_175698_g(pos.func_177982_a(0, 1, 0));
            if (world.func_180495_p(pos.func_177982_a(0, 2, 0)).func_177230_c() != Blocks.field_150350_a)
                world.func_175698_g(pos.func_177982_a(0, 2, 0));
            // Each offset is nextFloat()*0.5+0.25, so it lies in [0.25, 0.75). For example, 0.4
            // gives 0.45, which keeps the drop inside the base block's cube.
            double offsetX = ((world.field_73012_v.nextFloat() * 0.5F) + 0.25);
            double offsetY = ((world.field_73012_v.nextFloat() * 0.5F) + 0.25);
            double offsetZ = ((world.field_73012_v.nextFloat() * 0.5F) + 0.25);

            // A single menhir item with metadata 0 is dropped for the whole column, using the
            // default pickup delay.
            EntityItem dropItem = new EntityItem(world, pos.func_177958_n() + offsetX, pos.func_177956_o() + offsetY, pos.func_177952_p() + offsetZ, new ItemStack(Item.func_150898_a(ModBlocks.MENHIR)));
            dropItem.func_174869_p();
            world.func_72838_d(dropItem);

            // When the base tile's slot 0 holds anything, that stack is dropped too, at its own
            // random offset in the same range.
            if (!tileEntity.getItemStackHandler().getStackInSlot(0).func_190926_b()) {
                offsetX = ((world.field_73012_v.nextFloat() * 0.5F) + 0.25);
                offsetY = ((world.field_73012_v.nextFloat() * 0.5F) + 0.25);
                offsetZ = ((world.field_73012_v.nextFloat() * 0.5F) + 0.25);
                dropItem = new EntityItem(world, pos.func_177958_n() + offsetX, pos.func_177956_o() + offsetY, pos.func_177952_p() + offsetZ, tileEntity.getItemStackHandler().getStackInSlot(0));
                dropItem.func_174869_p();
                world.func_72838_d(dropItem);
            }
        } else if (world.func_180495_p(tileEntity.getBaseMenhir().func_174877_v()).func_177230_c() == ModBlocks.MENHIR)//Break base block
            func_180663_b(world, tileEntity.getBaseMenhir().func_174877_v(), world.func_180495_p(tileEntity.getBaseMenhir().func_174877_v()));
        super.func_180663_b(world, pos, state);
    }

    /**
     * Every block of the column gets a TileMenhir, not only the base, so upper blocks can keep
     * their link to the base.
     */
    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileMenhir();
    }

    /**
     * Not a full cube, so neighbouring faces are still drawn around the model.
     */
    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    /**
     * Not opaque, so light passes through and adjacent faces are not culled.
     */
    @Override
    @Deprecated
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    /**
     * The facing is the opposite of the placer's horizontal facing, so the front turns toward the
     * player. The held stack's metadata is used as an index into getTypes(), so it must lie within
     * the variant range. For example, metadata 1 while the player faces north gives variant 1
     * facing south.
     */
    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        return this.func_176223_P()
                   .func_177226_a(FACING, placer.func_174811_aO()
                                                .func_176734_d())
                   .func_177226_a(getProperty(), getTypes()[placer.func_184586_b(hand)
                                                                  .func_77952_i()]);
    }

    /**
     * The target position and the two above it must all be air, since placement fills all three.
     */
    @Override
    public boolean func_176196_c(World worldIn, BlockPos pos) {
        if (worldIn.func_180495_p(pos).func_177230_c() == Blocks.field_150350_a && worldIn.func_180495_p(pos.func_177982_a(0, 1, 0)).func_177230_c() == Blocks.field_150350_a && worldIn.func_180495_p(pos.func_177982_a(0, 2, 0)).func_177230_c() == Blocks.field_150350_a)
            return true;
        else return false;
    }

    /**
     * Writes the same facing to all three levels with flag 2, which sends the change to clients.
     * Each level gets the first variant, whatever variant the placement state carried.
     */
    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        worldIn.func_180501_a(pos, state.func_177226_a(FACING, placer.func_174811_aO()
                                                                      .func_176734_d())
                                        .func_177226_a(getProperty(), getTypes()[0]), 2);
        worldIn.func_180501_a(pos.func_177982_a(0, 1, 0), state.func_177226_a(FACING, placer.func_174811_aO()
                                                                                            .func_176734_d())
                                                               .func_177226_a(getProperty(), getTypes()[0]), 2);
        worldIn.func_180501_a(pos.func_177982_a(0, 2, 0), state.func_177226_a(FACING, placer.func_174811_aO()
                                                                                            .func_176734_d())
                                                               .func_177226_a(getProperty(), getTypes()[0]), 2);
        // These tile entities exist only once the blocks above are set, so the linking must follow
        // those writes. The casts expect each of the three positions to hold a TileMenhir now.
        TileMenhir menhir1 = (TileMenhir) worldIn.func_175625_s(pos.func_177982_a(0, 1, 0));
        TileMenhir menhir2 = (TileMenhir) worldIn.func_175625_s(pos.func_177982_a(0, 2, 0));
        menhir1.setBaseMenhir((TileMenhir) worldIn.func_175625_s(pos));
        menhir2.setBaseMenhir((TileMenhir) worldIn.func_175625_s(pos));
        super.func_180633_a(worldIn, pos, state, placer, stack);
    }

    /**
     * Rotation turns only the facing; the variant is copied over unchanged.
     */
    @Override
    public IBlockState func_185499_a(IBlockState state, Rotation rot) {
        return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)))
                    .func_177226_a(getProperty(), state.func_177229_b(getProperty()));
    }

    /**
     * Mirroring is applied as the rotation that the mirror implies for the current facing.
     */
    @Override
    public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)))
                    .func_177226_a(getProperty(), state.func_177229_b(getProperty()));
    }

    /**
     * Both the variant property and FACING must be listed here, because setting a property the
     * container lacks throws.
     */
    @Override
    protected BlockStateContainer createStateContainer() {
        return new BlockStateContainer.Builder(this).add(getProperty(), FACING)
                                                    .build();
    }

    /**
     * Packs variant*4 plus the facing's horizontal index (0 to 3). For example, variant 2 with
     * facing index 1 gives 9. Four-bit metadata leaves room for at most four variants.
     */
    @Override
    public int func_176201_c(IBlockState state) {

        int facingInt = state.func_177229_b(FACING).func_176736_b();
        int meta = state.func_177229_b(getProperty()).ordinal();
        return meta * 4 + facingInt;
    }

    /**
     * Reverses the packing for variants 0 to 2 only. For example, 9 falls in 8..11, giving variant
     * 2 and facing index 1. Values 12 to 15 fall through to variant 0 with facing index 0.
     */
    @Override
    public IBlockState func_176203_a(int meta) {
        int variant = 0;
        int facing = 0;

        if (meta >= 0 && meta <= 3) {
            variant = 0;
            facing = meta;
        } else if (meta >= 4 && meta <= 7) {
            variant = 1;
            facing = meta - 4;
        } else if (meta >= 8 && meta <= 11) {
            variant = 2;
            facing = meta - 8;
        }
        return func_176223_P().func_177226_a(getProperty(), getTypes()[variant])
                              .func_177226_a(FACING, EnumFacing.func_176731_b(facing));
    }
}
