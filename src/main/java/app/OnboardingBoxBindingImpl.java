/*
 * Binds nine values of an onboarding box layout to its views. Each setter stores its value, sets
 * one dirty bit under the object lock and requests a rebind. executeBindings later takes and
 * clears all bits at once, recomputes only the visibilities, texts and images whose inputs
 * changed, and applies them to the views. Bit 0x200 stands for a full invalidation. Clicks on the
 * box image and on the action button come back through handleFieldChange with a callback id.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OnboardingBoxBindingImpl extends OnboardingBoxBinding  implements BindingClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The two views found by id fill slots 8 and 9 of the ten-slot array that mapBindings builds;
     * the constructor then casts each slot to its view type.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final android.view.View.OnClickListener callback2;
    private final android.view.View.OnClickListener callback1;
    private final CardLayout boundView0;
    private final LabelView boundView3;
    private final CardLayout boundView4;
    /**
     * The field starts with all bits set, but the constructor's invalidateAll replaces that with
     * 0x200 before any binding runs. Bits 0x1 to 0x100 belong to the nine setters in the order
     * they appear. Bits from 0x400 upward are set only inside executeBindings, to record which
     * branch each value took.
     */
    private long dirtyFlags = -1L;
    static {
        viewsWithIds.put(com.brisania.rewarded_play.R.id.onboarding_step1_box_one, 8);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.onboarding_step1_box_check_box, 9);
    }


    public OnboardingBoxBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private OnboardingBoxBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ThemedView) bindings[9]
                , (LabelView) bindings[5]
                , (ButtonView) bindings[8]
                , (ThemedView) bindings[1]
                , (ThemedView) bindings[2]
                , (LabelView) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[6]
        );
        this.boundView0 = (CardLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView3 = (LabelView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (CardLayout) bindings[4];
        this.boundView4.setTag(null);
        this.labelText.setTag(null);
        this.boxImage.setTag(null);
        this.selectedOverlay.setTag(null);
        this.badgeText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        this.callback2 = new BindingClickListener(this, 2);
        // Ids 1 and 2 are the cases that handleFieldChange switches on; executeBindings attaches 1
        // to boxImage and 2 to actionButton.
        this.callback1 = new BindingClickListener(this, 1);
        // invalidate all to trigger first binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x200 is part of every mask that tests setter
                // bits, so this bit alone makes every view update.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setError(RequestError Error) {
        // error and viewModel drive no view; both are read only when a click reaches
        // handleFieldChange.
        this.error = Error;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ViewModelStore ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setShown(Boolean Shown) {
        this.shown = Shown;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setButtonText(String ButtonText) {
        this.buttonText = ButtonText;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setChecked(Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit and causes another pass, instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RequestError Error = error;
        Boolean selected = this.selected;
        String label = this.label;
        Boolean visible = this.visible;
        ViewModelStore viewModel = this.viewModel;
        String subtitle = this.subtitle;
        Boolean shown = this.shown;
        String buttonText = this.buttonText;
        Boolean checked = this.checked;

        int selectedBoxOverlayColor = 0;
        boolean selected1 = false;
        boolean checkedBoolean = false;
        int selectedBoxOverlayVisibility = 0;
        int readVisibility = 0;
        int checkedVisibility = 0;
        boolean readFlag1 = false;
        int errorVisibility = 0;
        boolean errorFlag = false;
        int linkVisibility = 0;
        boolean elseFlag = true;
        if ((dirtyFlags & 0x24aL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset selected value acts as
            // unselected.
            selected1 = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x202L) != 0) {
                if (selected1) {
                    dirtyFlags |= 0x2800L;
                } else {
                    dirtyFlags |= 0x1400L;
                }
            }
            if ((dirtyFlags & 0x24aL) != 0) {
                if (selected1) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }

            if ((dirtyFlags & 0x202L) != 0) {
        // A selected box gets the half-black overlay color and a visible overlay view; an
        // unselected box gets transparent and GONE.
        selectedBoxOverlayColor = getColorFromResource(boxImage
        , selected1 ? com.brisania.rewarded_play.R.color.half_black_overlay
        : com.brisania.rewarded_play.R.color.transparent);
        selectedBoxOverlayVisibility = selected1 ? View.VISIBLE : View.GONE;
        }
        }

        if ((dirtyFlags & 0x240L) != 0) {
            // checkedBoolean holds the shown value; it sets actionButton's visibility and later
            // feeds the badge decision.
            checkedBoolean = ViewDataBinding.safeUnbox(shown);
            if ((dirtyFlags & 0x240L) != 0) {
                if (checkedBoolean) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        readVisibility = checkedBoolean ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x300L) != 0) {
            // errorFlag holds checked and sets boundView3's visibility.
            errorFlag = ViewDataBinding.safeUnbox(checked);
            if ((dirtyFlags & 0x300L) != 0) {
                if (errorFlag) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        checkedVisibility = errorFlag ? View.VISIBLE : View.GONE;
        }

        // Bit 0x400000 is set above only when selected is false, so visible is read only in the
        // case where it matters.
        if ((dirtyFlags & 0x400000L) != 0) {
            readFlag1 = ViewDataBinding.safeUnbox(visible);
        }

        if ((dirtyFlags & 0x24aL) != 0) {
            // selected overrides visible
            if (selected1) {
                // A selected box forces readFlag1 to true, so boundView4 stays visible whenever
                // the box is selected, whatever visible says.
                readFlag1 = true;
            }
            if ((dirtyFlags & 0x20aL) != 0) {
                if (readFlag1) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x24aL) != 0) {
                if (readFlag1) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        // boundView4 is GONE only when neither selected nor visible is true; selected=false with
        // visible=true gives VISIBLE.
        errorVisibility = (dirtyFlags & 0x20aL) != 0 && !readFlag1 ? View.GONE : View.VISIBLE;
        } else {
            readFlag1 = false;
        }


        if ((dirtyFlags & 0x1000000L) != 0) {
        // shown is read again here because this pass skips the 0x240 block when only selected or
        // visible changed, and the badge decision below still needs it.
        checkedBoolean = ViewDataBinding.safeUnbox(shown);
            if ((dirtyFlags & 0x240L) != 0) {
                if (checkedBoolean) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }


        if ((dirtyFlags & 0x24aL) != 0) {
            if (!readFlag1) {
                // badgeText becomes VISIBLE only when selected, visible and shown are all false;
                // for example, selected=false, visible=false, shown=true hides it.
                elseFlag = checkedBoolean;
            }
            if ((dirtyFlags & 0x24aL) != 0) {
                if (elseFlag) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        linkVisibility = elseFlag ? View.GONE : View.VISIBLE;
        }


        if ((dirtyFlags & 0x220L) != 0) {
            TextViewBindingAdapter.setText(this.boundView3, subtitle);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.boundView3.setVisibility(checkedVisibility);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            this.boundView4.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, label);
            TextViewBindingAdapter.setText(this.badgeText, label);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // View.setForeground exists from API 23, so older builds skip the overlay color and
            // only toggle selectedOverlay.
            if (getBuildSdkInt() >= 23) {
            this.boxImage.setForeground(ColorConverters.toColorDrawable(selectedBoxOverlayColor));
        }
            this.selectedOverlay.setVisibility(selectedBoxOverlayVisibility);
        }
        // Only the full-invalidation bit attaches the click listeners: once on the first binding,
        // and again after any later invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            ViewBindings.setDebouncedClickListener(this.boxImage, this.callback1);
            ViewBindings.setDebouncedClickListener(this.actionButton, this.callback2);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // buttonText is passed as the image source for boxImage, and the shadow_box drawable
            // as the third argument.
            ViewBindings.loadImage(this.boxImage
            , buttonText
            , null
            , ResourceHelper.loadDrawable(boxImage.getContext(), com.brisania.rewarded_play.R.drawable.shadow_box)
            , 20, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x24aL) != 0) {
            this.badgeText.setVisibility(linkVisibility);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.actionButton.setVisibility(readVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass receives 0), so there is never a
        // field change to handle.
        return false;
    }


    @Override
    public final void handleFieldChange(int mInternalId, android.view.View callBackArg_0) {
        // Both callback ids run the same action, error.onClicked(viewModel), which is skipped when
        // error is null.
        switch(mInternalId) {
            case 1:
            {
                ViewModelStore viewModel = this.viewModel;
                // Error != null
                RequestError javaLangObjectNullCheck = error;
                if (javaLangObjectNullCheck != null) {
                    javaLangObjectNullCheck.onClicked(viewModel);
                }
                break;
            }
            case 2:
            {
                ViewModelStore viewModel = this.viewModel;
                // Error != null
                RequestError javaLangObjectNullCheck = error;
                if (javaLangObjectNullCheck != null) {
                    javaLangObjectNullCheck.onClicked(viewModel);
                }
                break;
            }
        }
    }

}
