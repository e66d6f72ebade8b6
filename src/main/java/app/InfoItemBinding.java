/*
 * Abstract data-binding base for an info item layout. It holds public references to four bound
 * views and protected fields for five bindable values. A generated subclass implements the
 * abstract setters, which fill these fields and refresh the views.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import o.DividerView;
import o.ThemedView;

public abstract class InfoItemBinding extends ViewDataBinding {
    protected Integer iconResId;
    public final AppTextView buttonView;
    public final AppTextView labelView;
    protected String message;
    public final AppTextView nameView;
    protected Integer progress;
    protected String subtitle;
    protected String title;
    public final ThemedView headerLayout;
	public final DividerView dividerView;

    public abstract void setIconResId(Integer n);

    public abstract void setMessage(String string);

    public abstract void setProgress(Integer n);

    public abstract void setSubtitle(String string);

    public abstract void setTitleText(String string);

    /**
     * n is passed on as ViewDataBinding's count of observed local fields, and the view arguments
     * are stored as the public final fields.
     */
    protected InfoItemBinding(Object object, View view, int n, AppTextView nameView, ThemedView headerLayout, AppTextView buttonView, AppTextView labelView, DividerView dividerView) {
        super(object, view, n);
        this.nameView = nameView;
        this.headerLayout = headerLayout;
        this.buttonView = buttonView;
        this.labelView = labelView;
	    this.dividerView = dividerView;
    }
}
