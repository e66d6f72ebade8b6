package o;

public final class Attributes {
  public static final class Styleable {
    // Index of the attribute within each array below.
    public static final int ATTR_INDEX = 0;

    /**
     * Each array holds a single attribute id, so ATTR_INDEX 0 is its only valid index.
     */
    public static final int FIRST_ATTRS[] = { 2130969567 };

    public static final int SECOND_ATTRS[] = { 2130969146 };
  }
}
