/*
 * Holds one booking record in public fields, plus a shared default INSTANCE that is built when the
 * class loads. The static initializer DES-decrypts length-prefixed chunks of packed text into a
 * string table. decryptString later maps an id and key pair to an index in that table, decrypting
 * each entry once and caching it. toString joins those decrypted labels with the field values, one
 * per line. equals and hashCode compare fields only while Guard.getItems returns null. The static
 * state set during loading decides what resolveDelay returns.
 */
package com.intellij.crypto.util;

import app.graph.editor.KeySource;
import com.intellij.ide.common.Item;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import kotlin.TypeCastException;

public class Booking implements Cloneable {
  public static Booking INSTANCE;
  /**
   * Starts at -1, and equals compares it like the other int fields.
   */
  public int code = -1;
  public int kind;
  public int level;
  public int count;
  public int flags;
  public String title;
  public Date startDate;
  public Date endDate;
  private static int state;
  /**
   * Every key in this class is keySeed XORed with a constant, so changing it changes all decrypted
   * text.
   */
  private static final long keySeed = KeySource.create(-7405105763726906600L, 8327911657676088865L, null).derive(173768478904833L);
  private static final String[] encryptedStrings;
  /**
   * Parallel to encryptedStrings; a slot stays null until decryptString first fills it.
   */
  private static final String[] decryptedStrings;
  /**
   * Keyed by thread id, with each value an array of cipher, key factory and IV, built on that
   * thread's first use.
   */
  private static final Map cipherCache;

