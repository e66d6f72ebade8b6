/*
 * Abstract binding base for fragment_gift_card_list. It holds the layout's recycler view and
 * title, plus a ShowCardOptionsHolder variable whose setter each subclass implements so it can
 * mark its bindings dirty. Both inflate overloads go through ViewDataBinding.inflateInternal,
 * which creates the concrete class.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import common.ShowCardOptionsHolder;

/**
 * Binding of fragment_gift_card_list, written from the gift cards list (GiftCardListFragment): the
 * cards' recycler view, and the title through which the layout asks its holder for the card options.
 */
public abstract class FragmentGiftCardListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView title;

    /**
     * Protected so the subclass's click listener can read it at click time. It stays null until
     * setShowCardOptionsHolder runs.
     */
    protected ShowCardOptionsHolder mShowCardOptionsHolder;

    protected FragmentGiftCardListBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.title = title;
    }

    public abstract void setShowCardOptionsHolder(ShowCardOptionsHolder showCardOptionsHolder);

    /**
     * Returns the holder last set, or null before any call to the setter.
     */
    public ShowCardOptionsHolder getShowCardOptionsHolder() {
        return mShowCardOptionsHolder;
    }

    public static FragmentGiftCardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGiftCardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentGiftCardListBinding) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_gift_card_list, root, attachToRoot, component);
    }
}
