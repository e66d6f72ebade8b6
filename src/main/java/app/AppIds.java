/*
 * Holds fixed integer view resource ids in a nested class, assigned once in a static initializer
 * and read as constants.
 */
package app;

public final class AppIds {
  /** Resource ids of views. */
  public static final class ViewIds {
    public static final int okId;

    public static final int retryId;

    public static final int cancelId;

    public static final int closeId;

    public static final int skipId;

    static {
      okId = 2131363804;
      retryId = 2131364147;
      cancelId = 2131364144;
      closeId = 2131364143;
      skipId = 2131364148;
    }
  }
}
