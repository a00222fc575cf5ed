package com.intellij.crypto.util;

import com.intellij.ide.common.Item;

/**
 * Holds the guard's items; there are none until something sets them.
 */
class Guard {
  static Item[] items;

  static Item[] getItems() {
    return items;
  }
}
