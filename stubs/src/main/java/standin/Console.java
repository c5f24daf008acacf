// Stand-in for the game: the host console. Each line is a command (table in DESIGN.md section 2) acting
// on the running game, client side then server side where the game does both.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureVillagePieces;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.fluids.BlockFluidBase;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.common.registry.VillagerRegistry;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

/**
 * Runs each console line against a server world and a client world in one process, with no network
 * between them. After every action and every tick, sync copies the server player's state onto the
 * client player, where the game would send it in packets.
 */
final class Console {

    private static long ticks;

    static void run(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].isEmpty()) return;
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        try {
            if (words[0].startsWith("/")) command(words[0].substring(1), args);
            else action(words[0], args);
        } catch (CommandException e) {
            Out.line("error", e.getMessage());
        } catch (Exception e) {
            Out.line("error", e.toString());
        }
        sync();
    }

    private static void command(String name, String[] args) throws CommandException {
        for (ICommand command : Game.commands) {
            if (command.func_71517_b().equals(name)) {
                // Runs the command at once: unlike the game's command handler, no permission check
                // is made and no CommandEvent is posted that could cancel it.
                command.func_184881_a(Game.server, Game.server, args);
                return;
            }
        }
        throw new CommandException("Unknown command: /" + name);
    }

    private static void action(String name, String[] a) throws Exception {
        EntityPlayerMP player = Game.player;
        World world = Game.serverWorld;
        switch (name) {
            case "hold":
                player.field_71071_by.field_70461_c = Integer.parseInt(a[0]);
                break;
            case "sneak":
                player.func_70095_a(a[0].equals("on"));
                Game.clientPlayer.func_70095_a(a[0].equals("on"));
                break;
            case "use":
                use(pos(a, 0));
                break;
            case "place":
                use(pos(a, 0).func_177977_b());
                break;
            case "break":
                breakBlock(world, player, pos(a, 0));
                break;
            case "useitem":
                useItem(Game.clientWorld, Game.clientPlayer);
                useItem(world, player);
                break;
            case "drop":
                drop(world, player);
                break;
            case "tp":
                tp(world, player, Double.parseDouble(a[0]), Double.parseDouble(a[1]), Double.parseDouble(a[2]));
                break;
            case "equip":
                equip(player, Integer.parseInt(a[0]));
                break;
            case "unequip":
                unequip(player, Integer.parseInt(a[0]));
                break;
            case "insert":
                insert(world, player, pos(a, 0));
                break;
            case "arrow":
                arrow(world, player);
                break;
            case "interact":
                interact(world, Integer.parseInt(a[0]));
                break;
            case "tick":
                tick(a.length > 0 ? Integer.parseInt(a[0]) : 1);
                break;
            case "look":
                look(world, pos(a, 0));
                break;
            case "inv":
                inv(player);
                break;
            case "entities":
                entities(world);
                break;
            case "scan":
                scan(world, player, a[0], Integer.parseInt(a[1]));
                break;
            case "gen":
                gen(world, Integer.parseInt(a[0]), Integer.parseInt(a[1]));
                break;
            case "village":
                village(world, pos(a, 0));
                break;
            case "screen":
                Screen.frame();
                break;
            case "click":
                Screen.click(Integer.parseInt(a[0]), Integer.parseInt(a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 0);
                break;
            case "close":
                Screen.close();
                break;
            default:
                throw new CommandException("Unknown command: " + name);
        }
    }

    private static BlockPos pos(String[] a, int from) {
        return new BlockPos(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
    }

    /** Respawns a dead player, then copies the player to the client (position, inventory, baubles, flying, health, potion effects) and the weather. */
    static void sync() {
        if (Game.player.field_70128_L) Game.server.func_184103_al().func_72368_a(Game.player, 0, false);
        EntityPlayerMP server = Game.player;
        EntityPlayer client = Game.clientPlayer;
        client.func_70107_b(server.field_70165_t, server.field_70163_u, server.field_70161_v);
        for (int i = 0; i < server.field_71071_by.func_70302_i_(); i++) client.field_71071_by.func_70299_a(i, server.field_71071_by.func_70301_a(i).func_77946_l());
        client.field_71071_by.field_70461_c = server.field_71071_by.field_70461_c;
        BaublesApi.copyBaubles(server, client);
        client.field_71075_bZ.field_75100_b = server.field_71075_bZ.field_75100_b;
        client.field_71075_bZ.field_75101_c = server.field_71075_bZ.field_75101_c;
        client.func_70606_j(server.func_110143_aJ());
        client.func_193076_bZ().clear();
        for (PotionEffect effect : server.func_70651_bq()) client.func_193076_bZ().put(effect.func_188419_a(), new PotionEffect(effect));
        Game.clientWorld.func_72912_H().func_76084_b(Game.serverWorld.func_72896_J());
        Game.clientWorld.func_72912_H().func_76069_a(Game.serverWorld.func_72911_I());
    }

    /** Server world, client world, client tick event; the time reaches the client every 20 ticks. */
    private static void tick(int n) {
        for (int i = 0; i < n; i++) {
            Game.serverWorld.tick();
            wornTick(Game.player);
            Game.clientWorld.tick();
            wornTick(Game.clientPlayer);
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
            if (++ticks % 20 == 0) Game.clientWorld.func_72877_b(Game.serverWorld.func_72820_D());
            sync();
        }
    }

    /** What the Baubles mod does each player tick: every worn bauble gets onWornTick. */
    private static void wornTick(EntityPlayer player) {
        IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
        for (int i = 0; i < baubles.getSlots(); i++) {
            ItemStack worn = baubles.getStackInSlot(i);
            if (worn.func_77973_b() instanceof IBauble) ((IBauble) worn.func_77973_b()).onWornTick(worn, player);
        }
    }

    private static void use(BlockPos pos) {
        click(Game.clientWorld, Game.clientPlayer, pos);
        click(Game.serverWorld, Game.player, pos);
    }

    /** A right click on the top of the block: the block unless sneaking with something in hand, else the held item. */
    private static void click(World world, EntityPlayer player, BlockPos pos) {
        ItemStack stack = player.func_184586_b(EnumHand.MAIN_HAND);
        IBlockState state = world.func_180495_p(pos);
        boolean bypass = stack.func_190926_b() && player.func_184586_b(EnumHand.OFF_HAND).func_190926_b();
        // Unlike the game's right click on a block, no RightClickBlock event is posted,
        // onItemUseFirst is not tried and the off hand is never used. The hit is always the centre
        // of the top face.
        if ((!player.func_70093_af() || bypass)
                && state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F)) return;
        if (!stack.func_190926_b()) stack.func_179546_a(player, world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
    }

    private static void useItem(World world, EntityPlayer player) {
        ItemStack stack = player.func_184586_b(EnumHand.MAIN_HAND);
        // Unlike the game, no RightClickItem event is posted, the item's cooldown is not checked
        // and the off hand is never tried.
        if (!stack.func_190926_b()) player.func_184611_a(EnumHand.MAIN_HAND, stack.func_77957_a(world, player, EnumHand.MAIN_HAND).func_188398_b());
    }

    private static void breakBlock(World world, EntityPlayer player, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        Block block = state.func_177230_c();
        // Unlike the game's harvest, no BreakEvent is posted and the drops come from
        // dropBlockAsItem with fortune 0 instead of harvestBlock, so the held tool, silk touch and
        // the player's hunger play no part.
        block.func_176208_a(world, pos, state, player);
        if (world.func_180501_a(pos, net.minecraft.init.Blocks.field_150350_a.func_176223_P(), 3)) block.func_176226_b(world, pos, state, 0);
    }

    private static void drop(World world, EntityPlayer player) throws CommandException {
        ItemStack held = player.func_184586_b(EnumHand.MAIN_HAND);
        if (held.func_190926_b()) throw new CommandException("Nothing held");
        ItemStack one = held.func_77946_l();
        one.func_190920_e(1);
        held.func_190920_e(held.func_190916_E() - 1);
        // The item gets no throw motion and no ItemTossEvent is posted, unlike the game's drop.
        EntityItem item = new EntityItem(world, player.field_70165_t, player.field_70163_u + 1.32D, player.field_70161_v, one);
        item.func_174867_a(40);
        world.func_72838_d(item);
    }

    private static void tp(World world, EntityPlayer player, double x, double y, double z) {
        player.func_70107_b(x, y, z);
        BlockPos pos = player.func_180425_c();
        IBlockState state = world.func_180495_p(pos);
        if (state.func_177230_c() instanceof BlockFluidBase) {
            state.func_177230_c().isEntityInsideMaterial(world, pos, state, player, y + 1.62D, Material.field_151586_h, true);
        }
    }

    private static void equip(EntityPlayer player, int slot) throws CommandException {
        ItemStack held = player.func_184586_b(EnumHand.MAIN_HAND);
        IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
        if (!(held.func_77973_b() instanceof IBauble) || !baubles.getStackInSlot(slot).func_190926_b() || !baubles.isItemValidForSlot(slot, held, player)) {
            throw new CommandException("Cannot equip that in bauble slot " + slot);
        }
        ItemStack worn = held.func_77946_l();
        baubles.setStackInSlot(slot, worn);
        held.func_190920_e(0);
        ((IBauble) worn.func_77973_b()).onEquipped(worn, player);
    }

    private static void unequip(EntityPlayer player, int slot) throws CommandException {
        IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
        ItemStack worn = baubles.getStackInSlot(slot);
        if (worn.func_190926_b()) throw new CommandException("Bauble slot " + slot + " is empty");
        ((IBauble) worn.func_77973_b()).onUnequipped(worn, player);
        baubles.setStackInSlot(slot, ItemStack.field_190927_a);
        player.field_71071_by.func_70441_a(worn);
    }

    /** One item at a time into the first slot of the top side's item handler that takes it, as a hopper above does: simulated first, then for real. */
    private static void insert(World world, EntityPlayer player, BlockPos pos) throws CommandException {
        TileEntity te = world.func_175625_s(pos);
        IItemHandler handler = te == null ? null : te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP);
        if (handler == null) throw new CommandException("No item handler at " + pos.func_177958_n() + "," + pos.func_177956_o() + "," + pos.func_177952_p());
        ItemStack held = player.func_184586_b(EnumHand.MAIN_HAND);
        int inserted = 0;
        while (!held.func_190926_b()) {
            ItemStack one = held.func_77946_l();
            one.func_190920_e(1);
            boolean taken = false;
            for (int slot = 0; slot < handler.getSlots() && !taken; slot++) taken = handler.insertItem(slot, one, true).func_190926_b() && handler.insertItem(slot, one, false).func_190926_b();
            if (!taken) break;
            held.func_190920_e(held.func_190916_E() - 1);
            inserted++;
        }
        Out.line("console", "Inserted " + inserted);
    }

    private static void arrow(World world, EntityPlayer player) {
        EntityArrow arrow = new EntityArrow(world, player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v - 2.0D);
        if (MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent.Arrow(arrow, new RayTraceResult(player)))) {
            Out.line("console", "The arrow did not hurt " + player.func_70005_c_());
        } else {
            // A fixed 2 damage, where the game's arrow deals its base damage scaled by its speed.
            player.func_70097_a(DamageSource.func_76353_a(arrow, null), 2.0F);
            Out.line("console", "The arrow hit " + player.func_70005_c_());
        }
    }

    private static void interact(World world, int id) throws CommandException {
        for (Entity entity : world.field_72996_f) {
            if (entity.func_145782_y() == id && !entity.field_70128_L) {
                // Calls the entity's interaction directly on each side, where the game first posts
                // an EntityInteract event that can cancel it.
                entity.func_184230_a(Game.clientPlayer, EnumHand.MAIN_HAND);
                entity.func_184230_a(Game.player, EnumHand.MAIN_HAND);
                return;
            }
        }
        throw new CommandException("No entity " + id);
    }

    private static void look(World world, BlockPos pos) {
        Out.line("console", world.func_180495_p(pos).toString());
        TileEntity te = world.func_175625_s(pos);
        if (te != null) Out.line("console", te.func_189515_b(new NBTTagCompound()).toString());
    }

    private static String describe(ItemStack stack) {
        String tag = stack.func_77978_p() == null ? "" : " " + stack.func_77978_p();
        return stack.func_190916_E() + " " + stack.func_77973_b().getRegistryName() + "@" + stack.func_77952_i() + " \"" + stack.func_82833_r() + "\"" + tag;
    }

    private static void inv(EntityPlayer player) {
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack stack = player.field_71071_by.func_70301_a(i);
            if (stack.func_190926_b()) continue;
            Out.line("console", "slot " + i + ": " + describe(stack));
            List<String> tooltip = new ArrayList<>();
            stack.func_77973_b().func_77624_a(stack, Game.clientWorld, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
            for (String text : tooltip) Out.line("console", "  " + text);
        }
        Out.line("console", "held slot " + player.field_71071_by.field_70461_c);
        IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
        for (int i = 0; i < baubles.getSlots(); i++) {
            if (!baubles.getStackInSlot(i).func_190926_b()) Out.line("console", "bauble " + i + ": " + describe(baubles.getStackInSlot(i)));
        }
        for (PotionEffect effect : player.func_70651_bq()) {
            Out.line("console", "effect " + effect.func_188419_a().getRegistryName() + " amplifier " + effect.func_76458_c() + " duration " + effect.func_76459_b());
        }
        Out.line("console", "flying allowed " + player.field_71075_bZ.field_75101_c + ", flying " + player.field_71075_bZ.field_75100_b);
        Out.line("console", "health " + player.func_110143_aJ());
    }

    private static void entities(World world) {
        for (Entity entity : world.field_72996_f) {
            if (entity.field_70128_L) continue;
            StringBuilder line = new StringBuilder(entity.func_145782_y() + " " + entity.getClass().getSimpleName() + " "
                    + entity.field_70165_t + "," + entity.field_70163_u + "," + entity.field_70161_v);
            if (entity instanceof EntityItem) line.append(" ").append(describe(((EntityItem) entity).func_92059_d()));
            if (entity instanceof EntityVillager) {
                EntityVillager villager = (EntityVillager) entity;
                line.append(" profession ").append(villager.getProfessionForge() == null ? null : villager.getProfessionForge().getRegistryName());
                for (MerchantRecipe trade : villager.func_70934_b(null)) {
                    line.append(" trade ").append(describe(trade.func_77394_a())).append(" for ").append(describe(trade.func_77397_d()));
                }
            }
            Out.line("console", line.toString());
        }
    }

    private static void scan(World world, EntityPlayer player, String name, int radius) throws CommandException {
        Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(name));
        if (block == null) throw new CommandException("Unknown block " + name);
        BlockPos center = player.func_180425_c();
        int found = 0;
        for (int y = Math.max(0, center.func_177956_o() - radius); y <= Math.min(255, center.func_177956_o() + radius); y++) {
            for (int x = center.func_177958_n() - radius; x <= center.func_177958_n() + radius; x++) {
                for (int z = center.func_177952_p() - radius; z <= center.func_177952_p() + radius; z++) {
                    if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == block) {
                        Out.line("console", x + "," + y + "," + z);
                        found++;
                    }
                }
            }
        }
        Out.line("console", "found " + found);
    }

    /** Every registered generator for the chunk, each with the chunk's random seeded as Forge seeds it. */
    private static void gen(World world, int chunkX, int chunkZ) {
        long worldSeed = world.func_72905_C();
        Random random = new Random(worldSeed);
        long xSeed = random.nextLong() >> 2 + 1L;
        long zSeed = random.nextLong() >> 2 + 1L;
        long chunkSeed = (xSeed * chunkX + zSeed * chunkZ) ^ worldSeed;
        for (IWorldGenerator generator : GameRegistry.worldGenerators()) {
            random.setSeed(chunkSeed);
            // The chunk generator and chunk provider are passed as null, where the game passes the
            // world's own.
            generator.generate(random, chunkX, chunkZ, world, null, null);
        }
    }

    private static void village(World world, BlockPos pos) {
        Random random = world.field_73012_v;
        List<StructureComponent> pieces = new ArrayList<>();
        for (VillagerRegistry.IVillageCreationHandler handler : VillagerRegistry.instance().villageCreationHandlers()) {
            StructureVillagePieces.Village piece = handler.buildComponent(handler.getVillagePieceWeight(random, 0), new StructureVillagePieces.Start(),
                    pieces, random, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), EnumFacing.NORTH, 0);
            if (piece == null) {
                Out.line("error", handler.getComponentClass().getSimpleName() + " does not fit");
                continue;
            }
            pieces.add(piece);
            // As the game does, once for each chunk the piece overlaps, each time with that chunk's populated area (offset by 8).
            StructureBoundingBox box = piece.func_74874_b();
            for (int x = (box.field_78897_a - 8) >> 4; x <= (box.field_78893_d - 8) >> 4; x++)
                for (int z = (box.field_78896_c - 8) >> 4; z <= (box.field_78892_f - 8) >> 4; z++)
                    piece.func_74875_a(world, random, new StructureBoundingBox((x << 4) + 8, 1, (z << 4) + 8, (x << 4) + 23, 255, (z << 4) + 23));
            Out.line("console", "Built " + piece.getClass().getSimpleName() + " at " + piece.func_74874_b());
        }
    }

    private Console() {}
}
