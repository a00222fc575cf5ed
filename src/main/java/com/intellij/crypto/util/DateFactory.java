package com.intellij.crypto.util;

import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Makes dates. It decodes nothing: the key is not used.
 */
class DateFactory {
  /**
   * Returns the start of the given day; months count from 1.
   */
  static Date createDate(int year, int month, int day, long key) {
    return new GregorianCalendar(year, month - 1, day).getTime();
  }
}
