/*
 * Connects the authorization dialog's views to its fragment and click handler. Setters and
 * observable changes record dirty bits, and executeBindings later reads them to refresh only the
 * affected views. The fragment's five observables fill registration slots 0 to 4, and a change in
 * any of them returns through onFieldChange as one bit from 0x1 to 0x10. The fragment owns bit
 * 0x20, the click handler owns 0x40, and 0x80 means rebind everything. Clicks on four views pass
 * through numbered callbacks into onCallbackClick, which forwards each to the fragment or the
 * click handler.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for the authorization dialog layout.
 */
public class AuthorizationDialogBindingImpl extends AuthorizationDialogBinding implements BindingClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 7 to 9 hold views reached only by id,
     * with no expressions bound to them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to 0x80.
     */
    private long dirtyFlags = -1L;
    private final AppLayout rootLayout;
    private final AppImageView iconView;
    private final AppTextView linkTextView;
    private final AppTextView secondaryActionView;
    /**
     * Each listener carries an id that onCallbackClick uses to choose the target: 1 icon, 2 action
     * button, 3 link, 4 secondary action.
     */
    private final View.OnClickListener linkClickListener;
    private final View.OnClickListener iconClickListener;
    private final View.OnClickListener secondaryClickListener;
    private final View.OnClickListener buttonClickListener;

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.dialog_options_container, 7);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.dialog_title, 8);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.phone_number_text_input_authorization_dialog, 9);
    }

    public AuthorizationDialogBindingImpl(BindingComponent component, View view) {
        this(component, view,
                mapBindings(component, view, 10, sIncludes,
                sViewsWithIds));
    }

    private AuthorizationDialogBindingImpl(BindingComponent component, View view, Object[] bindings) {
        // The 5 matches the five observable registration slots. Slots 2, 3, 4, 7, 8 and 9 go to
        // superclass fields, and the others are kept here.
        super(component, view, 5, (com.google.android.material.button.MaterialButton) bindings[4], (AppTextView) bindings[2],
                (AppContainerLayout) bindings[7], (AppTextView) bindings[8], (AppEditText) bindings[9],
                (AppInputLayout) bindings[3]);
        actionButton.setTag(null);
        messageView.setTag(null);
        rootLayout = (AppLayout) bindings[0];
        rootLayout.setTag(null);
        iconView = (AppImageView) bindings[1];
        iconView.setTag(null);
        linkTextView = (AppTextView) bindings[5];
        linkTextView.setTag(null);
        secondaryActionView = (AppTextView) bindings[6];
        secondaryActionView.setTag(null);
        inputLayout.setTag(null);
        setRootTag(view);
        // These callback ids must match the branches in onCallbackClick. The listeners are
        // attached only during a full rebind in executeBindings.
        linkClickListener = new BindingClickCallback(this, 3);
        iconClickListener = new BindingClickCallback(this, 1);
        secondaryClickListener = new BindingClickCallback(this, 4);
        buttonClickListener = new BindingClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags instead of ORing into them. Bit 0x80 is part of every mask
            // tested in executeBindings, so it alone forces every view update, including attaching
            // the listeners.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setFragment(com.brisania.lr_android.ui.dialogs.AuthorizationDialogFragment fragment) {
        // The field is assigned before the bit is set, so the scheduled pass sees the new
        // fragment. Bit 0x20 is in all five value masks, so each observable is fetched again.
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(DialogClickHandler clickHandler) {
        // Bit 0x40 is left out of 0xbf and out of every view mask, so a new handler updates no
        // view. The handler is read only when the icon is clicked.
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 input
        // visibility, 1 link, 2 button, 3 helper, 4 message. Returning true requests a rebind, and
        // any unknown slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        return onChangeMessageText((ObservableValue) object, fieldId);
                    }
                    return onChangeHelperText((ObservableValue) object, fieldId);
                }
                return onChangeButtonText((ObservableValue) object, fieldId);
            }
            return onChangeLinkText((ObservableValue) object, fieldId);
        }
        return onChangeInputVisibility((ObservableFlag) object, fieldId);
    }

    private boolean onChangeInputVisibility(ObservableFlag inputVisibility, int fieldId) {
        // Only fieldId 0, the whole-observable change, sets a bit. The four text handlers below
        // follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLinkText(ObservableValue<CharSequence> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeButtonText(ObservableValue<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHelperText(ObservableValue<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMessageText(ObservableValue<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        // The flags are read and cleared under the lock, so a change during this pass sets fresh
        // bits and schedules another pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        com.brisania.lr_android.ui.dialogs.AuthorizationDialogFragment fragment = this.fragment;
        DialogClickHandler clickHandler = this.clickHandler;
        int visibility = 0;
        CharSequence linkText;
        String buttonText;
        String helperText;
        String messageText;
        // 0xbf is every bit except 0x40. If only the click handler changed, all texts stay null
        // and no view update below runs.
        if ((0xbfL & flags) != 0L) {
            // 0xa1 combines full rebind, fragment change and visibility change. For example, after
            // setFragment alone the flags are 0x20, and 0x20 & 0xa1 is non-zero.
            long inputFlags = flags & 0xa1L;
            if (inputFlags != 0L) {
                ObservableFlag inputVisibility;
                if (fragment != null) {
                    inputVisibility = fragment.getInputVisibility();
                } else {
                    inputVisibility = null;
                }
                // Registering on each pass moves the listener to the fragment's current
                // observable, and passing null drops the listener.
                updateRegistration(0, inputVisibility);
                boolean inputVisible;
                if (inputVisibility != null) {
                    inputVisible = inputVisibility.get();
                } else {
                    inputVisible = false;
                }
                if (inputFlags != 0L) {
                    flags |= inputVisible ? 512L : 256L;
                }
                if (!inputVisible) {
                    // 8 is View.GONE, so the hidden input gives up its space. A missing fragment
                    // or observable also leads here.
                    visibility = 8;
                }
            }
            if ((flags & 0xa2L) != 0L) {
                ObservableValue<CharSequence> value;
                if (fragment != null) {
                    value = fragment.getLinkText();
                } else {
                    value = null;
                }
                updateRegistration(1, value);
                if (value != null) {
                    linkText = value.get();
                } else {
                    linkText = null;
                }
            } else {
                linkText = null;
            }
            if ((flags & 0xa4L) != 0L) {
                ObservableValue<String> value;
                if (fragment != null) {
                    value = fragment.getButtonText();
                } else {
                    value = null;
                }
                updateRegistration(2, value);
                if (value != null) {
                    buttonText = value.get();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
            if ((flags & 0xa8L) != 0L) {
                ObservableValue<String> value;
                if (fragment != null) {
                    value = fragment.getHelperText();
                } else {
                    value = null;
                }
                updateRegistration(3, value);
                if (value != null) {
                    helperText = value.get();
                } else {
                    helperText = null;
                }
            } else {
                helperText = null;
            }
            // Example: a message change sets only 0x10. Of the five masks only 0xb0 contains it,
            // so only the message is read and only messageView is rewritten.
            if ((flags & 0xb0L) != 0L) {
                ObservableValue<String> value;
                if (fragment != null) {
                    value = fragment.getMessageText();
                } else {
                    value = null;
                }
                updateRegistration(4, value);
                if (value != null) {
                    messageText = value.get();
                } else {
                    messageText = null;
                }
            } else {
                messageText = null;
            }
        } else {
            messageText = null;
            linkText = null;
            helperText = null;
            buttonText = null;
        }
        // No setter or field change sets 0x80, so listeners are attached once. They read fragment
        // and clickHandler at click time, so later setters need no reattach.
        if ((0x80L & flags) != 0L) {
            ClickBindingAdapter.setDebouncedClickListener(actionButton, buttonClickListener);
            ClickBindingAdapter.setDebouncedClickListener(iconView, iconClickListener);
            ClickBindingAdapter.setDebouncedClickListener(linkTextView, linkClickListener);
            ClickBindingAdapter.setDebouncedClickListener(secondaryActionView, secondaryClickListener);
        }
        if ((0xa4L & flags) != 0L) {
            TextViewBindingAdapter.setText(actionButton, buttonText);
        }
        if ((0xb0L & flags) != 0L) {
            TextViewBindingAdapter.setText(messageView, messageText);
        }
        if ((flags & 0xa2L) != 0L) {
            TextViewBindingAdapter.setText(linkTextView, linkText);
        }
        // This uses the same mask as the visibility computation, so a computed value is always the
        // one applied.
        if ((0xa1L & flags) != 0L) {
            inputLayout.setVisibility(visibility);
        }
        if ((flags & 0xa8L) != 0L) {
            inputLayout.setHelperText(helperText);
        }
    }

    @Override
    public final void onCallbackClick(int id, View view) {
        // Dispatch uses each callback's id. A null target makes the click do nothing, and ids
        // outside 1 to 4 are ignored.
        if (id != 1) {
            if (id != 2) {
                if (id != 3) {
                    if (id == 4) {
                        com.brisania.lr_android.ui.dialogs.AuthorizationDialogFragment fragment = this.fragment;
                        if (fragment != null) {
                            fragment.onSecondaryActionClick();
                        }
                    }
                } else {
                    com.brisania.lr_android.ui.dialogs.AuthorizationDialogFragment fragment = this.fragment;
                    if (fragment != null) {
                        fragment.onLinkClick();
                    }
                }
            } else {
                com.brisania.lr_android.ui.dialogs.AuthorizationDialogFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onButtonClick();
                }
            }
        } else {
            // Only the icon goes to the click handler rather than to the fragment.
            DialogClickHandler clickHandler = this.clickHandler;
            if (clickHandler != null) {
                clickHandler.onClick();
            }
        }
    }
}
