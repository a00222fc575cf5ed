/*
 * Asserts that several classes fail while loading: the first use of each must raise a
 * LinkageError, after which the JVM answers any later use of that class with NoClassDefFoundError,
 * so the order of calls in each test matters.
 */
package com.intellij.crypto.util;

import static org.junit.jupiter.api.Assertions.assertThrows;

import com.intellij.a.d.d;
import org.junit.jupiter.api.Test;

class LicenseTest {
  @Test
  void stringTableCannotLoad() {
    assertThrows(LinkageError.class, () -> d.a(0, 0L));
    assertThrows(NoClassDefFoundError.class, () -> d.a("x", 0L));
  }

  @Test
  void bookingCannotLoad() {
    assertThrows(LinkageError.class, () -> String.valueOf(Booking.INSTANCE));
    assertThrows(NoClassDefFoundError.class, Booking::resolveDelay);
  }

  @Test
  void keyTablesCannotLoad() {
    assertThrows(LinkageError.class, () -> LicenseKeysPrimary.decodeToken("1", "id"));
    assertThrows(LinkageError.class, () -> LicenseKeysSecondary.decodeToken("1", "id"));
  }
}
