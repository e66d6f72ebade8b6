/*
 * Abstract data-binding base for an icon view and a MaterialButton, with four bound variables.
 * Concrete bindings implement the setters and decide which views each value updates.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DetailsBindingBase extends ViewDataBinding
{
    public final AppIconView imageView;
    public final MaterialButton button;
    protected DeferredItem deferredItem;
    protected AppDetailsHolder appDetailsHolder;
    protected String imageUrl;
    protected String buttonText;
    
    protected DetailsBindingBase(final Object o, final View view, final int n, final AppIconView imageView, final MaterialButton button) {
        super(o, view, n);
        this.imageView = imageView;
        this.button = button;
    }
    
    public abstract void setImageUrl(final String p0);
    
    public abstract void setAppDetailsHolder(final AppDetailsHolder p0);
    
    public abstract void setDeferredItem(final DeferredItem p0);
    
    public abstract void setButtonText(final String p0);
}
