/*
 * Abstract data-binding base that keeps the title container, themed view and material button from
 * its layout as final fields, plus a dirty flag and label that subclasses manage.
 */
package core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import o.ThemedView;

public abstract class ButtonSectionBinding extends ViewDataBinding {
    public final TitleContainerView info;
    public final MaterialButton button;
    protected boolean dirty;
    protected String label;
    public final ThemedView themeHolder;

    protected ButtonSectionBinding(Object obj, View view, int i, TitleContainerView info, ThemedView themeHolder, MaterialButton materialButton) {
        super(obj, view, i);
        this.info = info;
        this.themeHolder = themeHolder;
        this.button = materialButton;
    }
}
