/*
 * Binds a preview-offer panel to a PreviewOfferFragment. setHostFragment stores the fragment and
 * schedules a rebind. executeBindings then reads six observables from it (toggle text, detail
 * text, description text, offer id label, preview-enabled flag and footer text), registers them as
 * local fields 0 to 5, and pushes their values into the views. When one of those observables
 * changes, onFieldChange sets one dirty bit per field, so the next pass updates only the matching
 * view. Three click callbacks and a cached checked-change listener send user input back to the
 * fragment's handlers.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.lr_android.ui.rooms.apps.PreviewOfferFragment;

public class SupportCarouselTileFragment extends OptOutTileFragment implements GiftCardProgressTileFragment.ClickListener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the layout ids of views that carry no binding expression to slots 11 to 17 of the
     * bindings array; the private constructor casts those slots and passes them to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1, 2, 4, 8, 16 and 32 stand for the six observables in local-field order, 64 for the
     * host fragment and 128 for a full rebind; after construction every read and write is
     * synchronized on this.
     */
    private long dirtyFlags;
    private final RootLayout headerContainer;
    private final TextLabel mboundView9;
    private final View.OnClickListener mcallback10;
    private final View.OnClickListener mcallback11;
    private final View.OnClickListener mcallback12;
    /**
     * Created lazily on the first pass that has a non-null fragment, then reused and re-pointed at
     * the current fragment on each later pass.
     */
    private PreviewToggleListener previewToggleListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.brisania.rewarded_play.R.id.preview_search, 11);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.preview_mode, 12);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.preview_button_container, 13);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.preview_offer_id, 14);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.preview_offer_name, 15);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.preview_offer_publisher, 16);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.preview_offer_type, 17);
    }

    public SupportCarouselTileFragment(BindingComponent bindingComponent, View root) {
        // Size 18 covers every slot the private constructor reads, 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, sViewsWithIds));
    }

    private SupportCarouselTileFragment(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 equals the number of observables registered in
        // executeBindings; the casts fix which layout slot feeds each superclass view field.
        super(bindingComponent, root, 6, (ButtonContainerLayout) bindings[13], (com.google.android.material.button.MaterialButton) bindings[4], (androidx.fragment.app.FragmentContainerView) bindings[10], (com.google.android.material.button.MaterialButton) bindings[3], (ContainerLayout) bindings[12], (TextLabel) bindings[14], (TextLabel) bindings[5], (TextLabel) bindings[15], (TextLabel) bindings[6], (TextLabel) bindings[16], (TextLabel) bindings[7], (TextLabel) bindings[17], (TextLabel) bindings[8], (SearchField) bindings[11], (com.google.android.material.button.MaterialButton) bindings[1], (CheckableView) bindings[2]);
        this.dirtyFlags = -1L;
        RootLayout rootLayout = (RootLayout) bindings[0];
        this.headerContainer = rootLayout;
        rootLayout.setTag(null);
        TextLabel textLabel = (TextLabel) bindings[9];
        this.mboundView9 = textLabel;
        textLabel.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.actionView.setTag(null);
        this.footerView.setTag(null);
        this.descriptionView.setTag(null);
        this.detailView.setTag(null);
        this.secondaryButton.setTag(null);
        this.toggleView.setTag(null);
        setRootTag(root);
        // Index 2 is used for iconView, 1 for secondaryButton and 3 for subtitleView;
        // onCallbackClick turns each index into the matching fragment handler.
        this.mcallback10 = new GiftCardProgressTileFragment(this, 2);
        this.mcallback11 = new GiftCardProgressTileFragment(this, 1);
        this.mcallback12 = new GiftCardProgressTileFragment(this, 3);
        // With the fragment still null, the first pass sets every text to null, binds a null
        // toggle listener, shows titleView, hides mboundView9 and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // bit 0x80 forces every binding, including the click listeners, to be applied
            this.dirtyFlags = 128L;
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
    public void setHostFragment(PreviewOfferFragment hostFragment) {
        this.offerFragment = hostFragment;
        synchronized (this) {
            // Every mask tested in executeBindings contains bit 64 except the click-listener one,
            // so a new fragment makes the next pass re-read and re-register all six observables in
            // place of the previous fragment's.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids are the ones given to updateRegistration: 0 is the toggle text, 1 detail text,
        // 2 description text, 3 offer id label, 4 preview flag and 5 footer text; any other id is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableValue) object, fieldId);
            case 1:
                return onChangeSubtitle((ObservableValue) object, fieldId);
            case 2:
                return onChangeIcon((ObservableValue) object, fieldId);
            case 3:
                return onChangeImage((ObservableValue) object, fieldId);
            case 4:
                return onChangeVisibility((ObservableFlag) object, fieldId);
            case 5:
                return onChangeEnabled((ObservableValue) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 sets the bit and returns true; any other id returns false and leaves the
     * flags alone. The five handlers below follow the same rule with bits 2, 4, 8, 16 and 32.
     */
    private boolean onChangeTitle(ObservableValue<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSubtitle(ObservableValue<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeIcon(ObservableValue<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeImage(ObservableValue<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeVisibility(ObservableFlag observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeEnabled(ObservableValue<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for another pass instead of being wiped out.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PreviewOfferFragment hostFragment = this.offerFragment;
        String str;
        PreviewToggleListener previewToggleListener;
        String str2;
        String str3;
        String str4;
        String str5;
        int i;
        int i2;
        // Every apply test below shares a mask with one of the read tests, so the defaults in the
        // else branch are never written to a view.
        if ((255 & j) != 0) {
            if ((j & 193) != 0) {
                ObservableValue<String> field;
                if (hostFragment != null) {
                    field = hostFragment.getToggleText();
                } else {
                    field = null;
                }
                // Registering a null field drops any earlier subscription held in slot 0, so an
                // old fragment stops triggering rebinds.
                updateRegistration(0, field);
                if (field != null) {
                    str = field.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 194) != 0) {
                ObservableValue<String> field2;
                if (hostFragment != null) {
                    field2 = hostFragment.getDetailText();
                } else {
                    field2 = null;
                }
                updateRegistration(1, field2);
                if (field2 != null) {
                    str3 = field2.get();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            // Without a fragment the listener stays null for the bind at the end of the pass.
            if ((j & 192) != 0 && hostFragment != null) {
                PreviewToggleListener previewToggleListener2 = this.previewToggleListener;
                if (previewToggleListener2 == null) {
                    previewToggleListener2 = new PreviewToggleListener();
                    this.previewToggleListener = previewToggleListener2;
                }
                // setFragment changes the cached instance, so one listener object serves whichever
                // fragment was bound last.
                previewToggleListener = previewToggleListener2.setFragment(hostFragment);
            } else {
                previewToggleListener = null;
            }
            if ((j & 196) != 0) {
                ObservableValue<String> field3;
                if (hostFragment != null) {
                    field3 = hostFragment.getDescriptionText();
                } else {
                    field3 = null;
                }
                updateRegistration(2, field3);
                if (field3 != null) {
                    str4 = field3.get();
                } else {
                    str4 = null;
                }
            } else {
                str4 = null;
            }
            if ((j & 200) != 0) {
                ObservableValue<String> field4;
                if (hostFragment != null) {
                    field4 = hostFragment.getOfferIdLabel();
                } else {
                    field4 = null;
                }
                updateRegistration(3, field4);
                if (field4 != null) {
                    str5 = field4.get();
                } else {
                    str5 = null;
                }
            } else {
                str5 = null;
            }
            long j2 = j & 208;
            if (j2 != 0) {
                ObservableFlag flag;
                if (hostFragment != null) {
                    flag = hostFragment.getPreviewEnabled();
                } else {
                    flag = null;
                }
                updateRegistration(4, flag);
                boolean previewEnabled;
                if (flag != null) {
                    previewEnabled = flag.get();
                } else {
                    previewEnabled = false;
                }
                if (j2 != 0) {
                    j |= previewEnabled ? 2560L : 1280L;
                }
                // Enabled preview makes mboundView9 VISIBLE (0) and titleView GONE (8); a disabled
                // preview, or a null fragment or flag, gives the reverse.
                if (previewEnabled) {
                    i = 0;
                } else {
                    i = 8;
                }
                if (previewEnabled) {
                    i2 = 8;
                } else {
                    i2 = 0;
                }
            } else {
                i = 0;
                i2 = 0;
            }
            if ((j & 224) != 0) {
                ObservableValue<String> field5;
                if (hostFragment != null) {
                    field5 = hostFragment.getFooterText();
                } else {
                    field5 = null;
                }
                updateRegistration(5, field5);
                if (field5 != null) {
                    str2 = field5.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
        } else {
            str2 = null;
            str = null;
            i2 = 0;
            str3 = null;
            str4 = null;
            str5 = null;
            i = 0;
            previewToggleListener = null;
        }
        if ((j & 208) != 0) {
            this.mboundView9.setVisibility(i);
            this.titleView.setVisibility(i2);
        }
        // Only bit 128 attaches the click listeners, so a fragment change does not reattach them;
        // the callbacks read offerFragment when the click happens.
        if ((j & 128) != 0) {
            ClickBindingAdapter.setDebouncedClickListener(this.subtitleView, this.mcallback12);
            ClickBindingAdapter.setDebouncedClickListener(this.iconView, this.mcallback10);
            ClickBindingAdapter.setDebouncedClickListener(this.secondaryButton, this.mcallback11);
        }
        if ((j & 200) != 0) {
            TextViewBindingAdapter.setText(this.actionView, str5);
        }
        if ((224 & j) != 0) {
            TextViewBindingAdapter.setText(this.footerView, str2);
        }
        if ((196 & j) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, str4);
        }
        if ((194 & j) != 0) {
            TextViewBindingAdapter.setText(this.detailView, str3);
        }
        if ((193 & j) != 0) {
            TextViewBindingAdapter.setText(this.toggleView, str);
        }
        if ((j & 192) != 0) {
            CheckedBindingAdapter.bindCheckedListener(this.toggleView, previewToggleListener, null);
        }
    }

    @Override
    public final void onCallbackClick(int index, View view) {
        // Index 1 calls onSecondaryButtonClick, 2 calls onIconClick and 3 calls onSubtitleClick;
        // any other index, or a click while no fragment is set, does nothing.
        if (index != 1) {
            if (index != 2) {
                if (index == 3) {
                    PreviewOfferFragment hostFragment = this.offerFragment;
                    if (hostFragment != null) {
                        hostFragment.onSubtitleClick();
                    }
                }
            } else {
                PreviewOfferFragment hostFragment2 = this.offerFragment;
                if (hostFragment2 != null) {
                    hostFragment2.onIconClick();
                }
            }
        } else {
            PreviewOfferFragment hostFragment3 = this.offerFragment;
            if (hostFragment3 != null) {
                hostFragment3.onSecondaryButtonClick();
            }
        }
    }

    /**
     * Passes toggleView's checked changes on to the fragment's onPreviewToggled.
     */
    public static class PreviewToggleListener implements CompoundButton.OnCheckedChangeListener {
        private PreviewOfferFragment fragment;

        public PreviewToggleListener setFragment(PreviewOfferFragment fragment) {
            this.fragment = fragment;
            // Returning null for a null fragment lets the caller bind no listener at all, rather
            // than one whose onCheckedChanged would dereference null.
            return fragment == null ? null : this;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            this.fragment.onPreviewToggled(buttonView, isChecked);
        }
    }
}