  static {
    try {
      long key = keySeed ^ 0x483238a7f061L;
      long dateKey = key ^ 0x4ed818bc8167L;
      // Runs before any table is built, so resolveDelay returns 27 from here on unless setState is
      // called again.
      setState(0);
      cipherCache = new HashMap<>(13);
      Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
      // DES key bytes are taken from the derived long, high byte first
      byte[] keyBytes = new byte[8];
      keyBytes[0] = (byte) (key >>> 56);
      for (int i = 1; i < 8; i++) {
        // Shifting left by i*8 moves byte i to the top, and the unsigned shift by 56 keeps only
        // that byte; for i = 1 this takes bits 55 to 48.
        keyBytes[i] = (byte) (key << i * 8 >>> 56);
      }
      // Mode 2 is Cipher.DECRYPT_MODE.
      cipher.init(2, keyFactory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
      String[] split = new String[9];
      int splitIndex = 0;
      // each packed table holds chunks prefixed by their length character
      String packed = "";
      int packedLength = packed.length();
      // Only the first chunk length is given here; each later length is the char just after the
      // previous chunk, which is why offset is incremented before every substring.
      char chunkLength = '\u0018';
      int offset = -1;
      while (true) {
        offset++;
        // ISO-8859-1 turns each char back into exactly one byte, as the cipher needs.
        String decoded = decodeUtf8(cipher.doFinal(packed.substring(offset, offset + chunkLength).getBytes("ISO-8859-1"))).intern();
        split[splitIndex++] = decoded;
        if ((offset += chunkLength) >= packedLength) {
          break;
        }
        chunkLength = packed.charAt(offset);
      }
      // Results go into the same split array after the first table's entries, so indexes continue
      // across both tables.
      String packed2 = "";
      int packedLength2 = packed2.length();
      char chunkLength2 = ' ';
      int offset2 = -1;
      while (true) {
        offset2++;
        String decoded = decodeUtf8(cipher.doFinal(packed2.substring(offset2, offset2 + chunkLength2).getBytes("ISO-8859-1"))).intern();
        split[splitIndex++] = decoded;
        if ((offset2 += chunkLength2) >= packedLength2) {
          break;
        }
        chunkLength2 = packed2.charAt(offset2);
      }
      encryptedStrings = split;
      decryptedStrings = new String[9];
      INSTANCE = new Booking();
      // The title comes from the string table, and the dates come from DateFactory with dateKey.
      INSTANCE.title = decryptString(28696, 0x7c0990e880e83cb9L ^ key);
      INSTANCE.kind = 0;
      INSTANCE.level = 1;
      INSTANCE.count = 1;
      INSTANCE.flags = 0;
      INSTANCE.startDate = DateFactory.createDate(1995, 1, 1, dateKey);
      INSTANCE.endDate = DateFactory.createDate(1995, 1, 2, dateKey);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public Object clone() {
    try {
      return super.clone();
    }
    catch (CloneNotSupportedException cause) {
      // Prints the stack trace and returns null, so callers of clone must handle null.
      cause.printStackTrace();
      return null;
    }
  }

  @Override
  public boolean equals(final Object o) {
    final Item[] items = Guard.getItems();
    if (items != null) {
      // with the guard set only this record's own fields are looked at
      return endDate == null && title == null;
    }
    if (this == o) {
      return true;
    }
    if (!(o instanceof Booking)) {
      return false;
    }
    final Booking other = (Booking) o;
    if (code != other.code) {
      return false;
    }
    if (level != other.level) {
      return false;
    }
    if (count != other.count) {
      return false;
    }
    if (flags != other.flags) {
      return false;
    }
    if (kind != other.kind) {
      return false;
    }
    if (endDate != null ? !endDate.equals(other.endDate) : other.endDate != null) {
      return false;
    }
    if (startDate != null ? !startDate.equals(other.startDate) : other.startDate != null) {
      return false;
    }
    return title != null ? title.equals(other.title) : other.title == null;
  }

  @Override
  public int hashCode() {
    final Item[] items = Guard.getItems();
    if (items == null && title == null) {
      return 0;
    }
    // Hashes on title alone, so records that are equal also share a hash.
    return title.hashCode();
  }

  @Override
  public String toString() {
    long key = keySeed ^ 0x28ed69cc0088L;
    long levelKey = key ^ 0x75290f567a79L;
    long kindKey = key ^ 0x10e613359681L;
    StringBuffer buffer = new StringBuffer();
    buffer.append("\n");
    buffer.append(decryptString(31861, 0x76860d1d5a90c03eL ^ key) + title + "\n");
    buffer.append(decryptString(30480, 0x723aab4d0653cb5aL ^ key) + code + "\n");
    // kind and level pass through IntCipher.decode and LongScrambler.unscramble, with keys derived
    // from this method's key, before they are appended; count, flags and the dates are appended as
    // they are.
    buffer.append(decryptString(28186, 0x34a6f6fa9a01d253L ^ key) + IntCipher.decode(kind, kindKey) + "\n");
    buffer.append(decryptString(6192, 0x231642225798a47eL ^ key) + LongScrambler.unscramble(level, levelKey) + "\n");
    buffer.append(decryptString(1394, 0x269e5afff3373930L ^ key) + count + "\n");
    Item[] items = Guard.getItems();
    buffer.append(decryptString(14376, 0xa126a0b70050467L ^ key) + flags + "\n");
    buffer.append(decryptString(16237, 0x536386322fdc8321L ^ key) + startDate + "\n");
    buffer.append(decryptString(1175, 0x20f975a881fb38daL ^ key) + endDate + "\n");
    try {
      String result = buffer.toString();
      // Item.reset runs only when Guard returned items, and only after the text is built.
      if (items != null) {
        Item.reset(new int[2]);
      }
      return result;
    } catch (TypeCastException cause) {
      throw passThrough(cause);
    }
  }

  public static void setState(final int value) {
    state = value;
  }

  public static int getState() {
    return state;
  }

  /**
   * Returns 27 while state is 0 and 0 for any other state.
   */
  public static int resolveDelay() {
    final int current = getState();
    try {
      if (current == 0) {
        return 27;
      }
      return 0;
    } catch (TypeCastException cause) {
      throw passThrough(cause);
    }
  }

  /**
   * Returns its argument unchanged, so callers can write throw passThrough(cause).
   */
  private static TypeCastException passThrough(final TypeCastException ex) {
    return ex;
  }

  private static String decodeUtf8(final byte[] bytes) {
    int charCount = 0;
    int length = bytes.length;
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      int value = 0xFF & bytes[i];
      // Bytes below 192 are copied as they are. Lead bytes from 192 to 223 start a two-byte form:
      // five low bits shifted left 6, OR the next byte's six low bits. For example, 0xC3 0xA9
      // gives (3 << 6) | 0x29 = 0xE9.
      if (value < 192) {
        chars[charCount++] = (char) value;
      } else if (value < 224) {
        char high = (char) ((char) (value & 0x1F) << 6);
        i++;
        chars[charCount++] = (char) (high | (char) (bytes[i] & 0x3F));
      } else if (i < length - 2) {
        char high = (char) ((char) (value & 0xF) << 12);
        i++;
        char middle = (char) (high | (char) (bytes[i] & 0x3F) << 6);
        i++;
        chars[charCount++] = (char) (middle | (char) (bytes[i] & 0x3F));
      }
    }
    return new String(chars, 0, charCount);
  }

  private static String decryptString(int id, final long key) {
    try {
      // The index is id XOR the key's low 15 bits XOR 0x65D3, and it must land in 0 to 8 to fit
      // the nine-slot tables.
      int index = id ^ (int) (key & 0x7FFFL) ^ 0x65D3;
      if (decryptedStrings[index] == null) {
        Object[] ciphers;
        try {
          final Long threadId = Thread.currentThread().getId();
          ciphers = (Object[]) cipherCache.get(threadId);
          if (ciphers == null) {
            ciphers = new Object[3];
            ciphers[0] = Cipher.getInstance("DES/CBC/PKCS5Padding");
            ciphers[1] = SecretKeyFactory.getInstance("DES");
            ciphers[2] = new IvParameterSpec(new byte[8]);
            cipherCache.put(threadId, ciphers);
          }
        }
        catch (Exception cause) {
          // Any failure while creating the cipher objects is wrapped in a RuntimeException.
          throw new RuntimeException("com/intellij/a/d/e", cause);
        }
        final byte[] keyBytes = new byte[8];
        keyBytes[0] = (byte) (key >>> 56);
        for (int i = 1; i < 8; ++i) {
          keyBytes[i] = (byte) (key << i * 8 >>> 56);
        }
        final DESKeySpec desKeySpec = new DESKeySpec(keyBytes);
        final SecretKey secretKey = ((SecretKeyFactory) ciphers[1]).generateSecret(desKeySpec);
        ((Cipher) ciphers[0]).init(2, secretKey, (IvParameterSpec) ciphers[2]);
        final byte[] encrypted = encryptedStrings[index].getBytes("ISO-8859-1");
        decryptedStrings[index] = decodeUtf8(((Cipher) ciphers[0]).doFinal(encrypted));
      }
      return decryptedStrings[index];
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so a checked exception is rethrown without being declared; the
    // RuntimeException return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
