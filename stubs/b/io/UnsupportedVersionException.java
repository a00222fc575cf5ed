// Stand-in for the outside graph library, which cannot be had here: only the members that the project calls.
package b.io;

/**
 * Thrown when saved state carries a format version that cannot be read.
 */
public class UnsupportedVersionException extends java.io.IOException {
  public UnsupportedVersionException() {
  }
}
