// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/** The bytes of one network message: written by its encoder, then read back by its decoder. */
public class FriendlyByteBuf {
	private final ByteBuffer bytes = ByteBuffer.allocate(1 << 16);
	private boolean reading;

	private ByteBuffer in() {
		if (!reading) {
			bytes.flip();
			reading = true;
		}
		return bytes;
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		bytes.put((byte) (value ? 1 : 0));
		return this;
	}

	public boolean readBoolean() {
		return in().get() != 0;
	}

	public FriendlyByteBuf writeInt(int value) {
		bytes.putInt(value);
		return this;
	}

	public int readInt() {
		return in().getInt();
	}

	/** writeUtf: the length in bytes, then the UTF-8 bytes. */
	public FriendlyByteBuf m_130070_(String value) {
		byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
		bytes.putInt(utf8.length).put(utf8);
		return this;
	}

	/** readUtf */
	public String m_130277_() {
		byte[] utf8 = new byte[in().getInt()];
		in().get(utf8);
		return new String(utf8, StandardCharsets.UTF_8);
	}
}
