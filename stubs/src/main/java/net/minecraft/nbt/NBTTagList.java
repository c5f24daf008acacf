// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> tagList = new ArrayList<>();
	byte tagType;

	@Override
	public byte func_74732_a() {
		return 9;
	}

	/** A tag of another type than the list's is left out, as the game does. */
	public void func_74742_a(NBTBase tag) {
		if (tagType == 0) tagType = tag.func_74732_a();
		else if (tagType != tag.func_74732_a()) return;
		tagList.add(tag);
	}

	public int func_74745_c() {
		return tagList.size();
	}

	public NBTTagCompound func_150305_b(int i) {
		return i >= 0 && i < tagList.size() && tagType == 10 ? (NBTTagCompound) tagList.get(i) : new NBTTagCompound();
	}

	public String func_150307_f(int i) {
		if (i < 0 || i >= tagList.size()) return "";
		NBTBase tag = tagList.get(i);
		return tagType == 8 ? ((NBTTagString) tag).data : tag.toString();
	}

	@Override
	public NBTTagList func_74737_b() {
		NBTTagList copy = new NBTTagList();
		copy.tagType = tagType;
		for (NBTBase tag : tagList) copy.tagList.add(tag.func_74737_b());
		return copy;
	}

	@Override
	void write(DataOutput out) throws IOException {
		out.writeByte(tagList.isEmpty() ? 0 : tagType);
		out.writeInt(tagList.size());
		for (NBTBase tag : tagList) tag.write(out);
	}

	@Override
	void read(DataInput in) throws IOException {
		tagList.clear();
		tagType = in.readByte();
		// There is no depth limit, and a list of type 0 that has entries is read as doubles, where
		// the game rejects it.
		int n = in.readInt();
		for (int i = 0; i < n; i++) {
			NBTBase tag = create(tagType);
			tag.read(in);
			tagList.add(tag);
		}
	}

	@Override
	public String toString() {
		return tagList.stream().map(NBTBase::toString).collect(Collectors.joining(",", "[", "]"));
	}
}
