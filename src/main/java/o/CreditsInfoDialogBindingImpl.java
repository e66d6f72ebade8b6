/*
 * Binds a credits dialog layout to nine observable text values supplied by a
 * TLCCreditsInfoDialogFragment. Setting the fragment, or a change in any observable, sets bits in
 * dirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits,
 * re-reads only the affected observables, moves its listeners onto them and pushes their text into
 * the matching views. Bits 0 through 8 stand for the observables at local field ids 0 through 8,
 * bit 9 (0x200) for the fragment and bit 10 (1024) for a full invalidation. Either of the last two
 * refreshes every view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import app.AppImageView;
import app.AppTextView;

public class CreditsInfoDialogBindingImpl extends CreditsInfoDialogBinding {

    /**
     * The layout includes no other binding layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids that carry no binding tag to their slots 10 through 26 in the bindings array;
     * mapBindings fills slots 0 through 9 from the layout's binding tags.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Read and written only inside synchronized(this) blocks, so setters, field-change callbacks
     * and executeBindings all see one consistent set of pending bits.
     */
    private long dirtyFlags;
    /**
     * Views at slots 0 and 1 are held here; every other mapped view is handed to the superclass
     * constructor.
     */
    private final ScrollView rootScrollView;
    private final AppTextView disclaimerText;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.brisania.rewarded_play.R.id.tlc_features_modal_credit_dismiss_button, 10);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.tlc_features_modal_credit_image_container, 11);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.tlc_features_modal_credit_header, 12);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.tlc_features_modal_works_divider, 13);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.tlc_features_modal_credits_title, 14);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.tlc_features_modal_credits_body_part_1, 15);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.tlc_features_modal_the_categories, 16);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.tlc_features_modal_category_activity, 17);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.tlc_features_modal_category_wellness, 18);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.tlc_features_modal_category_dining, 19);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.tlc_features_modal_category_entertainment, 20);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.tlc_features_modal_category_learning, 21);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.tlc_features_modal_category_travel, 22);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.tlc_features_modal_category_services, 23);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.tlc_features_modal_categories_divider, 24);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.tlc_features_modal_disclaimer_divider, 25);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.tlc_features_modal_close_button, 26);
    }

    public CreditsInfoDialogBindingImpl(BindingComponent bindingComponent, View view) {
        // 27 is the length of the bindings array: slots 0 through 26, the highest slot being 26 in
        // viewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 27, includedLayouts, viewsWithIds));
    }

    private CreditsInfoDialogBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        // 9 is the local field count, one slot for each observable registered through
        // updateRegistration with ids 0 through 8.
        super(bindingComponent, view, 9, (DividerView) bindings[24], (AppTextView) bindings[17], (AppTextView) bindings[19], (AppTextView) bindings[20], (AppTextView) bindings[21], (AppTextView) bindings[23], (AppTextView) bindings[22], (AppTextView) bindings[18], (MaterialButton) bindings[26], (AppImageView) bindings[10], (AppTextView) bindings[12], (ContainerLayout) bindings[11], (AppTextView) bindings[2], (AppTextView) bindings[15], (AppTextView) bindings[6], (AppTextView) bindings[14], (AppTextView) bindings[9], (DividerView) bindings[25], (AppTextView) bindings[8], (AppTextView) bindings[7], (AppTextView) bindings[16], (AppTextView) bindings[3], (AppTextView) bindings[4], (AppTextView) bindings[5], (DividerView) bindings[13]);
        // Starts with all bits set; invalidateAll below narrows this to the single full-refresh
        // bit.
        this.dirtyFlags = -1L;
        this.rootScrollView = (ScrollView) bindings[0];
        // Binding tags on the bound views are cleared once the views have been mapped into the
        // array.
        this.rootScrollView.setTag(null);
        this.disclaimerText = (AppTextView) bindings[1];
        this.disclaimerText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.creditsView.setTag(null);
        this.bodyText.setTag(null);
        this.emailView.setTag(null);
        this.faqView.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        // Associates this binding with the root view so the binding can be looked up from that
        // view.
        setRootTag(view);
        // Schedules the first executeBindings, which sees bit 1024 and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 1024 alone matches every per-view mask in
            // executeBindings, which makes any older bits redundant.
            this.dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including bit 10 from the constructor, counts as a pending bind until
            // executeBindings clears the flags.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setFragment(com.brisania.lr_android.ui.dialogs.TLCCreditsInfoDialogFragment tLCCreditsInfoDialogFragment) {
        this.fragment = tLCCreditsInfoDialogFragment;
        synchronized (this) {
            // Bit 0x200 (512) is part of every per-view mask, so a new fragment re-reads all nine
            // observables and moves the listeners onto the new fragment's values.
            this.dirtyFlags |= 0x200L;
        }
        // 58 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so each case
        // maps back to exactly one observable and its dirty bit.
        switch (localFieldId) {
            case 0:
                return this.onChangeTitleText((ObservableValue)object, fieldId);
            case 1:
                return this.updateSubtitle((ObservableValue)object, fieldId);
            case 2:
                return this.onChangeBodyText((ObservableValue)object, fieldId);
            case 3:
                return this.onChangeDetailText((ObservableValue)object, fieldId);
            case 4:
                return this.onChangeCategoriesText((ObservableValue)object, fieldId);
            case 5:
                return this.onChangeNoteText((ObservableValue)object, fieldId);
            case 6:
                return this.onChangeSummaryText((ObservableValue)object, fieldId);
            case 7:
                return this.onChangeFooterText((ObservableValue)object, fieldId);
            case 8:
                return this.onChangeDisclaimerText((ObservableValue)object, fieldId);
        }
        // An unknown field id reports no change, so no rebind follows.
        return false;
    }

    private boolean onChangeTitleText(ObservableValue<String> observable, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0 (the title); any other property
        // id returns false and is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as the title: a whole-value change sets bit 1 (2L), which drives subtitleText.
     */
    private boolean updateSubtitle(ObservableValue<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBodyText(ObservableValue<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailText(ObservableValue<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCategoriesText(ObservableValue<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoteText(ObservableValue<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryText(ObservableValue<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 7 (0x80) drives footerText, which shows the value of the fragment's getDisclaimer.
     */
    private boolean onChangeFooterText(ObservableValue<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 (0x100, 256) drives disclaimerText, the view held in slot 1, which shows the
     * fragment's getHeaderText value.
     */
    private boolean onChangeDisclaimerText(ObservableValue<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // rest of this method sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so every observable below comes from the same fragment instance.
        com.brisania.lr_android.ui.dialogs.TLCCreditsInfoDialogFragment fragment = this.fragment;
        String disclaimer = null;
        String title;
        CharSequence subtitle;
        CharSequence body;
        CharSequence detail;
        CharSequence categories;
        CharSequence note;
        CharSequence summary;
        CharSequence footer;
        // 2047 covers bits 0 through 10; if none is set, every value stays null and none of the
        // guarded setText calls below runs.
        if ((2047L & dirtyFlags) != 0L) {
            // 1537 = 1024 + 512 + 1, meaning a full refresh, a new fragment or a change to field
            // 0. Example: if only field 3 changed, dirtyFlags is 8 and 8 & 1537 is 0, so the title
            // is neither re-read nor rewritten.
            if ((dirtyFlags & 1537L) != 0L) {
                ObservableValue<String> titleObservable;
                if (fragment != null) {
                    titleObservable = fragment.getCreditsText();
                } else {
                    titleObservable = null;
                }
                // Moves the listener for slot 0 onto the current observable and drops the previous
                // one; a null observable only unregisters. Later changes arrive as
                // onFieldChange(0, ...).
                this.updateRegistration(0, titleObservable);
                if (titleObservable != null) {
                    title = titleObservable.get();
                } else {
                    // A missing fragment or observable yields null, and the setText call below
                    // then writes that null into the view.
                    title = null;
                }
            } else {
                title = null;
            }
            // 1538 = 1024 + 512 + 2. The later masks follow the same rule: 1540, 1544, 1552, 1568,
            // 1600, 1664 and 1792 add bits 2 through 8 in turn.
            if ((dirtyFlags & 1538L) != 0L) {
                ObservableValue<CharSequence> subtitleObservable;
                if (fragment != null) {
                    subtitleObservable = fragment.getWorksPart1();
                } else {
                    subtitleObservable = null;
                }
                this.updateRegistration(1, subtitleObservable);
                if (subtitleObservable != null) {
                    subtitle = subtitleObservable.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 1540L) != 0L) {
                ObservableValue<CharSequence> bodyObservable;
                if (fragment != null) {
                    bodyObservable = fragment.getWorksPart2();
                } else {
                    bodyObservable = null;
                }
                this.updateRegistration(2, bodyObservable);
                if (bodyObservable != null) {
                    body = bodyObservable.get();
                } else {
                    body = null;
                }
            } else {
                body = null;
            }
            if ((dirtyFlags & 1544L) != 0L) {
                ObservableValue<CharSequence> detailObservable;
                if (fragment != null) {
                    detailObservable = fragment.getWorksPart3();
                } else {
                    detailObservable = null;
                }
                this.updateRegistration(3, detailObservable);
                if (detailObservable != null) {
                    detail = detailObservable.get();
                } else {
                    detail = null;
                }
            } else {
                detail = null;
            }
            // Field 4 reads getCreditsPart2; its value goes to creditsView, not to a view named
            // for categories.
            if ((dirtyFlags & 1552L) != 0L) {
                ObservableValue<CharSequence> categoriesObservable;
                if (fragment != null) {
                    categoriesObservable = fragment.getCreditsPart2();
                } else {
                    categoriesObservable = null;
                }
                this.updateRegistration(4, categoriesObservable);
                if (categoriesObservable != null) {
                    categories = categoriesObservable.get();
                } else {
                    categories = null;
                }
            } else {
                categories = null;
            }
            if ((dirtyFlags & 1568L) != 0L) {
                ObservableValue<CharSequence> noteObservable;
                if (fragment != null) {
                    noteObservable = fragment.getFaqText();
                } else {
                    noteObservable = null;
                }
                this.updateRegistration(5, noteObservable);
                if (noteObservable != null) {
                    note = noteObservable.get();
                } else {
                    note = null;
                }
            } else {
                note = null;
            }
            // Field 6 reads getSupportText, and its value is written to emailView.
            if ((dirtyFlags & 1600L) != 0L) {
                ObservableValue<CharSequence> summaryObservable;
                if (fragment != null) {
                    summaryObservable = fragment.getSupportText();
                } else {
                    summaryObservable = null;
                }
                this.updateRegistration(6, summaryObservable);
                if (summaryObservable != null) {
                    summary = summaryObservable.get();
                } else {
                    summary = null;
                }
            } else {
                summary = null;
            }
            if ((dirtyFlags & 1664L) != 0L) {
                ObservableValue<CharSequence> footerObservable;
                if (fragment != null) {
                    footerObservable = fragment.getDisclaimer();
                } else {
                    footerObservable = null;
                }
                this.updateRegistration(7, footerObservable);
                if (footerObservable != null) {
                    footer = footerObservable.get();
                } else {
                    footer = null;
                }
            } else {
                footer = null;
            }
            // 1792 = 1024 + 512 + 256. Field 8 reads getHeaderText, and its value goes to
            // disclaimerText.
            if ((dirtyFlags & 1792L) != 0L) {
                ObservableValue<String> disclaimerObservable;
                if (fragment != null) {
                    disclaimerObservable = fragment.getHeaderText();
                } else {
                    disclaimerObservable = null;
                }
                this.updateRegistration(8, disclaimerObservable);
                if (disclaimerObservable != null) {
                    disclaimer = disclaimerObservable.get();
                }
            }
        } else {
            disclaimer = null;
            title = null;
            subtitle = null;
            body = null;
            note = null;
            summary = null;
            detail = null;
            categories = null;
            footer = null;
        }
        // Each view is written only under the mask its value was read under, so a view whose value
        // did not change is never overwritten with the null left in its local variable.
        if ((dirtyFlags & 1792L) != 0L) {
            TextViewBindingAdapter.setText(this.disclaimerText, disclaimer);
        }
        if ((dirtyFlags & 1537L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 1538L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 1552L) != 0L) {
            TextViewBindingAdapter.setText(this.creditsView, categories);
        }
        if ((dirtyFlags & 1540L) != 0L) {
            TextViewBindingAdapter.setText(this.bodyText, body);
        }
        if ((dirtyFlags & 1600L) != 0L) {
            TextViewBindingAdapter.setText(this.emailView, summary);
        }
        if ((dirtyFlags & 1568L) != 0L) {
            // faqView takes the getFaqText value from field 5.
            TextViewBindingAdapter.setText(this.faqView, note);
        }
        if ((dirtyFlags & 1544L) != 0L) {
            TextViewBindingAdapter.setText(this.detailText, detail);
        }
        if ((dirtyFlags & 1664L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, footer);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 58 is the id for the fragment variable; any other id changes nothing and returns false.
        if (58 == variableId) {
            setFragment((com.brisania.lr_android.ui.dialogs.TLCCreditsInfoDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
