/*
 * Binds a dialog layout that shows a progress item to eight bindable values. Each setter stores
 * its value, sets one bit in dirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the same lock, then updates only the views whose inputs changed. The
 * expanded flag decides whether the detail, info and note rows and the secondary button are shown,
 * and an empty text hides its row. Clicks on three views pass through ViewClickCallback ids back
 * into onCallbackClick, which forwards them to the current callback or handlers.
 */
package app;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogAppActivityBindingImpl extends DialogAppActivityBinding implements ViewClickCallback.Listener {
    /**
     * Null because the layout pulls in no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    
    /**
     * Maps two container ids to binding slots 12 and 13 so mapBindings can place those views in
     * the array.
     */
    private static final SparseIntArray viewIdMap;
    private final CardLayout cardView;
    private final View.OnClickListener titleClickListener;
    private final View.OnClickListener subtitleClickListener;
    private final View.OnClickListener actionClickListener;
    /**
     * One bit per bindable value: 0x1 primaryListener, 0x2 detail, 0x4 info, 0x8 listener, 0x10
     * callback, 0x20 item, 0x40 note, 0x80 expanded. 0x100 means a full rebind. Reads and writes
     * are guarded by synchronized(this).
     */
    private long dirtyFlags;
    
    private final AppTextView dividerView;
    private final ThemedView iconView;

    public DialogAppActivityBindingImpl(BindingComponent component, View view) {
        // Collects the layout's 14 views into an array indexed by slot, which the private
        // constructor then casts to their view types.
        this(component, view, mapBindings(component, view, 14, includes, viewIdMap));
    }

    private DialogAppActivityBindingImpl(BindingComponent component, View view, Object[] bindings) {
        // Slots 0, 1 and 11 are kept as private fields below; every other slot goes to the base
        // class's public fields.
        super(component, view, 0, (com.google.android.material.button.MaterialButton) bindings[6], (AppTextView) bindings[7], (AppTextView) bindings[10],
                (AppTextView) bindings[9], (AppTextView) bindings[8],
                (AppTextView) bindings[5], (ButtonView) bindings[12], (ProgressBarView) bindings[4],
                (ButtonView) bindings[13], (AppTextView) bindings[3], (AppTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.noteView.setTag(null);
        this.detailView.setTag(null);
        this.infoView.setTag(null);
        this.titleView.setTag(null);
        this.progressBar.setTag(null);
        this.descriptionView.setTag(null);
        this.progressTextView.setTag(null);
        this.cardView = (CardLayout) bindings[0];
        this.cardView.setTag(null);
        this.iconView = (ThemedView) bindings[1];
        this.iconView.setTag(null);
        this.dividerView = (AppTextView) bindings[11];
        this.dividerView.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        this.setRootTag(view);
        // Each id comes back as sourceId in onCallbackClick: 2 for the primary button, 1 for the
        // icon, 3 for the secondary button.
        this.titleClickListener = new ViewClickCallback(this, 2);
        this.subtitleClickListener = new ViewClickCallback(this, 1);
        this.actionClickListener = new ViewClickCallback(this, 3);
        // Replaces the -1 set above with only the full-rebind bit. Every mask in executeBindings
        // includes that bit, so the first pass sets all views and attaches the click listeners.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }

        this.notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setNote(String note) {
        this.note = note;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }

        this.notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    public void setInfo(String info) {
        this.info = info;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }

        this.notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public void setListener(ValueActionHandler listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }

        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setCallback(ActionCallback callback) {
        this.callback = callback;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }

        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setItem(ProgressItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }

        this.notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setDetail(String detail) {
        this.detail = detail;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }

        this.notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    public void setPrimaryListener(ValueActionHandler primaryListener) {
        this.primaryListener = primaryListener;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }

        this.notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 alone stands for everything dirty.
            this.dirtyFlags = 0x100L;
        }

        this.requestRebind();
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        ValueActionHandler handler;
        ProgressItem item;
        
        switch (sourceId) {
            case 1: {
                ActionCallback callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }

                return;
            }
            case 2: {
                handler = this.primaryListener;
                item = this.item;
                if (handler != null && item != null) {
                    // The primary button passes the item's subtitleText to primaryListener.
                    handler.handle(item.subtitleText);
                }

                return;
            }
            case 3: {
                item = this.item;
                handler = this.listener;
                if (handler != null && item != null) {
                    // The secondary button passes the item's secondaryValue to listener.
                    handler.handle(item.secondaryValue);
                }
            }
            // Ids other than 1 to 3 are ignored.
            default:
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        // Snapshot and clear happen under the lock, so a setter that runs during this pass sets a
        // fresh bit and triggers another rebind instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ValueActionHandler primaryListener = this.primaryListener;
        String detail = this.detail;
        String info = this.info;
        ValueActionHandler listener = this.listener;
        ActionCallback callback = this.callback;
        ProgressItem item = this.item;
        String note = this.note;
        Boolean expanded = this.expanded;
        CharSequence description;
        CharSequence title;
        int progress;
        Drawable progressDrawable;
        String footer;
        String progressText;
        // When the item or full-rebind bit is set, all item fields are copied. A null item yields
        // null texts, no drawable and progress 0.
        if ((flags & 0x120L) != 0L && item != null) {
            footer = item.footerText;
            description = item.description;
            title = item.title;
            progressText = item.progressText;
            progress = item.progress;
            progressDrawable = item.progressDrawable;
        } else {
            footer = null;
            progressDrawable = null;
            progressText = null;
            description = null;
            title = null;
            progress = 0;
        }
        int hidden = 8;
        boolean isExpanded;
        int buttonVisibility;
        // 0x1c6 covers detail, info, note, expanded and full rebind, the inputs whose visibility
        // depends on isExpanded. A null expanded unboxes to false, which means collapsed.
        if ((flags & 0x1c6L) != 0L) {
            isExpanded = ViewDataBinding.safeUnbox(expanded);
            // Each branch records in flags which way isExpanded went. The expanded bits 0x400,
            // 0x10000 and 0x40000 then decide below whether the text-emptiness checks run.
            if ((flags & 0x182L) != 0L) {
                if (isExpanded) {
                    flags |= 0x400L;
                } else {
                    flags |= 0x200L;
                }
            }
            if ((flags & 0x184L) != 0L) {
                if (isExpanded) {
                    flags |= 0x10000L;
                } else {
                    flags |= 0x8000L;
                }
            }
            if ((flags & 0x1c0L) != 0L) {
                if (isExpanded) {
                    flags |= 0x40000L;
                } else {
                    flags |= 0x20000L;
                }
            }
            if ((flags & 0x180L) != 0L) {
                flags |= isExpanded ? 1048576L : 524288L;
            }
            // The secondary button and dividerView become GONE (8) only when the expanded or
            // full-rebind bit is set and isExpanded is false; otherwise they are VISIBLE (0).
            if ((flags & 0x180L) != 0L && !isExpanded) {
                buttonVisibility = 8;
            } else {
                buttonVisibility = 0;
            }
        } else {
            isExpanded = false;
            buttonVisibility = 0;
        }

        long detailFlag = flags & 0x400L;
        int detailTextVisibility;
        if (detailFlag != 0L) {
            // Example: with expanded true and detail null, hasText is false and the detail row
            // becomes GONE; with a non-empty detail it becomes VISIBLE.
            boolean hasText = !TextUtils.isEmpty(detail);
            if (detailFlag != 0L) {
                flags |= hasText ? 4096L : 2048L;
            }
            if (!hasText) {
                detailTextVisibility = 8;
            } else {
                detailTextVisibility = 0;
            }
        } else {
            detailTextVisibility = 0;
        }

        long infoFlag = flags & 0x10000L;
        int infoTextVisibility;
        if (infoFlag != 0L) {
            boolean hasText = !TextUtils.isEmpty(info);
            if (infoFlag != 0L) {
                flags |= hasText ? 4194304L : 2097152L;
            }
            if (!hasText) {
                infoTextVisibility = 8;
            } else {
                infoTextVisibility = 0;
            }
        } else {
            infoTextVisibility = 0;
        }

        long noteFlag = flags & 0x40000L;
        int noteTextVisibility;
        if (noteFlag != 0L) {
            boolean hasText = !TextUtils.isEmpty(note);
            if (noteFlag != 0L) {
                flags |= hasText ? 16384L : 8192L;
            }
            if (!hasText) {
                noteTextVisibility = 8;
            } else {
                noteTextVisibility = 0;
            }
        } else {
            noteTextVisibility = 0;
        }

        // A collapsed state always hides the row, while an expanded state uses the emptiness
        // result, so detail shows only when it is expanded and non-empty.
        long detailDirty = flags & 0x182L;
        int detailVisibility;
        if (detailDirty != 0L) {
            detailVisibility = !isExpanded ? 8 : detailTextVisibility;
        } else {
            detailVisibility = 0;
        }

        long infoDirty = flags & 0x184L;
        int infoVisibility;
        if (infoDirty != 0L) {
            infoVisibility = !isExpanded ? 8 : infoTextVisibility;
        } else {
            infoVisibility = 0;
        }

        long noteDirty = flags & 0x1c0L;
        // The note row follows the same rule: GONE when collapsed, otherwise its text visibility.
        // The 0 in the clean case is never applied, because the visibility update below is gated
        // by the same mask.
        int noteVisibility = noteDirty != 0L ? isExpanded ? noteTextVisibility : hidden : 0;

        // Listeners are attached only on a full rebind, meaning the first pass or a pass after
        // invalidateAll.
        if ((flags & 0x100L) != 0L) {
            setDebouncedClickListener.setDebouncedClickListener(this.primaryButton, this.titleClickListener);
            setDebouncedClickListener.setDebouncedClickListener(this.secondaryButton, this.actionClickListener);
            setDebouncedClickListener.setDebouncedClickListener(this.iconView, this.subtitleClickListener);
        }

        if ((flags & 0x180L) != 0L) {
            this.secondaryButton.setVisibility(buttonVisibility);
            this.dividerView.setVisibility(buttonVisibility);
        }

        // Text and visibility use separate masks. Text updates when the value or full-rebind bit
        // is set, while visibility also updates when expanded changes.
        if ((0x140L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.noteView, note);
        }

        if (noteDirty != 0L) {
            this.noteView.setVisibility(noteVisibility);
        }

        if ((0x102L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.detailView, detail);
        }

        if (detailDirty != 0L) {
            this.detailView.setVisibility(detailVisibility);
        }

        if ((0x104L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.infoView, info);
        }

        if (infoDirty != 0L) {
            this.infoView.setVisibility(infoVisibility);
        }

        // All item-derived views are updated together. With a null item they are cleared and
        // progress is reset to 0.
        if ((flags & 0x120L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
            this.progressBar.setProgress(progress);
            this.progressBar.setProgressDrawable(progressDrawable);
            TextViewBindingAdapter.setText(this.descriptionView, description);
            TextViewBindingAdapter.setText(this.progressTextView, progressText);
            TextViewBindingAdapter.setText(this.dividerView, footer);
        }

    }

    static {
        includes = null;
        final SparseIntArray map = new SparseIntArray();
        viewIdMap = map;
        // Both container ids fill the slots that the constructor casts to ButtonView, at indices
        // 12 and 13.
        map.put(com.brisania.rewarded_play.R.id.dialog_app_activity_container, 12);
        map.put(com.brisania.rewarded_play.R.id.dialog_app_activity_progress_container, 13);
    }
}
