// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class NBTTagCompound extends NBTBase {
	private static final Pattern SIMPLE = Pattern.compile("[A-Za-z0-9._+-]+");
	/**
	 * The tree map keeps keys sorted, so write and toString always list them alphabetically; the
	 * game keeps a hash map with no fixed order.
	 */
	private final Map<String, NBTBase> tagMap = new TreeMap<>();

	@Override
	public byte func_74732_a() {
		return 10;
	}

	public void func_74782_a(String key, NBTBase value) {
		tagMap.put(key, value);
	}

	public void func_74774_a(String key, byte value) {
		tagMap.put(key, new NBTPrimitive((byte) 1, value));
	}

	public void func_74777_a(String key, short value) {
		tagMap.put(key, new NBTPrimitive((byte) 2, value));
	}

	public void func_74768_a(String key, int value) {
		tagMap.put(key, new NBTPrimitive((byte) 3, value));
	}

	public void func_74776_a(String key, float value) {
		tagMap.put(key, new NBTPrimitive((byte) 5, value));
	}

	public void func_74780_a(String key, double value) {
		tagMap.put(key, new NBTPrimitive((byte) 6, value));
	}

	public void func_74778_a(String key, String value) {
		tagMap.put(key, new NBTTagString(value));
	}

	public void func_74757_a(String key, boolean value) {
		func_74774_a(key, (byte) (value ? 1 : 0));
	}

	/** Stored as two longs, key + "Most" and key + "Least". */
	public void func_186854_a(String key, UUID value) {
		tagMap.put(key + "Most", new NBTPrimitive((byte) 4, value.getMostSignificantBits()));
		tagMap.put(key + "Least", new NBTPrimitive((byte) 4, value.getLeastSignificantBits()));
	}

	public UUID func_186857_a(String key) {
		return new UUID(number(key + "Most").longValue(), number(key + "Least").longValue());
	}

	public boolean func_74764_b(String key) {
		return tagMap.containsKey(key);
	}

	/** Type 99 matches any number. */
	public boolean func_150297_b(String key, int type) {
		NBTBase tag = tagMap.get(key);
		int id = tag == null ? 0 : tag.func_74732_a();
		return id == type || type == 99 && id >= 1 && id <= 6;
	}

	private Number number(String key) {
		return func_150297_b(key, 99) ? ((NBTPrimitive) tagMap.get(key)).value : 0;
	}

	public byte func_74771_c(String key) {
		return number(key).byteValue();
	}

	public short func_74765_d(String key) {
		return number(key).shortValue();
	}

	public int func_74762_e(String key) {
		return number(key).intValue();
	}

	public double func_74769_h(String key) {
		return number(key).doubleValue();
	}

	public String func_74779_i(String key) {
		return func_150297_b(key, 8) ? ((NBTTagString) tagMap.get(key)).data : "";
	}

	public NBTTagCompound func_74775_l(String key) {
		return func_150297_b(key, 10) ? (NBTTagCompound) tagMap.get(key) : new NBTTagCompound();
	}

	public NBTTagList func_150295_c(String key, int type) {
		if (func_150297_b(key, 9)) {
			NBTTagList list = (NBTTagList) tagMap.get(key);
			if (list.func_74745_c() == 0 || list.tagType == type) return list;
		}
		return new NBTTagList();
	}

	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	@Override
	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		tagMap.forEach((k, v) -> copy.tagMap.put(k, v.func_74737_b()));
		return copy;
	}

	@Override
	void write(DataOutput out) throws IOException {
		for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) {
			out.writeByte(e.getValue().func_74732_a());
			out.writeUTF(e.getKey());
			e.getValue().write(out);
		}
		out.writeByte(0);
	}

	@Override
	void read(DataInput in) throws IOException {
		tagMap.clear();
		byte id;
		// Nesting depth and size are not limited here; the game stops past a depth of 512 and past
		// its size tracker's budget.
		while ((id = in.readByte()) != 0) {
			String key = in.readUTF();
			NBTBase tag = create(id);
			tag.read(in);
			tagMap.put(key, tag);
		}
	}

	@Override
	public String toString() {
		return tagMap.entrySet().stream()
				.map(e -> (SIMPLE.matcher(e.getKey()).matches() ? e.getKey() : NBTTagString.quote(e.getKey())) + ":" + e.getValue())
				.collect(Collectors.joining(",", "{", "}"));
	}
}
