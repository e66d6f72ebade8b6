package app;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import o.Offer;
import o.OnItemClickListener;

/**
 * Binding base of the element_installing_app row, written from its caller app/InstallingAppsAdapter
 * (offer, bonus, action text, the action view and the row's click listener); o.ElementInstallingAppBinding
 * is the concrete one the layout mapper builds.
 */
public abstract class InstallingAppItemBinding extends ViewDataBinding {
    public final TextView actionView;
    protected Offer offer;
    protected String bonus;
    protected String text;
    protected OnItemClickListener itemClickListener;

    protected InstallingAppItemBinding(Object bindingComponent, View root, int localFieldCount, TextView actionView) {
        super(bindingComponent, root, localFieldCount);
        this.actionView = actionView;
    }

    public abstract void setOffer(Offer offer);

    public abstract void setBonus(String bonus);

    public abstract void setText(String text);

    public abstract void setItemClickListener(OnItemClickListener itemClickListener);

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }
}
