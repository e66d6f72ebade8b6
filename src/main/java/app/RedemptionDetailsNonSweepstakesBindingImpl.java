/*
 * Binds a redemption-details layout to a RedemptionDetailsNonSweepstakesFragment view model and a
 * TwoStatePreference. The view model supplies thirteen observable holders whose text and
 * true/false values set the text and VISIBLE/GONE state of six child views, a title label and the
 * root layout. A button click passes the current preference to the view model's selectRedemption.
 * Setters and holder-change callbacks only OR bits into a shared dirty-flag word under a lock and
 * request a rebind; executeBindings later takes and clears that word and updates only the views
 * whose bits are set.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import o.BooleanHolder;
import o.TwoStatePreference;
import o.ValueHolder;
import o.BindingClickListener;
import o.BindingComponent;
import o.ClickBindings;
import o.ContentLayout;
import o.IconImageView;
import o.LabelView;

/**
 * Dirty bits 0x1 to 0x1000 stand for the holders registered under local field ids 0 to 12, 0x2000
 * for the view model, 0x4000 for the redemption and 0x8000 for a full invalidation. Each view
 * update is guarded by a mask that joins its holder bit with 0x2000 and 0x8000; for example,
 * 0xa020 = 0x8000 | 0x2000 | 0x20 guards the message text.
 */
