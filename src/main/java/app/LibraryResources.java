/*
 * Holds a resource id and styleable tables as constants assigned in static blocks, with index
 * constants naming positions in those tables.
 */
package app;

/** Resource ids and styleable attribute tables. */
public final class LibraryResources {
  public static final class id {
    public static final int tag_id;

    static {
      tag_id = 2131363215;
    }
  }

  public static final class styleable {
    public static final int Attrs_first;
    public static final int SingleAttrs_first;
    public static final int Attrs_fifth;
    public static final int OtherSingleAttrs_first;
    public static final int Attrs_second;
    public static final int Attrs_fourth;
    public static final int Attrs_third;
    public static final int[] Attrs;
    public static final int[] SingleAttrs;
    public static final int[] OtherSingleAttrs;

    static {
      // Each index names a slot in its array below. For example, Attrs_fifth = 4 reads the last of
      // Attrs' five entries, and the single-entry arrays use index 0.
      Attrs_first = 0;
      SingleAttrs_first = 0;
      Attrs_fifth = 4;
      OtherSingleAttrs_first = 0;
      Attrs_second = 1;
      Attrs_fourth = 3;
      Attrs_third = 2;
      Attrs = new int[]{16842755, 2130968620, 2130969069, 2130969070, 2130969954};
      SingleAttrs = new int[]{2130969640};
      OtherSingleAttrs = new int[]{2130969267};
    }
  }
}
