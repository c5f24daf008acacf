// Stand-in for the game (Minecraft 1.12.2): the game's own server commands the host offers (give, setblock, time, weather, kill).
package standin;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.items.ItemHandlerHelper;

final class WorldCommands {

    interface Body {
        String run(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;
    }

    static final class GameCommand extends CommandBase {

        private final String name;
        private final String usage;
        private final int minArgs;
        private final Body body;

        GameCommand(String name, String usage, int minArgs, Body body) {
            this.name = name;
            this.usage = usage;
            this.minArgs = minArgs;
            this.body = body;
        }

        @Override
        public String func_71517_b() {
            return name;
        }

        @Override
        public String func_71518_a(ICommandSender sender) {
            return usage;
        }

        @Override
        public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
            if (args.length < minArgs) throw new WrongUsageException("Usage: " + usage);
            sender.func_145747_a(new TextComponentString(body.run(server, sender, args)));
        }
    }

    static final List<ICommand> ALL = Arrays.asList(
            new GameCommand("give", "/give <player> <item> [count] [meta]", 2, WorldCommands::give),
            new GameCommand("setblock", "/setblock <x> <y> <z> <block> [meta]", 4, WorldCommands::setblock),
            new GameCommand("time", "/time set <ticks>", 2, WorldCommands::time),
            new GameCommand("weather", "/weather clear|rain", 1, WorldCommands::weather),
            new GameCommand("kill", "/kill <player>", 1, (server, sender, args) -> {
                // Vanilla /kill with no argument kills the sender, but here a player name is
                // required, since minArgs is 1.
                EntityPlayerMP player = CommandBase.func_184888_a(server, sender, args[0]);
                player.func_174812_G();
                return "Killed " + player.func_70005_c_();
            }));

    private static String give(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        EntityPlayerMP player = CommandBase.func_184888_a(server, sender, args[0]);
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(args[1]));
        if (item == null || item == Items.field_190931_a) throw new CommandException("There is no such item with name " + args[1]);
        // Vanilla /give bounds the count from 1 to the item's stack limit, but any int passes
        // here.
        int count = args.length > 2 ? CommandBase.func_175755_a(args[2]) : 1;
        int meta = args.length > 3 ? CommandBase.func_175755_a(args[3]) : 0;
        ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(item, count, meta));
        return "Gave " + count + " " + args[1] + " to " + player.func_70005_c_();
    }

    private static String setblock(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // Only plain integers work here; unlike vanilla /setblock, relative ~ coordinates fail to
        // parse.
        BlockPos pos = new BlockPos(CommandBase.func_175755_a(args[0]), CommandBase.func_175755_a(args[1]), CommandBase.func_175755_a(args[2]));
        Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(args[3]));
        if (block == null) throw new CommandException("There is no such block with name " + args[3]);
        int meta = args.length > 4 ? CommandBase.func_175755_a(args[4]) : 0;
        if (!server.func_130014_f_().func_180501_a(pos, block.func_176203_a(meta), 3)) throw new CommandException("Could not set the block");
        return "Block placed";
    }

    private static String time(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // Only set with a number is offered here; vanilla /time also takes add, query, and day or
        // night.
        if (!args[0].equals("set")) throw new WrongUsageException("Usage: /time set <ticks>");
        int ticks = CommandBase.func_175755_a(args[1]);
        for (World world : server.field_71305_c) world.func_72877_b(ticks);
        return "Set the time to " + ticks;
    }

    private static String weather(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        boolean rain = args[0].equals("rain");
        if (!rain && !args[0].equals("clear")) throw new WrongUsageException("Usage: /weather clear|rain");
        // Unlike vanilla /weather, there is no thunder option and no duration: rain is switched on
        // or off and thunder is cleared.
        server.func_130014_f_().func_72912_H().func_76084_b(rain);
        server.func_130014_f_().func_72912_H().func_76069_a(false);
        return rain ? "Changing to rainy weather" : "Changing to clear weather";
    }

    private WorldCommands() {}
}
