// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends EntityLivingBase {

    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    private final String name;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
        // The game takes the UUID from the player's profile; here it is always the offline UUID of
        // the name.
        field_96093_i = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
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

    @Override
    public String func_70005_c_() {
        return name;
    }

    @Override
    public ItemStack func_184586_b(EnumHand hand) {
        return hand == EnumHand.MAIN_HAND ? field_71071_by.func_70448_g() : field_71071_by.field_184439_c.get(0);
    }

    @Override
    public void func_184611_a(EnumHand hand, ItemStack stack) {
        if (hand == EnumHand.MAIN_HAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        else field_71071_by.field_184439_c.set(0, stack);
    }

    public boolean func_191521_c(ItemStack stack) {
        return field_71071_by.func_70441_a(stack);
    }

    /** The server player has no container screens (the mod has none); the client player opens the client screen. */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        if (!(this instanceof EntityPlayerMP)) NetworkRegistry.INSTANCE.openClientGui(modGuiId, this, world, x, y, z);
    }

    /** Ticks potions and picks up item entities within 2 blocks. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        field_70122_E = !field_70170_p.func_175623_d(new BlockPos((int) Math.floor(field_70165_t), (int) Math.floor(field_70163_u - 0.01D), (int) Math.floor(field_70161_v)));
        // The game picks up items touching its box grown one block sideways and half a block
        // vertically, not within a distance of the feet.
        for (Entity entity : new ArrayList<>(field_70170_p.field_72996_f)) {
            double dx = entity.field_70165_t - field_70165_t, dy = entity.field_70163_u - field_70163_u, dz = entity.field_70161_v - field_70161_v;
            if (entity instanceof EntityItem && !entity.field_70128_L && dx * dx + dy * dy + dz * dz <= 4.0D) ((EntityItem) entity).func_70100_b_(this);
        }
    }

    /** On the server the inventory drops where the player died. */
    @Override
    public void func_70645_a(DamageSource cause) {
        // No keepInventory check or random scatter here, unlike the game.
        super.func_70645_a(cause);
        if (!field_70128_L || field_70170_p.field_72995_K) return;
        for (int i = 0; i < field_71071_by.func_70302_i_(); i++) {
            ItemStack stack = field_71071_by.func_70301_a(i);
            if (stack.func_190926_b()) continue;
            EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + 1.32D, field_70161_v, stack);
            item.func_174867_a(40);
            field_70170_p.func_72838_d(item);
            field_71071_by.func_70299_a(i, ItemStack.field_190927_a);
        }
    }
}
