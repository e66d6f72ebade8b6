/*
 * Declares the view fields and the fragment variable for the gender selector screen. A concrete
 * subclass finds the views in the inflated layout and passes them up through the constructor. It
 * also implements setFragment, so that giving it a fragment attaches the option click handlers.
 * The views are fixed once the binding is built, while the fragment can be set or replaced later.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.signUpIn.GenderSelectorFragment;

import dialogs.AnimationView;

/**
 * The views of fragment_gender_selector that GenderSelectorFragment reads: the dressing room with
 * its placeholder, the two intro overlays and animations (one per app variant), and the two gender
 * options with their icons; the fragment variable takes the options' taps.
 */
public abstract class FragmentGenderSelectorBinding extends ViewDataBinding {
    public final AnimationView defaultIntroAnimation;
    public final View defaultIntroOverlay;
    public final AnimationView dressingRoomAnimation;
    public final ImageView dressingRoomPlaceholder;
    public final AnimationView firstGenderIcon;
    public final LinearLayout firstGenderOption;
    public final LinearLayout genderOptionsContainer;
    public final AnimationView rewardedPlayIntroAnimation;
    public final View rewardedPlayIntroOverlay;
    public final AnimationView secondGenderIcon;
    public final LinearLayout secondGenderOption;

    /**
     * Marked bindable so the data binding library can treat it as an observable property; it stays
     * null until setFragment runs.
     */
    @Bindable
    protected GenderSelectorFragment mFragment;

    /**
     * localFieldCount is the number of observable fields the subclass watches;
     * FragmentGenderSelectorBindingImpl passes 0.
     */
    protected FragmentGenderSelectorBinding(Object bindingComponent, View root, int localFieldCount, AnimationView defaultIntroAnimation, View defaultIntroOverlay, AnimationView dressingRoomAnimation, ImageView dressingRoomPlaceholder, AnimationView firstGenderIcon, LinearLayout firstGenderOption, LinearLayout genderOptionsContainer, AnimationView rewardedPlayIntroAnimation, View rewardedPlayIntroOverlay, AnimationView secondGenderIcon, LinearLayout secondGenderOption) {
        super(bindingComponent, root, localFieldCount);
        this.defaultIntroAnimation = defaultIntroAnimation;
        this.defaultIntroOverlay = defaultIntroOverlay;
        this.dressingRoomAnimation = dressingRoomAnimation;
        this.dressingRoomPlaceholder = dressingRoomPlaceholder;
        this.firstGenderIcon = firstGenderIcon;
        this.firstGenderOption = firstGenderOption;
        this.genderOptionsContainer = genderOptionsContainer;
        this.rewardedPlayIntroAnimation = rewardedPlayIntroAnimation;
        this.rewardedPlayIntroOverlay = rewardedPlayIntroOverlay;
        this.secondGenderIcon = secondGenderIcon;
        this.secondGenderOption = secondGenderOption;
    }

    /**
     * FragmentGenderSelectorBindingImpl stores the fragment and schedules a rebind rather than
     * wiring the views at once.
     */
    public abstract void setFragment(GenderSelectorFragment fragment);

    /**
     * Returns null until a fragment has been set.
     */
    public GenderSelectorFragment getFragment() {
        return mFragment;
    }
}
