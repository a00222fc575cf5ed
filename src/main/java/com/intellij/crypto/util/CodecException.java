package com.intellij.crypto.util;

/**
 * Thrown when a product key cannot be decoded.
 */
public class CodecException extends Exception {
  public CodecException(String message) {
    super(message);
  }
}
