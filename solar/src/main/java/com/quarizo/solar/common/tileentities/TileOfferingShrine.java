/*
 * A multiblock block entity that holds offered items, matches them against registered offering
 * recipes when a player uses a ritual amulet, and after a tick countdown spawns the recipe's
 * output and consumes the offerings. Using the shrine with any other item inserts one item from
 * the hand, and extractItem hands one stack back. The active recipe is kept as its registration
 * name, with an empty string meaning idle. The item handler and that name are saved to NBT, but
 * runningTicks is not, so after a load the countdown starts again from zero.
 */
package com.quarizo.solar.common.tileentities;

import com.quarizo.solar.api.recipes.OfferingRecipe;
import com.quarizo.solar.api.recipes.OfferingRecipeRegister;
import com.quarizo.solar.common.blocks.multiblocks.MultiblockComponent;
import com.quarizo.solar.common.registry.ModBlocks;
import com.quarizo.solar.common.registry.ModItems;
import com.quarizo.solar.common.tileentities.multiblock.TileMultiblock;
import com.quarizo.solar.common.util.itemhandler.OfferingShrineIH;

import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;

public class TileOfferingShrine extends TileMultiblock {
    // The amount of ticks needed to perform the ritual
    public static final float OFFERING_TICKS = 100f;
    private OfferingShrineIH itemStackHandler;
    /**
     * Empty means no ritual is running; otherwise it holds a registration name that is resolved
     * only when the countdown finishes.
     */
    private String offeringRecipe = "";
    /**
     * Counts ticks since the ritual began and is reset to zero when it completes.
     */
    private int runningTicks = 0;

    public TileOfferingShrine() {
        itemStackHandler = new OfferingShrineIH();
    }

    public void func_73660_a() {
        if (!offeringRecipe.equalsIgnoreCase("")) {
            // The counter is raised before it is compared, and the test is <=, so it climbs from 0
            // to 101 and the output spawns on the 102nd tick after the recipe is set.
            if (runningTicks <= OFFERING_TICKS) {
                runningTicks++;
            } else {
                OfferingRecipe recipe = OfferingRecipeRegister.getByRegistrationName(offeringRecipe);

                // If the name no longer resolves, the recipe and counter stay set, so this lookup
                // is repeated on every later tick.
                if (recipe == null) return;

                // Only the logical server (world not remote) spawns the item, but both sides still
                // reset the state below.
                if (!field_145850_b.field_72995_K){
                    // The output entity appears ten blocks above the shrine's position.
                    field_145850_b.func_72838_d(new EntityItem(field_145850_b, func_174877_v().func_177958_n(),
                            func_174877_v().func_177956_o() + 10, func_174877_v().func_177952_p(),
                            recipe.getOutputStack()));
                }

                // reset recipe and running ticks
                offeringRecipe = "";
                runningTicks = 0;
                // Clearing the handler is what consumes the offered items.
                itemStackHandler.clear();
            }
        }
    }

    public void onUse(EntityPlayer player, EnumHand hand) {
        ItemStack heldItem = player.func_184586_b(hand);

        if (heldItem.func_77973_b() == ModItems.RITUAL_AMULET) {
            // The amulet does nothing unless the surrounding structure validates.
            if (!validMultiblock()) return;

            LinkedList<ItemStack> itemStacks = itemStackHandler.getOfferItemStacks();

            // loop through the registry to find matching item stacks to create a string of the Recipe name
            List<OfferingRecipe> offeringRecipes = OfferingRecipeRegister.getRecipes();
            for (OfferingRecipe recipe : offeringRecipes) {
                boolean matches = true;

                List<Ingredient> ingredients = recipe.getIngredients();
                // Compare each of the eight offering slots with the recipe's ingredients
                for (int i = 7; i >= 0; i--) {
                    ItemStack ingredientStack = ingredients.get(i).func_193365_a()[0];

                    ItemStack offeredStack = itemStacks.get(i);
                    if (!offeredStack.func_77969_a(ingredientStack)) matches = false;
                }
                if (matches) {
                    // The first recipe in registry order that matches wins.
                    offeringRecipe = OfferingRecipeRegister.getRegistrationName(recipe);
                    notifyUpdate();
                    break;
                }
            }
        } else {
            // A one-item copy is offered so that each use adds exactly one item, whatever the size
            // of the held stack.
            ItemStack insertStack = heldItem.func_77946_l();
            insertStack.func_190920_e(1);

            ItemStack returnStack = itemStackHandler.insertItem(insertStack, false);
            // The hand is reduced only when the handler took the whole item; a held count of 1
            // leaves the hand empty.
            if (returnStack.func_190926_b()) {
                if (heldItem.func_190916_E() <= 1) player.func_184611_a(hand, ItemStack.field_190927_a);
                else heldItem.func_190920_e(heldItem.func_190916_E() - 1);
            }
            // Clients are notified even when the insertion was refused.
            notifyUpdate();
        }
    }

