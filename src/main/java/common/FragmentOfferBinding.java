/*
 * Declares the offer screen's two views and its two variables, and leaves storing them and
 * handling clicks to FragmentOfferBindingImpl. Callers get an instance through inflate.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding for fragment_offer_screen, the offer screen (ui/rooms/apps/OfferFragment): the child
 * tile's container and the developer menu button; variables devMenuHandler and started.
 */
public abstract class FragmentOfferBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentChildContainer;
    public final Button devMenuButton;

    /**
     * Null until setDevMenuHandler runs. The button's listener checks for that.
     */
    protected DevMenuHandler mDevMenuHandler;
    protected long mStarted;

    protected FragmentOfferBinding(Object bindingComponent, View root, int localFieldCount,
            FragmentContainerView fragmentChildContainer, Button devMenuButton) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentChildContainer = fragmentChildContainer;
        this.devMenuButton = devMenuButton;
    }

    public abstract void setDevMenuHandler(DevMenuHandler devMenuHandler);

    public abstract void setStarted(long started);

    /**
     * Uses inflateInternal with the default component, so the class returned is whatever the data
     * binding mapper registers for fragment_offer_screen. The cast assumes that class is a
     * FragmentOfferBinding.
     */
    public static FragmentOfferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentOfferBinding) ViewDataBinding.inflateInternal(inflater,
                com.brisania.rewarded_play.R.layout.fragment_offer_screen, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
