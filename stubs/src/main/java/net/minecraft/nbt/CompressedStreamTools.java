// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class CompressedStreamTools {
	public static void func_74800_a(NBTTagCompound compound, DataOutput out) throws IOException {
		out.writeByte(10);
		out.writeUTF("");
		compound.write(out);
	}

	public static NBTTagCompound func_74794_a(DataInput in) throws IOException {
		// Ignored; the game throws IOException unless the root is a compound.
		in.readByte();
		in.readUTF();
		NBTTagCompound compound = new NBTTagCompound();
		compound.read(in);
		return compound;
	}
}
