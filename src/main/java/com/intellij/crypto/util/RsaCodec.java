package com.intellij.crypto.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Decodes product keys with RSA.
 */
class RsaCodec {
  /**
   * Raises the key, read as a hexadecimal number, to the exponent modulo the modulus.
   */
  static byte[] decrypt(String key, Token token, BigInteger exponent, BigInteger modulus) throws CodecException {
    try {
      return new BigInteger(key, 16).modPow(exponent, modulus).toByteArray();
    } catch (NumberFormatException | ArithmeticException e) {
      throw new CodecException("Invalid key: " + e.getMessage());
    }
  }

  /**
   * Reads the first count bytes into the token's fields.
   */
  static void readFields(byte[] data, Token token, String id, int count) throws CodecException {
    if (data.length < count) {
      throw new CodecException("Key too short");
    }
    token.fields = Arrays.copyOf(data, count);
  }

  /**
   * Checks that the fields start with the id; a negative count checks the whole id, another count
   * its first bytes.
   */
  static void checkFields(byte[] data, Token token, String id, int count) throws CodecException {
    byte[] expected = id.getBytes(StandardCharsets.UTF_8);
    int length = count < 0 ? expected.length : Math.min(count, expected.length);
    if (token.fields.length < length
        || !Arrays.equals(token.fields, 0, length, expected, 0, length)) {
      throw new CodecException("Key does not match id");
    }
  }
}
