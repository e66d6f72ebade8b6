/*
 * Abstract data-binding class for the element_app_activity__completed_fade_out layout. It exposes
 * seven child views as final fields and keeps the bound values in protected boxed fields, which
 * may be null. Each value is written through an abstract setter that a concrete binding
 * implements. inflate passes ComponentDefaults.get() as the binding component to
 * ViewDataBinding.inflateInternal.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

public abstract class CompletedFadeOutBinding extends ViewDataBinding
{
    public final HeaderView header;
    public final AppIconView icon;
    public final HeaderView subHeader;
    public final TextButton positiveButton;
    public final TextButton negativeButton;
    public final ButtonView button;
    public final TextButton neutralButton;
    protected RowClickListener linkListener;
    protected Boolean visible;
    protected Boolean enabled;
    protected String name;
    protected String title;
    protected String subtitle;
    protected String description;
    /**
     * A CharSequence rather than a String, so styled text can be bound.
     */
    protected CharSequence text;
    protected Integer progress;
    protected Integer maxProgress;
    
    /**
     * n is the count of observable local fields passed to ViewDataBinding. The view arguments are
     * stored in the same order as the fields.
     */
    protected CompletedFadeOutBinding(final Object o, final View view, final int n, final HeaderView header, final AppIconView icon, final HeaderView subHeader, final TextButton positiveButton, final TextButton negativeButton, final ButtonView button, final TextButton neutralButton) {
        super(o, view, n);
        this.header = header;
        this.icon = icon;
        this.subHeader = subHeader;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.button = button;
        this.neutralButton = neutralButton;
    }
    
    /**
     * b is the attach-to-parent flag and is passed through unchanged.
     */
    public static CompletedFadeOutBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflateWithComponent(layoutInflater, viewGroup, b, ComponentDefaults.get());
    }
    
    @Deprecated
    public static CompletedFadeOutBinding inflateWithComponent(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // subclass of this class.
        return (CompletedFadeOutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.element_app_activity__completed_fade_out, viewGroup, b, o);
    }
    
    public abstract void setProgress(final Integer p0);
    
    public abstract void setTitle(final String p0);
    
    public abstract void setEnabled(final Boolean p0);
    
    public abstract void setName(final String p0);
    
    public abstract void setSubtitle(final String p0);
    
    public abstract void setVisible(final Boolean p0);
    
    public abstract void setText(final CharSequence p0);
    
    public abstract void setMaxProgress(final Integer p0);
    
    public abstract void setDescription(final String p0);
}
