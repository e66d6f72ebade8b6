/*
 * Keeps the prize selection screen's views in step with a fragment's observable fields and routes
 * two button clicks back to that fragment and a listener. Each setter stores its variable, sets a
 * dirty bit, notifies the property id and asks for a rebind. Each observable registered during
 * binding reports changes through onFieldChange, which marks that slot's bit. executeBindings
 * takes and clears the bits under the lock, reads and re-registers only the fragment values whose
 * bits are set, and then updates only the matching views. Clicks come back through
 * BindingClickListener ids 1 and 2 to onBindingClick.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import o.BindingClickListener;
import o.BindingComponent;
import o.LabelView;
import o.ObservableFlag;
import o.ObservableValue;
import o.ViewBindingAdapters;

/**
 * Binds the prize selection layout to a PrizeSelectionFragment and two click handlers. The
 * dirtyFlags bits are: 1 to 64 for the seven observable slots in registration order (top, bottom,
 * title, description, subtitle, price, image), 128 fragment, 256 listener, 512 prize, 1024
 * selectionEnabled, and 2048 full rebind. Every mask tested in executeBindings includes 2048.
 */
public class PrizeSelectionBindingImpl extends FragmentPrizeSelectionBinding implements BindingClickListener.Listener {
    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag; each value is that view's slot in the
     * array mapBindings fills.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.fragment_selection_selected_container, 10);
        VIEW_IDS.put(R.id.reward_selection_process, 11);
        VIEW_IDS.put(R.id.reward_selection_redemption_disclaimer, 12);
        VIEW_IDS.put(R.id.reward_selection_disclaimer_title, 13);
        VIEW_IDS.put(R.id.reward_selection_terms_title, 14);
        VIEW_IDS.put(R.id.reward_selection_footer, 15);
    }

    /**
     * Built once in the constructor and attached only on a full rebind, so rebinding never makes
     * new listener objects.
     */
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener secondaryClickListener;
    // Bit flags of the bindings that still have to be applied
    private long dirtyFlags = -1;
    /**
     * Slot 0 is the root and slot 1 the primary label; this class keeps both instead of passing
     * them to the superclass.
     */
    private final ScrollView scrollView;
    private final LabelView primaryView;

    public PrizeSelectionBindingImpl(BindingComponent component, View view) {
        // 16 is the array size, covering slots 0 to 15 (the highest VIEW_IDS value is 15).
        this(component, view, mapBindings(component, view, 16, sIncludes, VIEW_IDS));
    }

    private PrizeSelectionBindingImpl(BindingComponent component, View view, Object[] objArray) {
        // The 7 is the number of observable slots, matching onFieldChange cases 0 to 6.
        super(component, view, 7, (ToolbarView) objArray[10], (MaterialButton) objArray[6], (BindingTextView) objArray[5], (BindingTextView) objArray[4], (RecyclerView) objArray[3], (BindingTextView) objArray[8], (BindingTextView) objArray[13], (BindingTextView) objArray[15], (BindingImageView) objArray[2], (BindingTextView) objArray[7], (BindingTextView) objArray[11], (BindingTextView) objArray[12], (BindingTextView) objArray[9], (BindingTextView) objArray[14]);
        scrollView = (ScrollView) objArray[0];
        // Clears the tag that mapBindings used to find each view, leaving it free for other use.
        scrollView.setTag(null);
        primaryView = (LabelView) objArray[1];
        primaryView.setTag(null);
        actionButton.setTag(null);
        sectionTitleView.setTag(null);
        subtitleView.setTag(null);
        recyclerView.setTag(null);
        noteView.setTag(null);
        iconView.setTag(null);
        descriptionView.setTag(null);
        titleView.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(view);
        // The 1 and 2 come back as the first argument of onBindingClick and pick the handler
        // there.
        primaryClickListener = new BindingClickListener(this, 1);
        secondaryClickListener = new BindingClickListener(this, 2);
        // Must run after the listeners exist, because the first executeBindings pass attaches
        // them.
        invalidateAll();
    }

    /**
     * Replaces the flags with 2048 instead of ORing, since that bit alone selects every view
     * update.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the snapshot, and again after
            // any setter or field change.
            return dirtyFlags != 0;
        }
    }

    /**
     * Bit 128 is in every fragment mask (2177 = 2048 + 128 + 1, up to 2240 = 2048 + 128 + 64), so
     * a new fragment re-reads all seven observables and re-registers them. 58 is the same id
     * setVariable maps to this setter.
     */
    @Override
    public void setFragment(com.brisania.lr_android.ui.rooms.PrizeSelectionFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 128;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Bit 256 is in none of the masks executeBindings tests, so a new listener changes no view;
     * onBindingClick reads it when a click happens.
     */
    @Override
    public void setListener(core.CampaignListener listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 256;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Like the listener, bit 512 updates no view; the prize is only read when click id 2 fires.
     */
    @Override
    public void setPrize(shared.RewardPrize prize) {
        this.prize = prize;
        synchronized (this) {
            dirtyFlags |= 512;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * Bit 1024 feeds the 3072 mask (2048 + 1024), which covers only primaryView's visibility.
     */
    @Override
    public void setSelectionEnabled(Boolean bool) {
        selectionEnabled = bool;
        synchronized (this) {
            dirtyFlags |= 1024;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    /**
     * i is the slot given to updateRegistration and i2 the changed field id; a true result means a
     * bit was set and a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return markDirtyTop((ObservableFlag) obj, i2);
            case 1:
                return markDirtyBottom((ObservableFlag) obj, i2);
            case 2:
                return markDirtyTitle((ObservableValue) obj, i2);
            case 3:
                return markDirtyDescription((ObservableValue) obj, i2);
            case 4:
                return markDirtySubtitle((ObservableValue) obj, i2);
            case 5:
                return markDirtyPrice((ObservableValue) obj, i2);
            case 6:
                return markDirtyImage((ObservableValue) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Each of the seven markers reacts only to field id 0, a whole-value change, and ignores any
     * other id by returning false. Each sets its slot's bit 1 << slot, here 1.
     */
    private boolean markDirtyTop(ObservableFlag flag, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    private boolean markDirtyBottom(ObservableFlag flag, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    private boolean markDirtyTitle(ObservableValue<CharSequence> value, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    private boolean markDirtyDescription(ObservableValue<String> value, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8;
        }
        return true;
    }

    private boolean markDirtySubtitle(ObservableValue<String> value, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 16;
        }
        return true;
    }

    private boolean markDirtyPrice(ObservableValue<CharSequence> value, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 32;
        }
        return true;
    }

    private boolean markDirtyImage(ObservableValue<String> value, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Any dirty bit outside these masks leaves the views untouched.
     */
    @Override
    public void executeBindings() {
        long j;
        int i;
        int i2;
        int i3;
        CharSequence charSequence;
        String str;
        String str2;
        CharSequence charSequence2;
        String str3;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives mid-pass
            // sets fresh bits and triggers another pass instead of being lost.
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        // Copies the variables once so the whole pass uses one consistent set even if a setter
        // runs meanwhile.
        com.brisania.lr_android.ui.rooms.PrizeSelectionFragment cfmFragment = fragment;
        core.CampaignListener state = listener;
        shared.RewardPrize rowModel = prize;
        Boolean bool = selectionEnabled;
        // 2303 is 2048 plus bits 1 through 128, so fragment reads are skipped unless the fragment,
        // one of its observables or a full rebind is pending.
        if ((j & 2303) != 0) {
            // 2177 = 2048 + 128 + 1: the fixed-prize flag is re-read on a full rebind, a new
            // fragment or a change in slot 0.
            long j2 = j & 2177;
            i = 0;
            if (j2 != 0) {
                ObservableFlag topFlag = cfmFragment != null ? cfmFragment.isFixedPrize() : null;
                // Points slot 0 at the current flag so its later changes reach onFieldChange(0,
                // …); with a null fragment the slot gets null.
                updateRegistration(0, topFlag);
                boolean z = topFlag != null && topFlag.get();
                if (j2 != 0) {
                    if (z) {
                        j |= 131072;
                    } else {
                        j |= 65536;
                    }
                }
                // A missing fragment or flag hides recyclerView.
                i = z ? View.VISIBLE : View.GONE;
            }
            // 2178 = 2048 + 128 + 2, the same pattern for the points-applied flag in slot 1.
            long j3 = j & 2178;
            if (j3 != 0) {
                ObservableFlag bottomFlag = cfmFragment != null ? cfmFragment.getPointsApplied() : null;
                updateRegistration(1, bottomFlag);
                boolean z2 = bottomFlag != null && bottomFlag.get();
                if (j3 != 0) {
                    if (z2) {
                        j |= 40960;
                    } else {
                        j |= 20480;
                    }
                }
                // The bottom flag swaps two groups. True shows actionButton and subtitleView and
                // hides sectionTitleView, and false does the reverse.
                i2 = z2 ? View.GONE : View.VISIBLE;
                i3 = z2 ? View.VISIBLE : View.GONE;
            } else {
                i3 = 0;
                i2 = 0;
            }
            // The slot called title in the bit list holds the fragment's disclaimer and is shown
            // in titleView; description is the prize name, subtitle the points label and price the
            // terms.
            if ((j & 2180) != 0) {
                ObservableValue<CharSequence> titleField = cfmFragment != null ? cfmFragment.getDisclaimer() : null;
                updateRegistration(2, titleField);
                charSequence = titleField != null ? titleField.get() : null;
            } else {
                charSequence = null;
            }
            if ((j & 2184) != 0) {
                ObservableValue<String> descriptionField = cfmFragment != null ? cfmFragment.getPrizeName() : null;
                updateRegistration(3, descriptionField);
                str = descriptionField != null ? descriptionField.get() : null;
            } else {
                str = null;
            }
            if ((j & 2192) != 0) {
                ObservableValue<String> subtitleField = cfmFragment != null ? cfmFragment.getPointsLabel() : null;
                updateRegistration(4, subtitleField);
                str2 = subtitleField != null ? subtitleField.get() : null;
            } else {
                str2 = null;
            }
            if ((j & 2208) != 0) {
                ObservableValue<CharSequence> priceField = cfmFragment != null ? cfmFragment.getTerms() : null;
                updateRegistration(5, priceField);
                charSequence2 = priceField != null ? priceField.get() : null;
            } else {
                charSequence2 = null;
            }
            // 2240 = 2048 + 128 + 64: the image URL in slot 6, which goes to iconView.
            if ((j & 2240) != 0) {
                ObservableValue<String> imageUrlField = cfmFragment != null ? cfmFragment.getImageUrl() : null;
                updateRegistration(6, imageUrlField);
                str3 = imageUrlField != null ? imageUrlField.get() : null;
            } else {
                str3 = null;
            }
        } else {
            // These defaults are never applied, since every update below needs one of the bits
            // that would have sent control into the branch above.
            str3 = null;
            i3 = 0;
            charSequence2 = null;
            charSequence = null;
            str = null;
            str2 = null;
            i2 = 0;
            i = 0;
        }
        // 3072 = 2048 + 1024: visibility depends only on selectionEnabled, not on the fragment.
        long j5 = j & 3072;
        int i5;
        if (j5 != 0) {
            // A null selectionEnabled unboxes to false, which hides primaryView.
            boolean z3 = ViewDataBinding.safeUnbox(bool);
            if (j5 != 0) {
                j |= z3 ? 524288 : 262144;
            }
            i5 = z3 ? View.VISIBLE : View.GONE;
        } else {
            i5 = 0;
        }
        // Set only on a full rebind; the listeners are final, so attaching them once is enough.
        if ((j & 2048) != 0) {
            ViewBindingAdapters.setDebouncedClickListener(primaryView, primaryClickListener);
            ViewBindingAdapters.setDebouncedClickListener(actionButton, secondaryClickListener);
        }
        if ((j & 3072) != 0) {
            primaryView.setVisibility(i5);
        }
        // Each update re-tests its read mask. For example, a points-label change sets only bit 16,
        // so 2192 & 16 updates subtitleView's text while 2178 & 16 = 0 leaves its visibility
        // alone.
        if ((j & 2178) != 0) {
            actionButton.setVisibility(i3);
            sectionTitleView.setVisibility(i2);
            subtitleView.setVisibility(i3);
        }
        if ((j & 2192) != 0) {
            TextViewBindingAdapter.setText(subtitleView, str2);
        }
        if ((j & 2177) != 0) {
            recyclerView.setVisibility(i);
        }
        if ((j & 2208) != 0) {
            TextViewBindingAdapter.setText(noteView, charSequence2);
        }
        if ((j & 2240) != 0) {
            // Resolves the image_outline drawable from iconView's context on every call and passes
            // it with the URL, which may be null.
            ViewBindingAdapters.loadImage(iconView, str3, null, AppCompatResources.getDrawable(iconView.getContext(), R.drawable.image_outline), null, null, null, null, null, 1);
        }
        if ((j & 2184) != 0) {
            TextViewBindingAdapter.setText(descriptionView, str);
        }
        if ((j & 2180) != 0) {
            TextViewBindingAdapter.setText(titleView, charSequence);
        }
    }

    @Override
    public final void onBindingClick(int i, View view) {
        // Id 1 is the primary button and calls the listener. Id 2 is the secondary one and passes the
        // current prize, possibly null, to the fragment. A null handler makes the click do
        // nothing.
        if (i != 1) {
            if (i == 2) {
                // Read at click time, so the fragment gets whatever setPrize last stored.
                shared.RewardPrize rowModel = prize;
                com.brisania.lr_android.ui.rooms.PrizeSelectionFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onPrizeSelected(rowModel);
                }
            }
        } else {
            // Also read at click time, so a listener replaced after binding still gets the click.
            core.CampaignListener state = listener;
            if (state != null) {
                state.showGiftCardPicker();
            }
        }
    }

    /**
     * Ids 58, 45, 111 and 72 are the same ones the setters notify. A value of the wrong type
     * throws ClassCastException during the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setFragment((com.brisania.lr_android.ui.rooms.PrizeSelectionFragment) variable);
        }
        else if (45 == variableId) {
            setListener((core.CampaignListener) variable);
        }
        else if (111 == variableId) {
            setPrize((shared.RewardPrize) variable);
        }
        else if (72 == variableId) {
            setSelectionEnabled((Boolean) variable);
        }
        else {
            // An unknown id changes nothing and reports false.
            variableSet = false;
        }
        return variableSet;
    }
}
