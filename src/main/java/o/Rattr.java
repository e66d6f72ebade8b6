/*
 * Mutable holder of texts, two icons, flags and a key; text fields default to empty, and the icons
 * default to null.
 */
package o;

import android.graphics.drawable.Drawable;

public final class Rattr {
    public String label="";
    public CharSequence description="";
    public CharSequence hint="";
    public Drawable leadingIcon;
    public Drawable trailingIcon;
    public int flags;
    public String tag="";
    public String subtitleText="";
    public String key="";
}
