package com.intellij.crypto.util;

/**
 * It decodes nothing: the value is returned as it is.
 */
class LongScrambler {
  static int unscramble(int value, long key) {
    return value;
  }
}
