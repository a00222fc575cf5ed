package com.intellij.crypto.util;

/**
 * It decodes nothing: the value is returned as it is.
 */
class IntCipher {
  static int decode(int value, long key) {
    return value;
  }
}