    public void extractItem(EntityPlayer player) {
        ItemStack returnStack = itemStackHandler.extractItem();
        // An empty result means there was nothing to take, so nothing is given to the player.
        if (!returnStack.func_190926_b()) {
            player.field_71071_by.func_70441_a(returnStack);
        }
        notifyUpdate();
    }

    public void dropItems() {
        if (field_145850_b.field_72995_K) return;
        // Every offered stack spawns at the shrine's own position; the handler itself is not
        // cleared here.
        itemStackHandler.getOfferItemStacks().forEach(stack -> {
            field_145850_b.func_72838_d(new EntityItem(field_145850_b, func_174877_v().func_177958_n(),
                    func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), stack));
        });
    }

    @Override
    protected void setMultiblockComponents() {
        // Offsets are relative to the shrine, so this entry is the block directly beneath it.
        components.add(new MultiblockComponent(new BlockPos(0, -1, 0), ModBlocks.SUNBURNT, 0));

        // Bottom layer
        addSymmetricBlock(components, 0, -1, 1, ModBlocks.SUNBURNT, 1);
        addSymmetricBlock(components, 0, -1, 2, ModBlocks.SUNBURNT, 1);
        addSymmetricBlock(components, 0, -1, 3, ModBlocks.SUNBURNT, 1);

        addSymmetricBlock(components, -1, -1, 3, ModBlocks.SUNBURNT, 1);
        addSymmetricBlock(components, -2, -1, 3, ModBlocks.SUNBURNT, 1);

        addSymmetricBlock(components, 1, -1, 3, ModBlocks.SUNBURNT, 1);
        addSymmetricBlock(components, 2, -1, 3, ModBlocks.SUNBURNT, 1);

        addSymmetricBlock(components, 1, -1, 1, ModBlocks.SUNBURNT, 0);
        addSymmetricBlock(components, 2, -1, 1, ModBlocks.SUNBURNT, 0);
        addSymmetricBlock(components, 2, -1, 1, ModBlocks.SUNBURNT, 0);
        addSymmetricBlock(components, 1, -1, 2, ModBlocks.SUNBURNT, 0);

        // Pillar
        addSymmetricBlock(components, -2, 0, -2, ModBlocks.SUNBURNT, 9);
        addSymmetricBlock(components, -2, 1, -2, ModBlocks.SUNBURNT, 3);
        addSymmetricBlock(components, -2, 2, -2, ModBlocks.SUNBURNT, 7);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);

        // These keys must match the ones read in func_145839_a.
        compound.func_74782_a("itemStackHandler", itemStackHandler.serializeNBT());
        compound.func_74778_a("offeringRecipe", offeringRecipe);
        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);

        itemStackHandler.deserializeNBT(compound.func_74775_l("itemStackHandler"));
        // A missing key reads back as an empty string, which restores the idle state.
        offeringRecipe = compound.func_74779_i("offeringRecipe");
    }

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
        // The item handler is exposed for every facing, including null.
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return true;
        return super.hasCapability(capability, facing);
    }

    @Override
    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return (T) itemStackHandler;
        return super.getCapability(capability, facing);
    }

    public OfferingShrineIH getItemStackHandler() {
        return itemStackHandler;
    }

    public String getOfferingRecipe() {
        return offeringRecipe;
    }

    public int getRunningTicks() {
        return runningTicks;
    }
}
