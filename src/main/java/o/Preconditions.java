/*
 * Static argument and state checks that throw on failure and otherwise hand the checked value
 * back, so calls can be chained inline.
 */
package o;

public final class Preconditions
{
  public static <T> T requireNonNull(T value)
  {
    // Calling getClass on null throws NullPointerException, so this rejects null without a
    // message.
    value.getClass();
    return value;
  }
  
  public static <T> T requireNonNull(T value, String message)
  {
    if (value == null) {
      throw new NullPointerException(message);
    }
    return value;
  }
  
  public static void checkState(boolean condition, String format, Object... args)
  {
    if (!condition) {
      throw new IllegalStateException(String.format(format, args));
    }
  }
}
