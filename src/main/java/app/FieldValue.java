/*
 * Holds a lite protobuf-style message with a name, a label, long, float and double values, and a
 * nested list of further FieldValue items. The static setters and clearers keep each scalar's
 * presence bit in bitField in step with its value, and the has methods read those bits. The items
 * list starts as a shared empty list and is swapped for a mutable copy before any add.
 * dynamicMethod answers operation requests by index: new instances, builders, the schema or the
 * default instance.
 */
package app;

import java.util.List;

public final class FieldValue extends LiteMessage {
  private FieldValue() {
    label = "";
    name = "";
    items = emptyMessageList();
  }

  static final FieldValue DEFAULT_INSTANCE;

  static {
    {
      FieldValue obj;
      DEFAULT_INSTANCE = obj = new FieldValue();
      LiteMessage.registerDefaultInstance(FieldValue.class, obj);
    }
  }

  private float floatValue;
  // Presence bits: 1 name, 2 label, 4 longValue, 8 floatValue, 0x10 doubleValue.
  int bitField;
  double doubleValue;
  long longValue;
  String label;
  String name;
  MessageList items;

  /**
   * Copy-on-write guard: an unmodifiable list, such as the shared empty one, is replaced by a
   * mutable copy before anything is written to it.
   */
  final void ensureItemsMutable() {
    MessageList protobufList = this.items;
    if (!protobufList.isModifiable()) {
      this.items = LiteMessage.mutableCopy(protobufList);
    }
  }

  static void clearItems(FieldValue message) {
    message.items = emptyMessageList();
  }

  static void setName(FieldValue message, String name) {
    // getClass() throws NullPointerException for a null name before any field or bit changes.
    name.getClass();
    message.bitField |= 1;
    message.name = name;
  }

  static void addAllItems(FieldValue message, Iterable iterable) {
    message.ensureItemsMutable();
    LiteMessageSupport.addAll(iterable, message.items);
  }

  public static FieldValueBuilder newBuilder() {
    return (FieldValueBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  static void setLabel(FieldValue message, String label) {
    label.getClass();
    message.bitField |= 2;
    message.label = label;
  }

  static void addItems(FieldValue message, FieldValue item) {
    item.getClass();
    message.ensureItemsMutable();
    message.items.add(item);
  }

  @Override
  protected final Object dynamicMethod(int i, Object obj, Object obj2) {
    // Operation index, 1-based.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[] {
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              FieldValue.class
            });
      case 3:
        return new FieldValue();
      case 4:
        return new FieldValueBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  /**
   * Counts nested items, not set fields.
   */
  public final int size() {
    return items.size();
  }

  public final boolean hasLabel() {
    return (bitField & 2) != 0;
  }

  public final boolean hasName() {
    return (bitField & 1) != 0;
  }

  public final boolean hasLongValue() {
    return (bitField & 4) != 0;
  }

  public final boolean hasFloatValue() {
    return (bitField & 8) != 0;
  }

  public final boolean hasDoubleValue() {
    return (bitField & 0x10) != 0;
  }

  public final List getItemsList() {
    return items;
  }

  public final String getLabel() {
    return label;
  }

  public final String getName() {
    return name;
  }

  public final long getLongValue() {
    return longValue;
  }

  public final float getFloatValue() {
    return floatValue;
  }

  public final double getDoubleValue() {
    return doubleValue;
  }

  static void clearDoubleValue(FieldValue message) {
    // Clearing resets both the bit and the value; for bitField 0x15 (name, long, double) this
    // leaves 0x05 and doubleValue 0.0.
    message.bitField &= ~0x10;
    message.doubleValue = 0.0;
  }

  static void setDoubleValue(FieldValue message, double doubleValue) {
    message.bitField |= 0x10;
    message.doubleValue = doubleValue;
  }

  static void clearLongValue(FieldValue message) {
    message.bitField &= ~4;
    message.longValue = 0L;
  }

  static void setLongValue(FieldValue message, long longValue) {
    message.bitField |= 4;
    message.longValue = longValue;
  }

  static void clearLabel(FieldValue message) {
    message.bitField &= ~2;
    // The label falls back to the default instance's value, which its constructor sets to the
    // empty string.
    message.label = DEFAULT_INSTANCE.label;
  }
}
