/*
 * Data binding for a game tile layout: each setter stores its value, sets its own bit in
 * dirtyFlags, announces the property change and asks for a rebind, and executeBindings later turns
 * the pending bits into view updates. executeBindings reads and clears the flags under the
 * instance lock, then derives visibility, title, tint and image inputs only for the groups whose
 * bits are set. It writes just those views. Bit 4096 marks a full refresh; invalidateAll sets it,
 * and every group mask includes it. Taps on the click container reach onCallbackClick, which
 * forwards the current description to the tile listener.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class GameTileBindingImpl extends GameTileBinding implements OnClickCallback.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array; the static
     * block fills it.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Created once in the constructor and attached to clickContainer on every full refresh.
     */
    private final View.OnClickListener clickListener;
    /**
     * Bitmask of pending changes where each setter that marks a change owns one low bit and 4096
     * requests a full refresh; all reads and writes happen inside synchronized(this).
     */
    private long dirtyFlags;
    private final RelativeLayout mboundView0;
    private final AppImageView mboundView1;
    private final AppImageView mboundView2;
    private final AppImageView mboundView8;

    public GameTileBindingImpl(BindingComponent bindingComponent, View root) {
        // Collects the layout's 10 views into an array by slot, with slot 9 placed through
        // VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private GameTileBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Six views go to the superclass by slot; the other bound views are kept in the mboundView
        // fields below.
        super(bindingComponent, root, 0
                , (AppImageView) bindings[3]
                , (AppImageView) bindings[1]
                , (ContainerLayout) bindings[0]
                , (AppTextView) bindings[5]
                , (ContainerLayout) bindings[9]
                , (AnimationHolder) bindings[2]
        );
        // -1 marks everything dirty until invalidateAll below narrows it to the full-refresh bit,
        // which has the same effect because every group mask contains it.
        this.dirtyFlags = -1L;
        // Binding tags are cleared once the views have been mapped.
        this.badgeView.setTag(null);
        this.imageView.setTag(null);
        this.clickContainer.setTag(null);
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[4];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppImageView) bindings[6];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppImageView) bindings[7];
        this.mboundView2.setTag(null);
        this.mboundView8 = (AppImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Lets this binding be found again from the root view.
        setRootTag(root);
        // Built with this binding as its listener; executeBindings attaches it to clickContainer.
        this.clickListener = new OnClickCallback(this, 1);
        // Schedules the first binding pass so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4096L;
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
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setIconVisible(Boolean Visible) {
        this.mIconVisible = Visible;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    public void setIsVisible(Boolean isVisible) {
        this.mIsVisible = (isVisible);
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setBadgeVisible(Boolean BadgeVisible) {
        this.mBadgeVisible = BadgeVisible;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setEmpty(Boolean Empty) {
        this.mEmpty = Empty;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setActionVisible(Boolean actionVisible) {
        this.mActionVisible = (actionVisible);
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setDetailVisible(Boolean detailVisible) {
        this.mDetailVisible = (detailVisible);
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public void setDescription(String description) {
        this.mDescription = description;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setListener(TileClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setFragment(ReviewCarouselFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    public void setHighlighted(Boolean isHighlighted) {
        this.mHighlighted = isHighlighted;
        synchronized (this) {
            this.dirtyFlags |= 2048L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshotting and zeroing under the lock lets setters that run during the pass set fresh
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are copied to locals once so the pass works from one set of values.
        String Title = this.mTitle;
        Boolean Visible = this.mIconVisible;
        Boolean isVisible = this.mIsVisible;
        Boolean BadgeVisible = this.mBadgeVisible;
        Boolean Empty = this.mEmpty;
        Boolean actionVisible = this.mActionVisible;
        String imageUrl = this.mImageUrl;
        Boolean detailVisible = this.mDetailVisible;
        String description = this.mDescription;
        TileClickListener listener = this.mListener;
        Boolean isHighlighted = this.mHighlighted;
        // Defaults of 0 equal View.VISIBLE, but they reach a view only when that view's group bit
        // is set.
        int Visibility1 = 0;
        int Visibility2 = 0;
        int Visibility3 = 0;
        int emptyVisibility = 0;
        int tintColor = 0;
        int actionVisibility = 0;
        int detailVisibility = 0;
        boolean isEmpty = false;

        // Mask 4098 is the icon bit 2 plus the full-refresh bit; for example, setIconVisible(null)
        // leaves flags at 2, safeUnbox yields false, and iconView becomes GONE.
        if ((dirtyFlags & 4098L) != 0L) {
            boolean iconVisibleValue = ViewDataBinding.safeUnbox(Visible);
            if ((dirtyFlags & 4098L) != 0L) {
                if (iconVisibleValue) {
                    // The high bits set in this and the following groups land only in the local
                    // copy and are not read again in this method.
                    dirtyFlags |= 16777216L;
                } else {
                    dirtyFlags |= 8388608L;
                }
            }
            Visibility1 = iconVisibleValue ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 4100L) != 0L) {
            boolean visibleValue = ViewDataBinding.safeUnbox(isVisible);
            if ((dirtyFlags & 4100L) != 0L) {
                if (visibleValue) {
                    dirtyFlags |= 268435456L;
                } else {
                    dirtyFlags |= 134217728L;
                }
            }
            Visibility2 = visibleValue ? View.VISIBLE : View.GONE;
        }

        // Example: setBadgeVisible(true) leaves flags at 8; 8 & 4104 is nonzero, so badgeView
        // becomes VISIBLE, while 8 & 4098 is 0, so iconView is left alone.
        if ((dirtyFlags & 4104L) != 0L) {
            boolean badgeVisibleValue = ViewDataBinding.safeUnbox(BadgeVisible);
            if ((dirtyFlags & 4104L) != 0L) {
                if (badgeVisibleValue) {
                    dirtyFlags |= 262144L;
                } else {
                    dirtyFlags |= 131072L;
                }
            }
            Visibility3 = badgeVisibleValue ? View.VISIBLE : View.GONE;
        }

        // Mask 4113 joins the empty bit 16 with the title bit 1, because an empty tile overrides
        // the title text.
        if ((dirtyFlags & 4113L) != 0L) {
            isEmpty = ViewDataBinding.safeUnbox(Empty);
            if ((dirtyFlags & 4113L) != 0L) {
                if (isEmpty) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }
            // The narrower mask 4112 (empty plus full refresh) drives mboundView1, so a title-only
            // change leaves that view untouched.
            if ((dirtyFlags & 4112L) != 0L) {
                if (isEmpty) {
                    dirtyFlags |= 1048576L;
                } else {
                    dirtyFlags |= 524288L;
                }
            }
            if ((dirtyFlags & 4112L) != 0L) {
                emptyVisibility = isEmpty ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 4128L) != 0L) {
            boolean actionVisibleValue = ViewDataBinding.safeUnbox(actionVisible);
            if ((dirtyFlags & 4128L) != 0L) {
                if (actionVisibleValue) {
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 32768L;
                }
            }
            actionVisibility = actionVisibleValue ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 4224L) != 0L) {
            boolean detailVisibleValue = ViewDataBinding.safeUnbox(detailVisible);
            if ((dirtyFlags & 4224L) != 0L) {
                if (detailVisibleValue) {
                    dirtyFlags |= 67108864L;
                } else {
                    dirtyFlags |= 33554432L;
                }
            }
            detailVisibility = detailVisibleValue ? View.VISIBLE : View.GONE;
        }

        // 6144 is the highlight bit 2048 plus full refresh; a highlighted tile gets the
        // half_black_overlay tint, otherwise transparent.
        if ((dirtyFlags & 6144L) != 0L) {
            boolean highlighted = ViewDataBinding.safeUnbox(isHighlighted);
            if ((dirtyFlags & 6144L) != 0L) {
                if (highlighted) {
                    dirtyFlags |= 4194304L;
                } else {
                    dirtyFlags |= 2097152L;
                }
            }
            tintColor = getColorFromResource(this.imageView, highlighted
                    ? com.brisania.rewarded_play.R.color.half_black_overlay
                    : com.brisania.rewarded_play.R.color.transparent);
        }

        // isEmpty is computed only in the 4113 group, so this guard matches it; an empty tile
        // shows the empty_string resource instead of its title.
        if ((dirtyFlags & 4113L) != 0L) {
            if (isEmpty) {
                Title = this.titleText.getResources().getString(com.brisania.rewarded_play.R.string.empty_string);
            }
        }
        if ((dirtyFlags & 4104L) != 0) {
            this.badgeView.setVisibility(Visibility3);
        }
        // setImageTintList exists only from API 21, so older devices skip the tint.
        if ((dirtyFlags & 6144L) != 0 && getBuildSdkInt() >= 21) {
            this.imageView.setImageTintList(ColorConverter.toColorStateList(tintColor));
        }
        // 4160 is the image URL bit 64 plus full refresh; the URL is loaded with two drawable
        // resources and the remaining options left null.
        if ((dirtyFlags & 4160L) != 0) {
            ResourceHelper.loadImage(this.imageView, imageUrl,
                    DrawableLoader.loadDrawable(this.imageView.getContext(), com.brisania.rewarded_play.R.drawable.loadin_anim),
                    DrawableLoader.loadDrawable(this.imageView.getContext(), com.brisania.rewarded_play.R.drawable.image_outline),
                    null, null, null, null, null, null);
        }
        // Only a full refresh attaches the click listener, since the listener object never
        // changes.
        if ((dirtyFlags & 4096L) != 0) {
            ResourceHelper.setClickListener(this.clickContainer, this.clickListener);
        }
        if ((dirtyFlags & 4113L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, Title);
        }
        if ((dirtyFlags & 4098L) != 0) {
            this.iconView.setVisibility(Visibility1);
        }
        if ((dirtyFlags & 4100L) != 0) {
            // The root RelativeLayout from slot 4 is shown or hidden by isVisible, with null
            // treated as hidden.
            this.mboundView0.setVisibility(Visibility2);
        }
        if ((dirtyFlags & 4112L) != 0) {
            this.mboundView1.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 4224L) != 0) {
            this.mboundView2.setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 4128L) != 0) {
            this.mboundView8.setVisibility(actionVisibility);
        }
    }

    @Override
    public final void onCallbackClick(int mSourceCallback, View __) {
        final String description = this.mDescription;
        final TileClickListener listener = this.mListener;
        if (listener != null) {
            listener.onTileClick(description);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // game_icon_container is the only view placed by id, in slot 9, which the constructor
        // passes to the superclass as a ContainerLayout.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.brisania.rewarded_play.R.id.game_icon_container, 9);
    }
}
