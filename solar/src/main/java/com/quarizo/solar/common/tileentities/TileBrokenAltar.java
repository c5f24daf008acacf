/*
 * Collects ingredients on a broken altar until it becomes a full altar. useItem takes one item
 * from the held stack when it is a gold ingot, a silver ingot from the ore dictionary, or stone,
 * and that count is not yet full. Each accepted item plays an anvil sound, and the counts are
 * saved and synced through the base tile. After each use, checkTransform replaces the block with
 * the altar once all three counts are full. On the server it also drops a journal and records
 * discoveries for the player.
 */
package com.quarizo.solar.common.tileentities;

import com.quarizo.solar.common.registry.ModBlocks;
import com.quarizo.solar.common.registry.ModItems;
import com.quarizo.solar.common.util.CommonUtils;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.oredict.OreDictionary;

public class TileBrokenAltar extends TileBase {

    /**
     * Caps: gold and silver stop at 4 and stone at 8, and checkTransform needs exactly these
     * values.
     */
    private int silverIngots = 0;
    private int goldIngots = 0;
    private int stoneBlocks = 0;

    public int getStoneBlocks() {
        return stoneBlocks;
    }

    public void setStoneBlocks(int stoneBlocks) {
        this.stoneBlocks = stoneBlocks;
    }

    /**
     * The silver and gold accessors are private, so only the stone count can be read or set from
     * outside.
     */
    private int getSilverIngots() {
        return silverIngots;
    }

    private void setSilverIngots(int silverIngots) {
        this.silverIngots = silverIngots;
    }

    private int getGoldIngots() {
        return goldIngots;
    }

    private void setGoldIngots(int goldIngots) {
        this.goldIngots = goldIngots;
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74768_a("silverIngots", silverIngots);
        compound.func_74768_a("goldIngots", goldIngots);
        compound.func_74768_a("stoneBlocks", stoneBlocks);
        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        this.silverIngots = compound.func_74762_e("silverIngots");
        this.goldIngots = compound.func_74762_e("goldIngots");
        this.stoneBlocks = compound.func_74762_e("stoneBlocks");
    }

    public void useItem(ItemStack heldItem, EntityPlayer player, EnumHand hand, BlockPos pos) {
        if (Items.field_151043_k.equals(heldItem.func_77973_b())) {
            // At the cap the ingot is neither taken nor counted, and no sound plays.
            if (goldIngots < 4) {
                setGoldIngots(getGoldIngots() + 1);
                heldItem.func_190920_e(heldItem.func_190916_E() - 1);
                // Puts the shrunk stack back into the same hand.
                player.func_184611_a(hand, heldItem);
                player.func_130014_f_().func_184148_a(null,pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(), SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("minecraft:block.anvil.use")), SoundCategory.BLOCKS, 10.0f, 1.0f);
            }
        }
        // Silver is any item listed under the "ingotSilver" ore name, with its metadata; the first
        // matching entry counts, once. Stone compares only the Item, so its metadata is ignored.
        for (ItemStack i : OreDictionary.getOres("ingotSilver")) {
            if (OreDictionary.itemMatches(i, heldItem, false)) {
                if (silverIngots < 4) {
                    setSilverIngots(getSilverIngots() + 1);
                    heldItem.func_190920_e(heldItem.func_190916_E() - 1);
                    player.func_184611_a(hand, heldItem);
                    player.func_130014_f_().func_184148_a(null,pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(), SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("minecraft:block.anvil.use")), SoundCategory.BLOCKS, 10.0f, 1.0f);
                }
                break;
            }
        }

        if (heldItem.func_77973_b().equals(Item.func_150898_a(Blocks.field_150348_b))) {
            if (stoneBlocks < 8) {
                setStoneBlocks(getStoneBlocks() + 1);
                heldItem.func_190920_e(heldItem.func_190916_E() - 1);
                player.func_184611_a(hand, heldItem);
                player.func_130014_f_().func_184148_a(null,pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(), SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("minecraft:block.anvil.use")), SoundCategory.BLOCKS, 10.0f, 1.0f);
            }
        }

        // Syncs after every use, even when nothing was accepted. The transform check also runs
        // each time, so the last ingredient triggers it at once.
        this.notifyUpdate();

        checkTransform(pos, player);
    }

    private void checkTransform(BlockPos pos, EntityPlayer player) {
        if (this.getGoldIngots() == 4 && this.getSilverIngots() == 4 && this.getStoneBlocks() == 8) {
            // The block swap runs on both sides, while the drop and discoveries are limited to the
            // server, so the journal spawns only once.
            player.func_130014_f_().func_175656_a(pos, ModBlocks.ALTAR.func_176223_P());

            if (!func_145831_w().field_72995_K) {
                // The journal spawns one block above the altar's position.
                EntityItem bookItem = new EntityItem(this.func_145831_w(), pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p(), new ItemStack(ModItems.JOURNAL));
                this.func_145831_w().func_72838_d(bookItem);

                CommonUtils.addDiscoveries(player, "page_me", "page_solar", "page_celestial_altar", "page_ritual_amulet");
            }
        }
    }
}