public class RedemptionDetailsNonSweepstakesBindingImpl extends RedemptionDetailsNonSweepstakesBinding implements BindingClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null, so every bound view is reached through its index in the array
        // that mapBindings returns.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final com.google.android.material.button.MaterialButton mButton;
    /**
     * Only its visibility is bound, from the view model's getReasonVisible holder; its text is
     * never set here.
     */
    private final LabelView mTitle;
        /**
         * Root of the layout; its visibility comes from getDetailsVisible, so a false value there
         * hides the whole content at once.
         */
        private final ContentLayout mRoot;
        /**
         * Built once in the constructor and attached to mButton only on passes that carry the
         * full-invalidation bit 0x8000.
         */
        private final View.OnClickListener mCallback;

    public RedemptionDetailsNonSweepstakesBindingImpl(BindingComponent bindingComponent, View root) {
        // mapBindings collects nine views into an array indexed 0 to 8, which the private
        // constructor then casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RedemptionDetailsNonSweepstakesBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 matches the local field ids 0 to 12 that executeBindings registers and
        // onFieldChange dispatches on; indexes 1 to 6 go to the superclass view fields.
        super(bindingComponent, root, 13
            , (LabelView) bindings[3]
            , (LabelView) bindings[2]
            , (LabelView) bindings[1]
            , (IconImageView) bindings[6]
            , (LabelView) bindings[5]
            , (LabelView) bindings[4]
            );
        // Indexes 0, 7 and 8 (root, button, title) are kept in this class because the superclass
        // constructor does not take them.
        this.mRoot = ((ContentLayout) bindings[0]) ;
        this.mRoot.setTag(null);
        this.mButton = ((com.google.android.material.button.MaterialButton) bindings[7]);
        this.mButton.setTag(null);
        this.mTitle = ((LabelView) bindings[8]);
        this.mTitle.setTag(null);
        this.messageText.setTag(null);
        this.detailText.setTag(null);
        this.headlineText.setTag(null);
        this.iconView.setTag(null);
        this.infoText.setTag(null);
        this.noteText.setTag(null);
        // Ties this binding object to the root view.
        setRootTag(root);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        // Runs after mCallback exists, so the full pass it requests has a listener to attach to
        // the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8000 alone is enough, because every guard
                // mask in executeBindings contains 0x8000, so the next pass re-reads and rewrites
                // everything.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including the redemption bit 0x4000, even though that bit
            // alone leads to no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.brisania.lr_android.ui.rooms.tiles.redemptions.details.RedemptionDetailsNonSweepstakesFragment ViewModel) {
        // Storing a new view model sets 0x2000, which is in every holder mask, so all thirteen
        // holders are re-read and re-registered; the click listener is not reattached because
        // 0x8000 stays clear.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // 58 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setRedemption(TwoStatePreference Preference) {
        // The preference is only stored: 0x4000 lies outside 0xbfff and every view mask, so the
        // rebind changes no view, and onBindingClick picks up the new value on the next click.
        this.mPreference = Preference;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // 109 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings; each case sets
        // bit 1 << id, e.g. id 5 (the message text holder) sets 0x20. A true return means a rebind
        // is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeadlineVisible((BooleanHolder) object, fieldId);
            case 1 :
                return onChangeViewModelMessageVisible((BooleanHolder) object, fieldId);
            case 2 :
                return onChangeViewModelDetailVisible((BooleanHolder) object, fieldId);
            case 3 :
                return onChangeViewModelContentVisible((BooleanHolder) object, fieldId);
            case 4 :
                return onChangeViewModelHeadline((ValueHolder<CharSequence>) object, fieldId);
            case 5 :
                return onChangeViewModelMessage((ValueHolder<CharSequence>) object, fieldId);
            case 6 :
                return onChangeViewModelDetail((ValueHolder<CharSequence>) object, fieldId);
            case 7 :
                return onChangeViewModelInfo((ValueHolder<CharSequence>) object, fieldId);
            case 8 :
                return onChangeViewModelInfoVisible((BooleanHolder) object, fieldId);
            case 9 :
                return onChangeViewModelNoteVisible((BooleanHolder) object, fieldId);
            case 10 :
                return onChangeViewModelTitleVisible((BooleanHolder) object, fieldId);
            case 11 :
                return onChangeViewModelIconVisible((BooleanHolder) object, fieldId);
            case 12 :
                return onChangeViewModelNote((ValueHolder<CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the headline visibility bit 0x1; any other field id returns false and
     * leaves the flags alone. The holder argument itself is not read.
     */
    private boolean onChangeViewModelHeadlineVisible(BooleanHolder HeadlineVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageVisible(BooleanHolder MessageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailVisible(BooleanHolder DetailVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the visibility of the root layout, so this change can show or hide the whole
     * content.
     */
    private boolean onChangeViewModelContentVisible(BooleanHolder ContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadline(ValueHolder<CharSequence> Headline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ValueHolder<CharSequence> Message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetail(ValueHolder<CharSequence> Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(ValueHolder<CharSequence> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 affects only infoText's visibility, not its text, which uses 0x80.
     */
    private boolean onChangeViewModelInfoVisible(BooleanHolder InfoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoteVisible(BooleanHolder NoteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleVisible(BooleanHolder TitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconVisible(BooleanHolder IconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is the one holder bit inside 0xb000 (0x8000 | 0x2000 | 0x1000), the mask that
     * guards the note text.
     */
    private boolean onChangeViewModelNote(ValueHolder<CharSequence> Note, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock the setters use means a change arriving during
        // this pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of null, false and 0 mean that a missing view model or holder ends as null text
        // and View.GONE for every bound view.
        BooleanHolder headlineVisible = null;
        boolean headlineShown = false;
        int headlineVisibility = 0;
        BooleanHolder messageVisible = null;
        boolean messageShown = false;
        int messageVisibility = 0;
        BooleanHolder detailVisible = null;
        boolean detailShown = false;
        int detailVisibility = 0;
        BooleanHolder contentVisible = null;
        boolean contentShown = false;
        int contentVisibility = 0;
        ValueHolder<CharSequence> headline = null;
        CharSequence headlineValue = null;
        ValueHolder<CharSequence> message = null;
        CharSequence messageValue = null;
        ValueHolder<CharSequence> detail = null;
        CharSequence detailValue = null;
        ValueHolder<CharSequence> info = null;
        CharSequence infoValue = null;
        BooleanHolder infoVisible = null;
        boolean infoShown = false;
        int infoVisibility = 0;
        BooleanHolder noteVisible = null;
        boolean noteShown = false;
        int noteVisibility = 0;
        BooleanHolder titleVisible = null;
        boolean titleShown = false;
        int titleVisibility = 0;
        BooleanHolder iconVisible = null;
        boolean iconShown = false;
        int iconVisibility = 0;
        ValueHolder<CharSequence> note = null;
        CharSequence noteValue = null;
        // Read for symmetry with the view model, but no view below uses the preference.
        TwoStatePreference preference = mPreference;
        com.brisania.lr_android.ui.rooms.tiles.redemptions.details.RedemptionDetailsNonSweepstakesFragment viewModel = mViewModel;

        // 0xbfff is every bit except 0x4000, so a redemption-only change skips all reads.
        if ((dirtyFlags & 0xbfffL) != 0) {


                // Mask 0xa001 runs this block on a full invalidation, a new view model or a change
                // to the holder under id 0; headlineText's visibility comes from getStatusVisible.
                if((dirtyFlags & 0xa001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.headlineVisible
                        headlineVisible = viewModel.getStatusVisible();
                    }
                    // Registering under id 0 makes later changes to this holder reach
                    // onFieldChange case 0 and set bit 0x1.
                    updateRegistration(0, headlineVisible);

                    if(headlineVisible != null) {
                        // read viewModel.headlineVisible.get()
                        headlineShown = headlineVisible.get();
                    }
                    if((dirtyFlags & 0xa001L) != 0) {
                        if(headlineShown) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }

                    // read viewModel.headlineVisible.get() ? View.VISIBLE : View.GONE
                    headlineVisibility = headlineShown ? View.VISIBLE : View.GONE;
                }


                // Id 1: messageText visibility comes from getMessageVisible.
                if((dirtyFlags & 0xa002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.messageVisible
                        messageVisible = viewModel.getMessageVisible();
                    }
                    updateRegistration(1, messageVisible);

                    if(messageVisible != null) {
                        // read viewModel.messageVisible.get()
                        messageShown = messageVisible.get();
                    }
                    if((dirtyFlags & 0xa002L) != 0) {
                        if(messageShown) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }

                    // read viewModel.messageVisible.get() ? View.VISIBLE : View.GONE
                    messageVisibility = messageShown ? View.VISIBLE : View.GONE;
                }


                // Id 2: detailText visibility comes from getUpdatedAtVisible.
                if((dirtyFlags & 0xa004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.detailVisible
                        detailVisible = viewModel.getUpdatedAtVisible();
                    }
                    updateRegistration(2, detailVisible);

                    if(detailVisible != null) {
                        // read viewModel.detailVisible.get()
                        detailShown = detailVisible.get();
                    }
                    if((dirtyFlags & 0xa004L) != 0) {
                        if(detailShown) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                    // read viewModel.detailVisible.get() ? View.VISIBLE : View.GONE
                    detailVisibility = detailShown ? View.VISIBLE : View.GONE;
                }


                // Id 3: root-layout visibility comes from getDetailsVisible.
                if((dirtyFlags & 0xa008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contentVisible
                        contentVisible = viewModel.getDetailsVisible();
                    }
                    updateRegistration(3, contentVisible);

                    if(contentVisible != null) {
                        // read viewModel.contentVisible.get()
                        contentShown = contentVisible.get();
                    }
                    if((dirtyFlags & 0xa008L) != 0) {
                        if(contentShown) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                    // read viewModel.contentVisible.get() ? View.VISIBLE : View.GONE
                    contentVisibility = contentShown ? View.VISIBLE : View.GONE;
                }


                // Id 4: headlineText's text comes from getStatusText; a null holder leaves
                // headlineValue null.
                if((dirtyFlags & 0xa010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.headline
                        headline = viewModel.getStatusText();
                    }
                    updateRegistration(4, headline);

                    if(headline != null) {
                        // read viewModel.headline.get()
                        headlineValue = headline.get();
                    }
                }


                // Id 5: messageText's text comes from getMessageText.
                if((dirtyFlags & 0xa020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.message
                        message = viewModel.getMessageText();
                    }
                    updateRegistration(5, message);

                    if(message != null) {
                        // read viewModel.message.get()
                        messageValue = message.get();
                    }
                }


                // Id 6: detailText's text comes from getUpdatedAtText.
                if((dirtyFlags & 0xa040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.detail
                        detail = viewModel.getUpdatedAtText();
                    }
                    updateRegistration(6, detail);

                    if(detail != null) {
                        // read viewModel.detail.get()
                        detailValue = detail.get();
                    }
                }


                // Id 7: infoText's text comes from getActionText.
                if((dirtyFlags & 0xa080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.info
                        info = viewModel.getActionText();
                    }
                    updateRegistration(7, info);

                    if(info != null) {
                        // read viewModel.info.get()
                        infoValue = info.get();
                    }
                }


                // Id 8: infoText visibility comes from getActionVisible.
                if((dirtyFlags & 0xa100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.infoVisible
                        infoVisible = viewModel.getActionVisible();
                    }
                    updateRegistration(8, infoVisible);

                    if(infoVisible != null) {
                        // read viewModel.infoVisible.get()
                        infoShown = infoVisible.get();
                    }
                    if((dirtyFlags & 0xa100L) != 0) {
                        if(infoShown) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }

                    // read viewModel.infoVisible.get() ? View.VISIBLE : View.GONE
                    infoVisibility = infoShown ? View.VISIBLE : View.GONE;
                }


                // Id 9: noteText visibility comes from getNotesVisible.
                if((dirtyFlags & 0xa200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.noteVisible
                        noteVisible = viewModel.getNotesVisible();
                    }
                    updateRegistration(9, noteVisible);

                    if(noteVisible != null) {
                        // read viewModel.noteVisible.get()
                        noteShown = noteVisible.get();
                    }
                    if((dirtyFlags & 0xa200L) != 0) {
                        if(noteShown) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }

                    // read viewModel.noteVisible.get() ? View.VISIBLE : View.GONE
                    noteVisibility = noteShown ? View.VISIBLE : View.GONE;
                }


                // Id 10: the title label's visibility comes from getReasonVisible.
                if((dirtyFlags & 0xa400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleVisible
                        titleVisible = viewModel.getReasonVisible();
                    }
                    updateRegistration(10, titleVisible);

                    if(titleVisible != null) {
                        // read viewModel.titleVisible.get()
                        titleShown = titleVisible.get();
                    }
                    if((dirtyFlags & 0xa400L) != 0) {
                        if(titleShown) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }

                    // read viewModel.titleVisible.get() ? View.VISIBLE : View.GONE
                    titleVisibility = titleShown ? View.VISIBLE : View.GONE;
                }


                // Id 11: iconView visibility comes from getShippingVisible; the icon has no text
                // binding.
                if((dirtyFlags & 0xa800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.iconVisible
                        iconVisible = viewModel.getShippingVisible();
                    }
                    updateRegistration(11, iconVisible);

                    if(iconVisible != null) {
                        // read viewModel.iconVisible.get()
                        iconShown = iconVisible.get();
                    }
                    if((dirtyFlags & 0xa800L) != 0) {
                        if(iconShown) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }

                    // read viewModel.iconVisible.get() ? View.VISIBLE : View.GONE
                    iconVisibility = iconShown ? View.VISIBLE : View.GONE;
                }


                // Id 12: noteText's text comes from getNotesText, guarded by 0xb000 rather than a
                // 0xa mask.
                if((dirtyFlags & 0xb000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.note
                        note = viewModel.getNotesText();
                    }
                    updateRegistration(12, note);

                    if(note != null) {
                        // read viewModel.note.get()
                        noteValue = note.get();
                    }
                }
        }
        // Each view write uses the same mask as the read that computed its value, so a view is
        // touched only when that value was just computed. For example, a change on the detail text
        // holder (0x40) rewrites only detailText's text.
        if ((dirtyFlags & 0xa008L) != 0) {
            this.mRoot.setVisibility(contentVisibility);
        }
        // The listener is attached only on full invalidations; a later view-model change does not
        // need a new one, because onBindingClick reads mViewModel when the click happens.
        if ((dirtyFlags & 0x8000L) != 0) {
            ClickBindings.setDebouncedClickListener(this.mButton, mCallback);
        }
        if ((dirtyFlags & 0xa400L) != 0) {
            this.mTitle.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0xa020L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, messageValue);
        }
        if ((dirtyFlags & 0xa002L) != 0) {
            this.messageText.setVisibility(messageVisibility);
        }
        if ((dirtyFlags & 0xa040L) != 0) {
            TextViewBindingAdapter.setText(this.detailText, detailValue);
        }
        if ((dirtyFlags & 0xa004L) != 0) {
            this.detailText.setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 0xa010L) != 0) {
            TextViewBindingAdapter.setText(this.headlineText, headlineValue);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            this.headlineText.setVisibility(headlineVisibility);
        }
        if ((dirtyFlags & 0xa800L) != 0) {
            this.iconView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0xa080L) != 0) {
            TextViewBindingAdapter.setText(this.infoText, infoValue);
        }
        if ((dirtyFlags & 0xa100L) != 0) {
            this.infoText.setVisibility(infoVisibility);
        }
        if ((dirtyFlags & 0xb000L) != 0) {
            TextViewBindingAdapter.setText(this.noteText, noteValue);
        }
        if ((dirtyFlags & 0xa200L) != 0) {
            this.noteText.setVisibility(noteVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onBindingClick(int callbackArg_0, View callbackArg_1) {
        // Both fields are read at click time, so the latest setViewModel and setRedemption values
        // apply; the callback arguments are ignored.
        com.brisania.lr_android.ui.rooms.tiles.redemptions.details.RedemptionDetailsNonSweepstakesFragment viewModel = mViewModel;
        TwoStatePreference preference = mPreference;

        // With no view model the click does nothing, while a null preference is still passed on as
        // it stands.
        if (viewModel != null) {
        viewModel.selectRedemption(preference);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes the ids 58 and 109 to their setters; any other id returns false and changes
        // nothing. A value of the wrong type makes the cast throw ClassCastException.
        if (58 == variableId) {
            setViewModel((com.brisania.lr_android.ui.rooms.tiles.redemptions.details.RedemptionDetailsNonSweepstakesFragment) variable);
        }
        else if (109 == variableId) {
            setRedemption((TwoStatePreference) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
