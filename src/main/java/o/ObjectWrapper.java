/*
 * Exposes a ViewGroup's children alpha as a Float Property, so animators can drive it through the
 * shared CHILDREN_ALPHA instance. The value is kept in a view tag, and each write copies it onto
 * every direct child.
 */
package o;

import android.util.Property;
import android.view.ViewGroup;

public class ObjectWrapper extends Property<ViewGroup, Float> {
  public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ObjectWrapper("childrenAlpha");

  @Override
  public Float get(ViewGroup group) {
    return getChildrenAlpha(group);
  }

  @Override
  public void set(ViewGroup group, Float alpha) {
    setChildrenAlpha(group, alpha);
  }

  private ObjectWrapper(String name) {
    super(Float.class, name);
  }

  public Float getChildrenAlpha(ViewGroup group) {
    Float tag = (Float)group.getTag(SafeParcelReaderParseException.MediaBrowserCompatMediaItem.initializeViewTreeOwners);
    // Returns 1.0 (fully opaque) when no value has been written yet.
    return (tag != null) ? tag : Float.valueOf(1.0F);
  }

  public void setChildrenAlpha(ViewGroup group, Float alpha) {
    float f = alpha.floatValue();
    group.setTag(SafeParcelReaderParseException.MediaBrowserCompatMediaItem.initializeViewTreeOwners, Float.valueOf(f));
    int childCount = group.getChildCount();
    // Only direct children are updated, so children added later keep their own alpha.
    for (int i = 0; i < childCount; i++)
      group.getChildAt(i).setAlpha(f); 
  }
}
