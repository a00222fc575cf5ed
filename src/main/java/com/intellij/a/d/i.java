package com.intellij.a.d;

import com.intellij.ide.b.p;

/**
 * Holds the pending items; there are none until something sets them.
 */
class i {
  static p[] items;

  static p[] b() {
    return items;
  }
}
