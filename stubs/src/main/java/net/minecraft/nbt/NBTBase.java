// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {
	public abstract byte func_74732_a();

	public abstract NBTBase func_74737_b();

	abstract void write(DataOutput out) throws IOException;

	abstract void read(DataInput in) throws IOException;

	static NBTBase create(byte id) {
		switch (id) {
			case 8: return new NBTTagString("");
			case 9: return new NBTTagList();
			case 10: return new NBTTagCompound();
			// End and array ids (0, 7, 11, 12) give number tags, unlike the game.
			default: return new NBTPrimitive(id, 0);
		}
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTBase && ((NBTBase) o).func_74732_a() == func_74732_a() && o.toString().equals(toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}
}
