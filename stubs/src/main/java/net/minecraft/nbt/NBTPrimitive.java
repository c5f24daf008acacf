// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** Byte (1), short (2), int (3), long (4), float (5) and double (6) tags. */
public class NBTPrimitive extends NBTBase {
	/**
	 * The type id picks the case in every switch; the game instead has an abstract NBTPrimitive
	 * with one subclass per number type.
	 */
	private final byte id;
	Number value;

	NBTPrimitive(byte id, Number value) {
		this.id = id;
		this.value = value;
	}

	@Override
	public byte func_74732_a() {
		return id;
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTPrimitive(id, value);
	}

	@Override
	void write(DataOutput out) throws IOException {
		switch (id) {
			case 1: out.writeByte(value.byteValue()); break;
			case 2: out.writeShort(value.shortValue()); break;
			case 3: out.writeInt(value.intValue()); break;
			case 4: out.writeLong(value.longValue()); break;
			case 5: out.writeFloat(value.floatValue()); break;
			default: out.writeDouble(value.doubleValue());
		}
	}

	@Override
	void read(DataInput in) throws IOException {
		switch (id) {
			case 1: value = in.readByte(); break;
			case 2: value = in.readShort(); break;
			case 3: value = in.readInt(); break;
			case 4: value = in.readLong(); break;
			case 5: value = in.readFloat(); break;
			default: value = in.readDouble();
		}
	}

	@Override
	public String toString() {
		switch (id) {
			case 1: return value.byteValue() + "b";
			case 2: return value.shortValue() + "s";
			case 3: return String.valueOf(value.intValue());
			case 4: return value.longValue() + "L";
			case 5: return value.floatValue() + "f";
			default: return value.doubleValue() + "d";
		}
	}
}
