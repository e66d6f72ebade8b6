/*
 * Declares the base data-binding class for the small game-install element layout, holding the
 * views that a generated subclass passes in and the variables bound into them. The inflate
 * overloads resolve that layout through ViewDataBinding and cast the result to this type. The
 * subclass implements each abstract setter, storing the value in the matching protected field for
 * the layout's binding expressions.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ElementGameInstallSmallBinding extends ViewDataBinding {
    public final LoadingIndicatorView animation;
    public final com.google.android.material.button.MaterialButton button;
    public final AppImageView info;
    public final FixImageView themeId;
    public final MediaImageView shortcut;
    public final AnimationContainer animationHolder;
    public final MediaImageView secondaryShortcut;
    public final AppImageView secondaryInfo;
    /**
     * Bound layout variables start null until the matching setter is called.
     */
    protected Offer offer;
    protected OfferState offerState;
    protected String title;
    protected String subtitle;
    protected Integer progress;
    protected Boolean loading;
    protected Boolean enabled;
    protected Boolean visible;

    /**
     * The int is passed to ViewDataBinding as the count of locally observed fields; the view
     * arguments must be the layout's own views, in this order.
     */
    protected ElementGameInstallSmallBinding(Object obj, View view, int i, LoadingIndicatorView avLoadingIndicatorView, com.google.android.material.button.MaterialButton materialButton, AppImageView imageView, FixImageView fixImageView, MediaImageView mediaImageView, AnimationContainer animationContainer, MediaImageView roundedImageView, AppImageView imageView2) {
        super(obj, view, i);
        this.animation = avLoadingIndicatorView;
        this.button = materialButton;
        this.info = imageView;
        this.themeId = fixImageView;
        this.shortcut = mediaImageView;
        this.animationHolder = animationContainer;
        this.secondaryShortcut = roundedImageView;
        this.secondaryInfo = imageView2;
    }

    public static ElementGameInstallSmallBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the binding component from BindingComponentProvider.read(); z tells the inflater
        // whether to attach the new root to viewGroup.
        return inflate(layoutInflater, viewGroup, z, BindingComponentProvider.read());
    }

    @Deprecated
    public static ElementGameInstallSmallBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast holds only while the element_game_install_small layout is bound by a subclass
        // of this type.
        return (ElementGameInstallSmallBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.element_game_install_small, viewGroup, z, obj);
    }

    public abstract void setEnabled(Boolean bool);

    public abstract void setOffer(Offer offer);

    public abstract void setVisible(Boolean bool);

    public abstract void setProgress(Integer num);

    public abstract void setTitle(String str);

    public abstract void setLoading(Boolean bool);

    public abstract void setSubtitle(String str);

    public abstract void setOfferState(OfferState offerState);
}
