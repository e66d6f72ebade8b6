/*
 * An unchecked exception that wraps a throwable under a fixed message and keeps it as the cause.
 */
package o;

final class NonLibraryException extends RuntimeException {
  private static final long serialVersionUID = -7530898992688511851L;

  NonLibraryException(Throwable throwable) {
    super("Unexpected exception thrown by non-Glide code", throwable);
  }
}
