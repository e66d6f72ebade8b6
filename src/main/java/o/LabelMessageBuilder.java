/*
 * Builds LabelMessage values: setLabel and setTimestamp each call copyOnWrite, delegate to
 * LabelMessage's static setters and return this; both constructors start from the default
 * instance.
 */
package o;

public final class LabelMessageBuilder extends BaseBuilder {
  private LabelMessageBuilder() {
    super(LabelMessage.DEFAULT_INSTANCE);
  }

  public final LabelMessageBuilder setLabel(String label) {
    copyOnWrite();
    LabelMessage.setLabel((LabelMessage)this.instance, label);
    return this;
  }
  
  public final LabelMessageBuilder setTimestamp(long timestamp) {
    copyOnWrite();
    LabelMessage.setTimestamp((LabelMessage)this.instance, timestamp);
    return this;
  }

  LabelMessageBuilder(BuilderMarker marker) {
    super(LabelMessage.DEFAULT_INSTANCE);
  }
}
