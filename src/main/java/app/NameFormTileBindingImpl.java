/*
 * Binds a name-form fragment to its views. The first- and last-name helper texts go to two views,
 * a submit flag sets whether the submit button is enabled, and button clicks call the fragment's
 * submit. Changes are recorded as bits in mDirtyFlags by setFragment, invalidateAll and the
 * observable-change handlers, and then applied together by executeBindings. executeBindings takes
 * a snapshot of the flags, re-reads and re-registers only the observables whose bits are set, and
 * updates only the matching views. The flag field is read and written under the object's lock,
 * because observable callbacks and rebinds can come from different threads.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.redemptions.NameFormTileFragment;

public class NameFormTileBindingImpl extends NameFormTileBinding implements OnClickCallback.Listener {

    /**
     * Null because this layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array. Slots 4 to 9 are found by id, and the
     * remaining slots 0 to 3 are the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ContainerLayout container;
    // bits 1, 2, 4: observed fields 0, 1, 2; bit 8: fragment; bit 16: full rebind
    private long mDirtyFlags;
    private final View.OnClickListener callback2;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.brisania.rewarded_play.R.id.redemption_button_progressbar, 9);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.fragment_name_form_title, 4);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.fragment_name_first_name_text_input, 7);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.fragment_name_last_name_text_input, 8);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.fragment_name_form_message, 5);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.fragment_name_text_container, 6);
    }

    public NameFormTileBindingImpl(BindingComponent bindingComponent, View v) {
        // The array has 10 slots. The constructor below casts each slot to the type of view it
        // expects.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 10, NameFormTileBindingImpl.sIncludes, NameFormTileBindingImpl.sViewsWithIds));
    }

    private NameFormTileBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the registration indices 0, 1 and 2
        // used in executeBindings.
        super(bindingComponent, root, 3, (FormEditText)bindings[7], (FormInputLayout)bindings[1], (FormTextView)bindings[5], (FormTextView)bindings[4], (FormEditText)bindings[8], (FormInputLayout)bindings[2], (ContainerLayout)bindings[6], (com.google.android.material.button.MaterialButton)bindings[3], (ProgressBar)bindings[9]);
        // Briefly marks every bit as dirty. invalidateAll then replaces this with the full-rebind
        // bit alone.
        this.mDirtyFlags = -1L;
        this.subtitleView.setTag(null);
        this.firstNameInput.setTag(null);
        this.container = (ContainerLayout)bindings[0];
        this.container.setTag(null);
        this.submitButton.setTag(null);
        this.setRootTag(root);
    	// The 1 is the source id passed back to onCallbackClick, which does not check it.
    	this.callback2 = new OnClickCallback(this, 1);
        this.invalidateAll();
    }

    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags rather than OR-ing into them. Bit 16 on its own already matches
            // every mask in executeBindings, so all views are refreshed.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    
    @Override
    public void setFragment(NameFormTileFragment nameFormTileFragment) {
    	this.fragment = nameFormTileFragment;
        synchronized(this) {
            // Bit 8 appears in the masks 25, 26 and 28. A new fragment therefore makes all three
            // observables be re-read and re-registered, but the click listener is not set again.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int bindingComponent, Object obj, int i) {
        // The first argument is the observable's registration slot, not a binding component. Slots
        // follow the updateRegistration calls: 0 is the first-name helper, 1 is the submit flag
        // and 2 is the last-name helper. Unknown slots return false, which means no rebind.
        switch(bindingComponent) {
            case 0: {
                return this.onChangeFirstNameText(((ObservableHolder)obj), i);
            }
            case 1: {
                return this.onChangeEnabled(((ObservableFlag)obj), i);
            }
            case 2: {
                return this.onChangeLastNameText(((ObservableHolder)obj), i);
            }
        }
        return false;
    }

    private boolean onChangeFirstNameText(ObservableHolder<String> firstNameHelper, int i) {
        // Only a change id of 0 marks the slot dirty and returns true. Any other id is ignored.
        if(i == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabled(ObservableFlag enabledFlag, int i) {
        if(i == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLastNameText(ObservableHolder<String> lastNameHelper, int i) {
        if(i == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void executeBindings() {
        ObservableHolder<String> firstNameHelper;
        ObservableHolder<String> lastNameHelper;
        boolean submitEnabled;
        long dirtyFlags = 0L;
        // The flags are copied and cleared under the lock. A change that arrives while this method
        // runs sets fresh bits, and those bits trigger the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = null;
        String firstNameText = null;
        NameFormTileFragment nameFormTileFragment = this.fragment;
        // 31 covers all five bits. Each mask below is 24 (fragment plus full rebind) plus one
        // observable bit. For example, a last-name change alone (bit 4) matches only 28, so only
        // the subtitle helper text is updated.
        if((31L & dirtyFlags) != 0L) {
        	if((dirtyFlags & 25L) != 0L) {
        		if(nameFormTileFragment != null) {
                    firstNameHelper = nameFormTileFragment.getFirstNameHelperText();
                }
                else {
                    firstNameHelper = null;
                }

                // Moves the observer for slot 0 to the current helper, so later changes come back
                // through onFieldChange. With a null fragment the helper is null and the text
                // becomes null.
                this.updateRegistration(0, firstNameHelper);
                firstNameText = firstNameHelper != null ? firstNameHelper.get() : null;
            }
            if((dirtyFlags & 26L) != 0L) {
               ObservableFlag enabledFlag = null;
               if(nameFormTileFragment != null) {
                   enabledFlag = nameFormTileFragment.getSubmitEnabled();
               }
               
               this.updateRegistration(1, enabledFlag);
               // Defaults to disabled when the fragment or its flag is missing.
               submitEnabled = false;
               if(enabledFlag != null) {
                   submitEnabled = enabledFlag.get(); 
               }
            }
            else {
                submitEnabled = false;
            }
            
            if((dirtyFlags & 28L) != 0L) {
            	if(nameFormTileFragment != null) {
            		lastNameHelper = nameFormTileFragment.getLastNameHelperText();
                }
                else {
                	
                    lastNameHelper = null;
                }
            	this.updateRegistration(2, lastNameHelper);
                if(lastNameHelper != null) {
                    text = lastNameHelper.get();
                }
            }
        }
        else {
        	submitEnabled = false;
        }
        
        if((28L & dirtyFlags) != 0L) {
            // The last-name helper text is shown on subtitleView.
            this.subtitleView.setHelperText(text);
        }
        
        if((dirtyFlags & 25L) != 0L) {
            this.firstNameInput.setHelperText(firstNameText);
        }
        
        if((dirtyFlags & 26L) != 0L) {
            this.submitButton.setEnabled(submitEnabled);
        }
        
        // The debounced click listener is attached only on a full rebind (bit 16), which happens
        // once after construction through invalidateAll.
        if((dirtyFlags & 16L) != 0L) {
            BindingAdapters.setDebouncedClickListener(this.submitButton, this.callback2);
        }
    }

     
    @Override
    public final void onCallbackClick(int sourceId, View view) {
        // Clicks that happen before a fragment is set, or after it is cleared, are ignored.
        NameFormTileFragment nameFormTileFragment = this.fragment;
        if(nameFormTileFragment != null) {
        	nameFormTileFragment.submit();
        }
    }
}
