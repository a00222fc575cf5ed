package com.intellij.ide.common;

import java.util.Arrays;

/**
 * An item of the guard.
 */
public class Item {
  /**
   * Clears the given state.
   */
  public static void reset(int[] state) {
    Arrays.fill(state, 0);
  }
}
