package com.quarizo.solar.common.entity;

import com.quarizo.solar.api.interfaces.IPlaceableSpell;
import com.quarizo.solar.api.ritual.Ritual;
import com.quarizo.solar.api.ritual.RitualRegistry;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Holds a placed ritual in the world and ticks it each server update until its lifespan runs out;
 * lifeTime counts ticks since placement.
 */
public class EntitySpellContainer extends Entity {

    private Ritual ritual;
    private int lifeTime=0;

    public EntitySpellContainer(World worldIn) {
        super(worldIn);
    }

    public EntitySpellContainer(World worldIn, BlockPos blockPos, Ritual placeableRitual)
    {
        super(worldIn);
        //set worldObj as world
        this.func_70029_a( worldIn );
        this.func_70107_b( blockPos.func_177958_n(), blockPos.func_177956_o() + 1, blockPos.func_177952_p() ); //one block above the given position
        this.ritual=placeableRitual;

        this.func_70105_a( 8, 8 );

        // Writes the ritual into the entity's own data right away, so ritual must be non-null
        // here.
        func_70014_b(this.getEntityData());
    }

    @Override
    protected void func_70088_a() {
    }
    @Override
    public AxisAlignedBB func_184177_bl() {
        // Render box spans 8 blocks each way horizontally around the entity position and one block
        // up, e.g. at x=10 it covers x 2 to 18.
        return new AxisAlignedBB(this.func_180425_c().func_177958_n() - 8, this.func_180425_c().func_177956_o(),
                this.func_180425_c().func_177952_p() - 8, this.func_180425_c().func_177958_n() + 8, this.func_180425_c().func_177956_o() + 1,
                this.func_180425_c().func_177952_p() + 8);
    }
    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        this.lifeTime= compound.func_74762_e("lifeTime");
        // The ritual is looked up by the handle saved in write, so read and write must keep the
        // same keys.
        this.ritual =RitualRegistry.getByRegistrationName(Ritual.getSpellHandleFromNBT(compound));
        this.ritual.getDataFromNBT(compound);
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        compound.func_74768_a("lifeTime",this.lifeTime);
        // The handle has to be saved along with the data so read can find the ritual again.
        this.ritual.saveSpellHandleToNBT(compound);
        this.ritual.saveDataToNBT(compound);
    }

    @Override
    public void func_70030_z() { //entity update
        if(this.func_130014_f_().field_72995_K) {
            return; //only run in server
        }
        if(!(this.ritual instanceof IPlaceableSpell)){ //go ahead and remove the entity if this isn't supposed to be here.
            System.out.println("[EntitySpellContainer.java] Removing ritual item. ritual was not an instance of a Ritual.class");
            this.func_130014_f_().func_72900_e(this); //get rid of the ritual in this case...
            return;
        }


        // remove the ritual if it has expired.
        if(this.ritual.getLifeSpan()<=this.lifeTime){
            // No return follows, so the ritual still gets one last tick and the count still goes
            // up on the tick it is removed.
            this.func_130014_f_().func_72900_e(this); //get rid of the ritual in this case...
        }

        IPlaceableSpell placeableSpell=(IPlaceableSpell) this.ritual;
        // The spell sees the lifeTime from before this tick's increment, so its first tick gets 0.
        placeableSpell.tick(this.func_130014_f_(), this.func_180425_c(), this.lifeTime);
        lifeTime++; //increment time has passed on this.
    }
}
