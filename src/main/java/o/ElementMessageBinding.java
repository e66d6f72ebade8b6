/*
 * Abstract binding type for the element_message layout, exposing two image views and two text
 * views from it. It holds five variables that subclasses bind through the abstract setters:
 * message, showDetails, item, handler and title. Both inflate paths end in
 * ViewDataBinding.inflateInternal, and the plain one supplies BindingFactory's default component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;
import app.AppImageView;
import app.AppTextView;

public abstract class ElementMessageBinding extends ViewDataBinding {

    public final AppImageView iconHolder;
    public final AppImageView headerHolder;
    public final AppTextView titleView;
    public final AppTextView messageView;
    protected String message;
    protected Boolean showDetails;
    protected AFa1aSDK item;
    protected Message handler;
    protected String title;
    /**
     * localFieldCount is passed to ViewDataBinding as the number of observable fields this binding
     * tracks.
     */
    protected ElementMessageBinding(Object bindingComponent, View root, int localFieldCount, AppImageView iconHolder, AppImageView headerHolder, AppTextView titleView, AppTextView messageView) {
        super(bindingComponent, root, localFieldCount);
        this.iconHolder = iconHolder;
        this.headerHolder = headerHolder;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    public static ElementMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToRoot, BindingFactory.getDefaultComponent());
    }

    @Deprecated
    public static ElementMessageBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes the mapper produces a subclass of this type for
        // R.layout.element_message.
        return (ElementMessageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.element_message, viewGroup, attachToRoot, bindingComponent);
    }

    public abstract void setTitle(String title);

    public abstract void setShowDetails(Boolean showDetails);

    public abstract void setItem(AFa1aSDK item);

    public abstract void setMessage(String message);

    public abstract void setHandler(Message handler);
}
