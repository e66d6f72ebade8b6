/*
 * Callback that receives a StaticLayout.Builder so it can adjust the builder.
 */
package o;

import android.text.StaticLayout;

public interface BuilderApplier {
    void applyBuilder(StaticLayout.Builder builder);
}
