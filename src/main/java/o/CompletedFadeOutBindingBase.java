/*
 * Abstract data-binding base with four child views: an icon view stored as header and three text
 * buttons. Bound values such as title, progress and the row click listener sit in protected boxed
 * fields that may be null, and abstract setters for each one are implemented by a concrete
 * binding.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CompletedFadeOutBindingBase extends ViewDataBinding
{
    public final AppIconView header;
    public final TextButton positiveButton;
    public final TextButton negativeButton;
    public final TextButton neutralButton;
    protected RowClickListener linkListener;
    protected Boolean visible;
    protected Boolean enabled;
    protected String subtitle;
    protected String title;
    protected String description;
    protected String name;
    protected Integer progress;
    protected Integer maxProgress;
    
    /**
     * n is the observable local field count passed to ViewDataBinding; the views are kept as final
     * fields.
     */
    protected CompletedFadeOutBindingBase(final Object o, final View view, final int n, final AppIconView header, final TextButton positiveButton, final TextButton negativeButton, final TextButton neutralButton) {
        super(o, view, n);
        this.header = header;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
    }
    
    public abstract void setProgress(final Integer p0);
    
    public abstract void setTitle(final String p0);
    
    public abstract void setEnabled(final Boolean p0);
    
    public abstract void setMaxProgress(final Integer p0);
    
    public abstract void setVisible(final Boolean p0);
    
    public abstract void setDescription(final String p0);
    
    public abstract void setLinkListener(final RowClickListener p0);
    
    public abstract void setName(final String p0);
    
    public abstract void setSubtitle(final String p0);
}
