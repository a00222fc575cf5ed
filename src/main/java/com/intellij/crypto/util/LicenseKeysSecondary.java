package com.intellij.crypto.util;

import app.graph.editor.KeySource;

import java.math.BigInteger;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Decodes keys with a pair of big integers that are decrypted when the class is loaded.
 */
public class LicenseKeysSecondary {

    static private BigInteger modulus;
    static private BigInteger exponent;
    static private boolean enabled;

    static {
        try {
            long keySeed = KeySource.create(-1300960609635092242L, 6518790732831084507L, null).derive(250644167299144L) ^ 0x42b021cfd8ceL;
            setEnabled(false);
            Cipher c = Cipher.getInstance("DES/CBC/PKCS5Padding");
            int offset = 0;
            byte[] decKey = new byte[8];
            // DES key from the seed, most significant byte first
            decKey[offset++] = (byte) (keySeed >>> 56);
            for (int i = 1; i < 8; i++) {
                decKey[offset++] = (byte) (keySeed << i * 8 >>> 56);
            }
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(new DESKeySpec(decKey));
            c.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(new byte[offset]));
            // blocks are stored back to back, each one followed by the length of the next
            String strEncoded = "";
            int number = strEncoded.length();
            int blockSize = 136;
            int i = -1;
            int j = 0;
            String[] k = new String[2];
            while (true) {
                // decode next block
                i++;
                byte[] encoded = strEncoded.substring(i, i + blockSize).getBytes("ISO-8859-1");
                byte[] plainInfo = c.doFinal(encoded);
                String decodedString = bytesToString(plainInfo).intern();
                k[j++] = decodedString;
                i += blockSize;
                if (i < number)
                    blockSize = strEncoded.charAt(i);
                else
                    break;
            }
            modulus = new BigInteger(k[0], 16);
            exponent = new BigInteger(k[1], 16);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Decode token from product key
     *
     * @param key product key
     * @param id  additional value passed to the codec
     * @return decoded token
     * @throws CodecException if the key cannot be decoded
     */
    public static Token decodeToken(String key, String id) throws CodecException {
        Token token = new Token();
        byte[] tid = RsaCodec.decrypt(key, token, exponent, modulus);
        RsaCodec.readFields(tid, token, id, 14);
        RsaCodec.checkFields(tid, token, id, -1);
        return token;
    }

    /**
     * Sets the flag.
     */
    public static void setEnabled(boolean enabled) {
        LicenseKeysSecondary.enabled = enabled;
    }

    /**
     * Returns the flag.
     */
    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns the negated flag.
     */
    public static boolean isDisabled() {
        return !isEnabled();
    }

    /**
     * Decodes one, two and three byte sequences into chars; an incomplete
     * three byte sequence at the end is skipped.
     */
    private static String bytesToString(byte[] bytes) {
        int byteNumber = bytes.length;
        char[] converted = new char[byteNumber];
        int j = 0;
        for (int i = 0; i < byteNumber; i++) {
            int pointer = bytes[i] & 0xFF;
            if (pointer < 0xC0) {
                converted[j++] = (char) pointer;
            } else if (pointer < 0xE0) {
                // two byte sequence
                converted[j++] = (char) (((char) (pointer & 0x1f)) << 6 | (char) (bytes[++i] & 0x3f));
            } else {
                if (i < byteNumber - 2) {
                    // three byte sequence
                    converted[j++] = (char) (((char) (pointer & 0x0f)) << 12 | (char) ((bytes[++i] & 0x3f) << 6) | (char) (bytes[++i] & 0x3f));
                }
            }
        }
        return new String(converted, 0, j);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
