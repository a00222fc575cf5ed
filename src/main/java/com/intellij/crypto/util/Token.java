package com.intellij.crypto.util;

/**
 * The fields read from a product key.
 */
public class Token {
  byte[] fields;
}
