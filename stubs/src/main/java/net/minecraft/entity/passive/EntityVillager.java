// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.entity.passive;

import java.util.Random;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.IMerchant;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.VillagerRegistry;

public class EntityVillager extends EntityLiving implements IMerchant {

    private VillagerRegistry.VillagerProfession prof;
    private MerchantRecipeList buyingList;

    public EntityVillager(World world) {
        super(world);
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
    }

    public void setProfession(VillagerRegistry.VillagerProfession profession) {
        prof = profession;
        buyingList = null;
    }

    public VillagerRegistry.VillagerProfession getProfessionForge() {
        return prof;
    }

    /**
     * Difficulty and the flag are ignored here; in the game a true flag gives a random profession.
     */
    public IEntityLivingData func_190672_a(DifficultyInstance difficulty, IEntityLivingData data, boolean forceNewProfession) {
        func_70934_b(null);
        return data;
    }

    /** The trades of the first career at level 1. */
    @Override
    public MerchantRecipeList func_70934_b(EntityPlayer player) {
        // The game chooses a career at random and adds more trades as the career level rises.
        if (buyingList == null) {
            buyingList = new MerchantRecipeList();
            java.util.List<ITradeList> trades = prof == null ? null : prof.getCareer(0).getTrades(0);
            if (trades != null) {
                for (ITradeList trade : trades) trade.func_190888_a(this, buyingList, field_70170_p.field_73012_v);
            }
        }
        return buyingList;
    }

    public interface ITradeList {

        void func_190888_a(IMerchant merchant, MerchantRecipeList recipeList, Random random);
    }
}
