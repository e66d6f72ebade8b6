/*
 * Concrete binding for the large reward layout. Each setter stores its value, sets its own dirty
 * bit (1, 2, 4, 8, 16, 32 or 64), notifies its property id and requests a rebind; invalidateAll
 * sets bit 128. executeBindings takes and clears the bits, then applies only the view updates
 * whose mask they touch. Two click listeners, tagged 1 and 2, route clicks to onClick. onClick
 * reads the current listener and tip preference fields at click time, so changing them needs no
 * rebinding of click handlers.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RewardBigBindingImpl extends RewardBigBinding implements CallbackClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps three view ids to binding slots 8, 9 and 10, which lie beyond the tagged slots 0 to 7;
     * mapBindings is given 11 slots in total.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private long dirtyFlags = -1;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    private final RootLayout rootLayout;

    static {
        VIEWS_WITH_IDS.put(com.brisania.rewarded_play.R.id.reward_big_image_guide, 8);
        VIEWS_WITH_IDS.put(com.brisania.rewarded_play.R.id.reward_big_image_container, 9);
        VIEWS_WITH_IDS.put(com.brisania.rewarded_play.R.id.reward_big_container, 10);
    }

    public RewardBigBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private RewardBigBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot use: 0 root layout, 1 fade image, 2 address text, 3 description, 4 secondary
        // button, 5 hero image, 6 subtitle, 7 title; slots 8 to 10 come from the id table above.
        super(dataBindingComponent, view, 0, (com.google.android.material.button.MaterialButton) bindings[4],
                (ButtonView) bindings[10], (AppTextView) bindings[3], (AppImageView) bindings[5],
                (AppTextView) bindings[6], (AppTextView) bindings[7], (UrlImageView) bindings[1],
                (ButtonView) bindings[9], (View) bindings[8], (AppTextView) bindings[2]);
        this.rootLayout = (RootLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.heroBannerSecondaryButton.setTag(null);
        this.heroDescriptionText.setTag(null);
        this.heroImageView.setTag(null);
        this.heroSubtitleText.setTag(null);
        this.heroTitleText.setTag(null);
        this.imageFadeView.setTag(null);
        this.selectedAddressText.setTag(null);
        setRootTag(view);
        // Created before invalidateAll so that the first binding pass can attach them; ids 1 and 2
        // select the two branches of onClick.
        this.firstClickListener = new CallbackClickListener(this, 1);
        this.secondClickListener = new CallbackClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 lies outside all setter bits, and every mask in executeBindings includes it
            // (129, 192, 144, 130), so a full invalidation reapplies every view.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDetailsPrefsDisabled(boolean disabled) {
        this.mDetailsPrefsDisabled = disabled;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setDetailsPrefsValue(String value) {
        this.mDetailsPrefsValue = value;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setDetailsPrefsOnChangeListener(PreferenceChangeListener listener) {
        this.mDetailsPrefsOnChangeListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setDetailsPrefsTip(TwoStatePreference twoStatePreference) {
        this.mDetailsPrefsTip = twoStatePreference;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setDetailsPrefsTitle(String title) {
        this.mDetailsPrefsTitle = title;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setDetailsPrefsOnClick(PreferenceClickListener listener) {
        this.mDetailsPrefsOnClick = listener;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setDetailsPrefsKey(String key) {
        this.mDetailsPrefsKey = key;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        int visibility;
        synchronized (this) {
            // Bits are taken and zeroed under the lock before fields are read, so a setter racing
            // with this pass marks the binding dirty again.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean flag = this.mDetailsPrefsDisabled;
        String value = this.mDetailsPrefsValue;
        PreferenceChangeListener changeListener = this.mDetailsPrefsOnChangeListener;
        TwoStatePreference twoStatePreference = this.mDetailsPrefsTip;
        String title = this.mDetailsPrefsTitle;
        PreferenceClickListener clickListener = this.mDetailsPrefsOnClick;
        String key = this.mDetailsPrefsKey;
        // Example: after only setDetailsPrefsDisabled(true), flags is 1, 1 & 129 = 1, and
        // visibility becomes 0 (View.VISIBLE); passing false instead gives 8 (View.GONE).
        long visibilityFlags = flags & 129;
        if (visibilityFlags != 0) {
            if (visibilityFlags != 0) {
                flags |= flag ? 512 : 256;
            }
            // The views are gone unless the flag is set
            visibility = flag ? 0 : 8;
        } else {
            // This value is never applied, because the visibility update below runs only when mask
            // 129 is set.
            visibility = 0;
        }
        // Bit 128 is set only on the first full bind
        if ((128 & flags) != 0) {
            // The button routes to the click listener (id 1) and the title text to the change
            // listener (id 2).
            BindingAdapters.setDebouncedClickListener(this.heroBannerSecondaryButton, this.firstClickListener);
            BindingAdapters.setDebouncedClickListener(this.heroTitleText, this.secondClickListener);
        }
        if ((flags & 192) != 0) {
            // The key is shown as the description text when bit 64 or 128 is set.
            TextViewBindingAdapter.setText(this.heroDescriptionText, key);
        }
        if ((129 & flags) != 0) {
            this.heroImageView.setVisibility(visibility);
            this.heroSubtitleText.setVisibility(visibility);
            this.heroTitleText.setVisibility(visibility);
        }
        if ((144 & flags) != 0) {
            // The title is passed to loadImage for the fade image when bit 16 or 128 is set.
            BindingAdapters.loadImage(this.imageFadeView, title, null, null, 10, null, null, null, null, null);
        }
        if ((flags & 130) != 0) {
            // The value is shown in the selected-address text when bit 2 or 128 is set.
            TextViewBindingAdapter.setText(this.selectedAddressText, value);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Id 1 goes to the click listener and id 2 to the change listener; any other id does
        // nothing. A null listener makes the click a no-op, and the tip preference is passed as
        // is, even when it is null.
        if (sourceId != 1) {
            if (sourceId == 2) {
                PreferenceChangeListener changeListener = this.mDetailsPrefsOnChangeListener;
                TwoStatePreference twoStatePreference = this.mDetailsPrefsTip;
                if (changeListener != null) {
                    changeListener.onPreferenceChanged(twoStatePreference);
                }
            }
        } else {
            PreferenceClickListener clickListener = this.mDetailsPrefsOnClick;
            TwoStatePreference twoStatePreference = this.mDetailsPrefsTip;
            if (clickListener != null) {
                clickListener.onPreferenceClick(twoStatePreference);
            }
        }
    }
}
