/*
 * Maps small integer codes to strings and strings back to codes, with every string held in a
 * two-layer DES-encrypted table. The static initializer sets the class key a, strips the outer
 * layer of each entry into c, and allocates the cache d. Each lookup XORs the caller's long with a
 * and passes fixed per-case constants to b(int,long), which picks a slot, strips the inner layer
 * with a key taken from that long, and caches the result.
 */
package com.intellij.a.d;

import app.graph.editor.KeySource;
import com.intellij.ide.b.p;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class d {
	private static final String c[];
	private static final String d[];
	private static p b_3[];
	private static final Map e;
	private static final long a;

	/**
	 * Returns the string for codes 0 to 7; any other code throws IllegalArgumentException whose
	 * message is another table string followed by the code.
	 */
	public static String a(int stringIndex, long milliseconds) {
		long millis = milliseconds ^ a;
		switch (stringIndex) {
		case 0:
			return b(24169, 0x55dc15b7f9613344L ^ millis);

		case 1:
			return b(1078, 0x56b3ae21aa80e913L ^ millis);

		case 2:
			return b(4336, 0x7e688265c3f6fdc9L ^ millis);

		case 3:
			return b(14885, 0x5279eda4ce5704L ^ millis);

		case 4:
			return b(5634, 0x6e2cadb2024b7b24L ^ millis);

		case 5:
			return b(4707, 0x3594bd8277b7ff4cL ^ millis);

		case 6:
			return b(14772, 0x68be589da30b5497L ^ millis);

		case 7:
			return b(32419, 0x2c9b7d8682b09381L ^ millis);
		}
		throw new IllegalArgumentException((new StringBuilder(b(
				10430, 0x375df99466494590L ^ millis))).append(stringIndex)
				.toString());
	}

	/**
	 * Codes are not tested in numeric order: the fourth comparison yields 4 and the fifth yields
	 * 3, and an unmatched string throws with the string appended.
	 */
	public static int a(String testString, long milliseconds) {
		long millis = milliseconds ^ a;
		p pendingItems[] = i.b();
		boolean match = b(30231, 0x6076b23366ec3a12L ^ millis)
				.equals(testString);
		// With items present only the first comparison is reported
		if (pendingItems != null)
			return match ? 1 : 0;
		// When the array is null, the search continues through the remaining comparisons in turn.
		if (match)
			return 0;
		match = b(15485, 0x1aa70d1429e7f07bL ^ millis).equals(
				testString);
		if (match)
			return 1;
		match = b(4351, 0x3094c6a937255cf2L ^ millis).equals(
				testString);
		if (match)
			return 2;
		match = b(28805, 0x3019b8fb725fbc8fL ^ millis).equals(
				testString);
		if (match)
			return 4;
		match = b(30143, 0x6d065cda3d45b9beL ^ millis).equals(
				testString);
		if (match)
			return 3;
		match = b(23952, 0x115b1caf066c9199L ^ millis).equals(
				testString);
		if (match)
			return 5;
		match = b(7174, 0x6d2d86b245aed00eL ^ millis).equals(
				testString);
		if (match)
			return 6;
		match = b(703, 0x152b21e35b5ceb4L ^ millis).equals(
				testString);
		if (match)
			return 7;
		throw new IllegalArgumentException(
				(new StringBuilder(
						b(24767, 0x1c7200d796692ca6L ^ millis)))
						.append(testString).toString());
	}

	/**
	 * The array is stored as passed, so callers share it.
	 */
	public static void b(p items[]) {
		b_3 = items;
	}

	public static p[] b() {
		return b_3;
	}

	// Decodes modified UTF-8 bytes into a string
	private static String a(byte bytes[]) {
		int count = bytes.length;
		char chars[] = new char[count];
		int charPos = 0;
		for (int bytePos = 0; bytePos < count;) {
			int c = bytes[bytePos++] & 0xff;
			// Bytes below 192 map straight to one char; a lead byte from 192 to 223 takes one
			// continuation, e.g. 0xC3 0xA9 gives (0x03<<6)|0x29 = 0xE9; a higher lead byte takes
			// two only when two remain, else it is dropped, so charPos never exceeds the byte
			// count.
			if (c < 192)
				chars[charPos++] = (char) c;
			else if (c < 224)
				chars[charPos++] = (char) ((char) (c & 0x1f) << 6 | (char) (bytes[bytePos++] & 0x3f));
			else if (bytePos < count - 1)
				chars[charPos++] = (char) ((char) (c & 0xf) << 12
						| (char) (bytes[bytePos++] & 0x3f) << 6 | (char) (bytes[bytePos++] & 0x3f));
		}

		return new String(chars, 0, charPos);
	}

	// Decrypts the table entry selected by index and key once per entry and caches it
	private static String b(int stringIndex, long milliseconds) {
		try {
			// The slot is unscrambled with the key's low 15 bits and 0x1d5d, so each caller's
			// constant must pair with its slot number.
			stringIndex = stringIndex ^ (int) (milliseconds & 32767L) ^ 0x1d5d;
			if (d[stringIndex] == null) {
				Object cipherData[];
				try {
					// Cipher objects are built once per thread and kept in e by thread id, since a
					// Cipher holds state between init and doFinal.
					Long threadId = Long.valueOf(Thread.currentThread().getId());
					cipherData = (Object[]) e.get(threadId);
					if (cipherData == null) {
						cipherData = new Object[3];
						cipherData[0] = Cipher.getInstance("DES/CBC/PKCS5Padding");
						cipherData[1] = SecretKeyFactory.getInstance("DES");
						cipherData[2] = new IvParameterSpec(new byte[8]);
						e.put(threadId, cipherData);
					}
				} catch (Exception ex) {
					throw new RuntimeException("com/intellij/a/d/d", ex);
				}
				byte keyData[] = new byte[8];
				// Key bytes are taken big-endian: 0x0102030405060708 gives 01 02 ... 08.
				keyData[0] = (byte) (int) (milliseconds >>> 56);
				for (int i = 1; i < 8; i++)
					keyData[i] = (byte) (int) (milliseconds << 8 * i >>> 56);

				// Mode 2 in init is Cipher.DECRYPT_MODE.
				DESKeySpec keySpec = new DESKeySpec(keyData);
				SecretKey key = ((SecretKeyFactory) cipherData[1])
						.generateSecret(keySpec);
				((Cipher) cipherData[0]).init(2, key,
						(IvParameterSpec) cipherData[2]);
				byte encryptedData[] = c[stringIndex]
						.getBytes("ISO-8859-1");
				d[stringIndex] = a(((Cipher) cipherData[0])
						.doFinal(encryptedData));
			}
			return d[stringIndex];
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is erased, so the original throwable escapes undeclared; the return type only
		// lets callers write throw rethrow(...).
		throw (T) thrown;
	}

	static {
		// Set first, because every lookup and the table key below XOR with it.
		a = KeySource.create(2298319108849544315L, -3456543257530626431L, null).derive(
				63609265920168L);
		try {
			b(new p[5]);
			e = new HashMap(13);
			// Decrypt the string table with a key derived from the class key
			long tableKey = a ^ 0x7ed5d31f4814L;
			Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			byte keyData[] = new byte[8];
			keyData[0] = (byte) (int) (tableKey >>> 56);
			for (int i = 1; i < 8; i++)
				keyData[i] = (byte) (int) (tableKey << 8 * i >>> 56);
			cipher.init(2, keyFactory.generateSecret(new DESKeySpec(keyData)),
					new IvParameterSpec(new byte[8]));
			String encryptedStrings18[] = new String[18];
			int arrayIndex = 0;
			String stringData = "";
			int stringPos = stringData.length();
			char chunkLength = '\030';
			int offset = -1;
			// The first chunk's length is the initial chunkLength; each later chunk is preceded by
			// one char holding its length, which the pre-increment of offset skips.
			while (true) {
				offset++;
				String decryptedString = a(cipher.doFinal(stringData
						.substring(offset, offset + chunkLength).getBytes("ISO-8859-1")))
						.intern();
				encryptedStrings18[arrayIndex++] = decryptedString;
				if ((offset += chunkLength) >= stringPos)
					break;
				chunkLength = stringData.charAt(offset);
			}

			stringData = "";
			stringPos = stringData.length();
			chunkLength = '(';
			offset = -1;
			while (true) {
				offset++;
				String decryptedString = a(cipher.doFinal(stringData
						.substring(offset, offset + chunkLength).getBytes("ISO-8859-1")))
						.intern();
				encryptedStrings18[arrayIndex++] = decryptedString;
				if ((offset += chunkLength) >= stringPos)
					break;
				chunkLength = stringData.charAt(offset);
			}

			// c keeps entries under their inner layer; d is filled lazily by b(int,long).
			c = encryptedStrings18;
			d = new String[18];
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
}
