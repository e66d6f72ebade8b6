/*
 * Data-binding glue that turns a tile fragment's observable fields into view text and visibility,
 * and sends clicks on the tile back to the fragment. Setting the fragment, or a change in any of
 * its seven observed fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock, re-registers on the fragment's current
 * observables, and writes only the views whose bits are set. mDirtyFlags is the shared state, and
 * every read and write of it happens inside synchronized (this).
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.AppTextView;

import com.brisania.lr_android.ui.rooms.tiles.ActivityGroupsTileFragment;

public class ActivityGroupsTileBinding extends TestEventException implements BindingClickListener.Listener {

    private static final SparseIntArray sViewsWithIds = null;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Bits 0-6: observed fragment fields, 0x80: fragment changed, 0x100: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Held here rather than in the superclass and taken from binding slot 1; only its visibility
     * is ever changed, following the enabled flag.
     */
    private final ButtonView buttonView;

    /**
     * Taken from slot 8; it carries the click listener and shares the selected-driven visibility
     * with titleView.
     */
    private final ClickableView clickView;

    /**
     * Created once in the constructor, which is why executeBindings attaches it only on a full
     * rebind.
     */
    private final View.OnClickListener clickListener;

    public ActivityGroupsTileBinding(BindingComponent bindingScope, View root) {
        // mapBindings walks the root layout and fills an array of 9 slots; there are no include
        // layouts and no id-only views, so both static tables are null.
        this(bindingScope, root, mapBindings(bindingScope, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityGroupsTileBinding(BindingComponent bindingScope, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching local field ids 0 to 6 in onFieldChange.
        super(bindingScope, root, 7, (AppFrameView) bindings[4], (AppTextView) bindings[7], (RecyclerView) bindings[5], (AppTextView) bindings[3], (AppTextView) bindings[2], (AppFrameView) bindings[0], (AnimationHolder) bindings[6]);
        // Clears the tags mapBindings relied on to locate each view; they are not needed after
        // this point.
        this.animationHolder.setTag(null);
        this.titleView.setTag(null);
        this.lambdaView.setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.logger.setTag(null);
        this.recyclerView.setTag(null);
        this.buttonView = (ButtonView) bindings[1];
        this.buttonView.setTag(null);
        this.clickView = (ClickableView) bindings[8];
        this.clickView.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // Source id 1 comes back to onBindingClick, which ignores it because this is the only
        // click source.
        this.clickListener = new BindingClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed. Bit 256 is part of every mask tested in executeBindings
            // (for example 385 = 256 + 128 + 1), so this bit alone forces every view to be
            // written.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setTileFragment(ActivityGroupsTileFragment fragment) {
        // The field is written outside the lock; executeBindings reads it once into a local.
        this.tileFragment = fragment;
        synchronized (this) {
            // Bit 128 is in every field mask, so a new fragment reloads all seven observables and
            // re-registers on them.
            this.mDirtyFlags |= 128;
        }
        // 58 is the variable id that setVariable accepts.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChange((BindableField) object, fieldId);
            case 1:
                return onEnabledChange((BindableFlag) object, fieldId);
            case 2:
                return onSubtitleChange((BindableField) object, fieldId);
            case 3:
                return onDescriptionChange((BindableField) object, fieldId);
            case 4:
                return onImageChange((BindableFlag) object, fieldId);
            case 5:
                return onVisibleChange((BindableField) object, fieldId);
            case 6:
                return onSelectedChange((BindableFlag) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each handler below has the same shape: only fieldId 0 counts, and it ORs in its own bit
     * (title 1, enabled 2, subtitle 4, description 8, image 16, visible 32, selected 64).
     */
    private boolean onTitleChange(BindableField<CharSequence> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onEnabledChange(BindableFlag observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onSubtitleChange(BindableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onDescriptionChange(BindableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onImageChange(BindableFlag observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onVisibleChange(BindableField<Boolean> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onSelectedChange(BindableFlag observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        CharSequence title;
        String subtitle;
        String description;
        int visibility;
        int visibility2;
        int visibility3;
        int badgeVisibility;
        int selectedVisibility;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActivityGroupsTileFragment activityGroupsTileFragment = this.tileFragment;
        // 511 covers all nine tracked bits. With none set, every value falls to a placeholder that
        // no setter below reads.
        if ((511 & dirtyFlags) != 0) {
            // 385 = 256 + 128 + 1. Example: if only the title changed, dirtyFlags is 1, so this
            // block runs, while 386 & 1 is 0 and the enabled block is skipped.
            if ((dirtyFlags & 385) != 0) {
                BindableField<CharSequence> title2 = activityGroupsTileFragment != null ? activityGroupsTileFragment.getTitle() : null;
                // Registering again on each pass moves the listener to the fragment's current
                // observable. A null fragment or field registers null, so later changes stop
                // arriving on slot 0.
                updateRegistration(0, title2);
                if (title2 != null) {
                    title = title2.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // Defaults to GONE and becomes VISIBLE only when selected is true.
            selectedVisibility = View.GONE;
            if ((dirtyFlags & 386) != 0) {
                BindableFlag enabled = activityGroupsTileFragment != null ? activityGroupsTileFragment.isEnabled() : null;
                updateRegistration(1, enabled);
                boolean z;
                if (enabled != null) {
                    z = enabled.get();
                } else {
                    z = false;
                }
                if ((dirtyFlags & 386) != 0) {
                    if (z) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                // A missing enabled flag counts as false, which hides buttonView.
                if (!z) {
                    visibility = View.GONE;
                } else {
                    visibility = View.VISIBLE;
                }
            } else {
                // Placeholder only; buttonView is written under the same mask 386, so this value
                // is never applied.
                visibility = 0;
            }
            if ((dirtyFlags & 388) != 0) {
                BindableField<String> subtitle2 = activityGroupsTileFragment != null ? activityGroupsTileFragment.getSubtitle() : null;
                updateRegistration(2, subtitle2);
                if (subtitle2 != null) {
                    subtitle = subtitle2.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 392) != 0) {
                BindableField<String> description3 = activityGroupsTileFragment != null ? activityGroupsTileFragment.getDescription() : null;
                updateRegistration(3, description3);
                if (description3 != null) {
                    description = description3.get();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            if ((dirtyFlags & 400) != 0) {
                // The image flag drives animationHolder: VISIBLE when true, GONE when false or
                // null.
                BindableFlag showImage = activityGroupsTileFragment != null ? activityGroupsTileFragment.getImage() : null;
                updateRegistration(4, showImage);
                boolean visible;
                if (showImage != null) {
                    visible = showImage.get();
                } else {
                    visible = false;
                }
                if ((dirtyFlags & 400) != 0) {
                    if (visible) {
                        dirtyFlags |= 65536;
                    } else {
                        dirtyFlags |= 32768;
                    }
                }
                if (!visible) {
                    visibility3 = View.GONE;
                } else {
                    visibility3 = View.VISIBLE;
                }
            } else {
                visibility3 = 0;
            }
            if ((dirtyFlags & 416) != 0) {
                BindableField<Boolean> visibility4 = activityGroupsTileFragment != null ? activityGroupsTileFragment.getVisible() : null;
                updateRegistration(5, visibility4);
                // safeUnbox maps a null field or a null value to false.
                boolean shown = ViewDataBinding.safeUnbox(visibility4 != null ? visibility4.get() : null);
                if ((dirtyFlags & 416) != 0) {
                    if (shown) {
                        dirtyFlags |= 5120;
                    } else {
                        dirtyFlags |= 2560;
                    }
                }
                // When shown, the badge becomes INVISIBLE, keeping its space, and actionView
                // becomes VISIBLE. Otherwise the badge is VISIBLE and actionView is GONE.
                if (shown) {
                    badgeVisibility = View.INVISIBLE;
                } else {
                    badgeVisibility = View.VISIBLE;
                }
                if (shown) {
                    visibility2 = View.VISIBLE;
                } else {
                    visibility2 = View.GONE;
                }
            } else {
                visibility2 = 0;
                badgeVisibility = 0;
            }
            if ((dirtyFlags & 448) != 0) {
                BindableFlag selected3 = activityGroupsTileFragment != null ? activityGroupsTileFragment.getSelected() : null;
                updateRegistration(6, selected3);
                boolean selected;
                if (selected3 != null) {
                    selected = selected3.get();
                } else {
                    selected = false;
                }
                if ((dirtyFlags & 448) != 0) {
                    if (selected) {
                        dirtyFlags |= 262144;
                    } else {
                        dirtyFlags |= 131072;
                    }
                }
                // 0 is View.VISIBLE; without this the GONE default stands.
                if (selected) {
                    selectedVisibility = 0;
                }
            } else {
                selectedVisibility = 0;
            }
        } else {
            title = null;
            subtitle = null;
            description = null;
            selectedVisibility = 0;
            badgeVisibility = 0;
            visibility2 = 0;
            visibility = 0;
            visibility3 = 0;
        }
        // Apply phase: each view is written only when a bit in its mask is set, so unchanged views
        // are left untouched.
        if ((dirtyFlags & 400) != 0) {
            this.animationHolder.setVisibility(visibility3);
        }
        if ((dirtyFlags & 392) != 0) {
            // The description text is shown in titleView; the title goes to firstView below.
            TextViewBindingAdapter.setText(this.titleView, description);
        }
        if ((dirtyFlags & 448) != 0) {
            // titleView and clickView share the selected visibility, so hiding the click target
            // also hides that text.
            this.titleView.setVisibility(selectedVisibility);
            this.clickView.setVisibility(selectedVisibility);
        }
        if ((dirtyFlags & 416) != 0) {
            this.lambdaView.setVisibility(badgeVisibility);
            this.recyclerView.setVisibility(visibility2);
        }
        if ((dirtyFlags & 385) != 0) {
            TextViewBindingAdapter.setText(this.firstView, title);
        }
        if ((dirtyFlags & 388) != 0) {
            TextViewBindingAdapter.setText(this.secondView, subtitle);
        }
        if ((dirtyFlags & 386) != 0) {
            this.buttonView.setVisibility(visibility);
        }
        // The listener never changes, so it is attached only on a full rebind, including the first
        // one from the constructor.
        if ((dirtyFlags & 256) != 0) {
            ViewBindingAdapters.setOnClick(this.clickView, this.clickListener);
        }
    }

    @Override
    public final void onBindingClick(int sourceId, View callbackArg) {
        ActivityGroupsTileFragment activityGroupsTileFragment = this.tileFragment;
        if (activityGroupsTileFragment != null) {
            activityGroupsTileFragment.refreshContent();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setTileFragment((ActivityGroupsTileFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
