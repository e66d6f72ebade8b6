/*
 * Binds a spiral challenge tile layout to a SpiralChallengeTileFragment: eight observable fields
 * from the fragment drive four text views, one image view and four container visibilities. A long
 * bit mask records what changed: bits 0x1 to 0x80 for the eight fields, 0x100 for a new fragment
 * and 0x200 for a full invalidation. Field callbacks and setFragment only set bits and request a
 * rebind. executeBindings later snapshots the mask, re-reads and re-registers each dirty field,
 * and writes only the views whose bits are set, and every access to the mask happens under the
 * instance lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.lr_android.ui.rooms.tiles.SpiralChallengeTileFragment;

public class SpiralChallengeTileBinding extends AppModule {

    /**
     * There are no included layouts; sViewsWithIds maps the listed view ids to slots 9 through 16
     * of the 17-entry array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * This is the only view field held directly by this class; it shares the content-visible flag
     * with emptyContainer.
     */
    private final ContainerLayout headerContainer;
    /**
     * It starts at -1, so every bit is set until the constructor's invalidateAll replaces it with
     * 0x200.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        SpiralChallengeTileBinding.sViewsWithIds.put(com.brisania.rewarded_play.R.id.spiral_challenge_tile_header_text, 9);
        SpiralChallengeTileBinding.sViewsWithIds.put(com.brisania.rewarded_play.R.id.spiral_challenge_body_container, 10);
        SpiralChallengeTileBinding.sViewsWithIds.put(com.brisania.rewarded_play.R.id.spiral_challenge_tile_table_headers, 11);
        SpiralChallengeTileBinding.sViewsWithIds.put(com.brisania.rewarded_play.R.id.spiral_challenge_tile_header_1, 12);
        SpiralChallengeTileBinding.sViewsWithIds.put(com.brisania.rewarded_play.R.id.spiral_challenge_tile_header_2, 13);
        SpiralChallengeTileBinding.sViewsWithIds.put(com.brisania.rewarded_play.R.id.spiral_challenge_tile_header_3, 14);
        SpiralChallengeTileBinding.sViewsWithIds.put(com.brisania.rewarded_play.R.id.spiral_challenge_tile_list, 15);
        SpiralChallengeTileBinding.sViewsWithIds.put(com.brisania.rewarded_play.R.id.spiral_challenge_button, 16);
    }

    public SpiralChallengeTileBinding(final BindingComponent bindingComponent, final View view) {
        // mapBindings walks the view tree into a 17-slot array, and the private constructor then
        // unpacks that array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, SpiralChallengeTileBinding.sIncludes, SpiralChallengeTileBinding.sViewsWithIds));
    }

    private SpiralChallengeTileBinding(final BindingComponent bindingComponent, final View view, final Object[] array) {
        // Array slots are cast into the superclass's view fields. The tags on the bound views are
        // then cleared and the root tag is set.
        super(bindingComponent, view, 8, (ContainerLayout) array[10], (ContainerLayout) array[5], (com.google.android.material.button.MaterialButton) array[16], (LabelView) array[1], (LabelView) array[7], (LabelView) array[8], (ContainerLayout) array[0], (LabelView) array[12], (LabelView) array[13], (LabelView) array[14], (LabelView) array[9], (TileImageView) array[2], (androidx.recyclerview.widget.RecyclerView) array[15], (LabelView) array[4], (TableLayout) array[11], (LabelView) array[3]);
        (this.headerContainer = (ContainerLayout) array[6]).setTag(null);
        this.emptyContainer.setTag(null);
        this.tableContainer.setTag(null);
        this.headerText.setTag(null);
        this.titleText.setTag(null);
        this.secondaryContainer.setTag(null);
        this.imageView.setTag(null);
        this.footerText.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(view);
        // This must come last: with every view in place, marking 0x200 dirty schedules a first
        // full bind.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 lies inside every per-view mask (0x301, 0x302 through 0x380), so the next pass
            // refreshes all views and re-registers all eight fields.
            this.mDirtyFlags = 512L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero mask means some view is stale until executeBindings clears it.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setFragment(final SpiralChallengeTileFragment fragment) {
        // The fragment is stored before the bit is set, so the pass triggered below reads the new
        // fragment; 58 is the same id that setVariable routes here.
        this.fragment = fragment;
        synchronized (this) {
            // 0x100 is in every per-view mask, so a new fragment makes the next pass re-read all
            // eight fields from it.
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the local field id given to updateRegistration in executeBindings (0 to 7), o is
        // the observable and n2 is the change id; any other local id reports no change.
        switch (n) {
            default: {
                return false;
            }
            case 7: {
                return this.onTableVisibleChanged((ObservableFlag) o, n2);
            }
            case 6: {
                return this.onFooterTextChanged((ObservableValue) o, n2);
            }
            case 5: {
                return this.onImageUrlChanged((ObservableValue) o, n2);
            }
            case 4: {
                return this.onHeaderTextChanged((ObservableValue) o, n2);
            }
            case 3: {
                return this.onSecondaryVisibleChanged((ObservableFlag) o, n2);
            }
            case 2: {
                return this.onSubtitleChanged((ObservableValue) o, n2);
            }
            case 1: {
                return this.onContentVisibleChanged((ObservableFlag) o, n2);
            }
            case 0: {
                return this.onTitleChanged((ObservableValue) o, n2);
            }
        }
    }

    /**
     * Each handler follows one pattern: only change id 0 counts, and it sets the field's own bit
     * and returns true; any other id returns false and leaves the mask untouched. For example,
     * field 3 changing with id 0 sets 0x8, which the 0x308 mask in executeBindings turns into a
     * secondaryContainer visibility update.
     */
    private boolean onTitleChanged(final ObservableValue<CharSequence> observableValue, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onContentVisibleChanged(final ObservableFlag observableFlag, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    private boolean onSubtitleChanged(final ObservableValue<String> observableValue, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }

    private boolean onSecondaryVisibleChanged(final ObservableFlag observableFlag, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
        }
    }

    private boolean onHeaderTextChanged(final ObservableValue<CharSequence> observableValue, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
        }
    }

    private boolean onImageUrlChanged(final ObservableValue<String> observableValue, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
            return true;
        }
    }

    private boolean onFooterTextChanged(final ObservableValue<String> observableValue, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
            return true;
        }
    }

    private boolean onTableVisibleChanged(final ObservableFlag observableFlag, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is snapshotted and cleared under the lock, so a field change that arrives
            // mid-pass sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The fragment is read once into a local; a null fragment leaves every text null and every
        // flag false.
        final SpiralChallengeTileFragment fragment = this.fragment;
        CharSequence titleValue;
        String subtitleValue;
        CharSequence headerValue;
        int emptyVisibility;
        String footerValue;
        String imageUrl;
        int contentVisibility;
        int secondaryVisibility;
        int tableVisibility;
        // 0x3FF covers bits 0x1 through 0x200; when none is set, no field is read and no view is
        // written.
        if ((dirtyFlags & 0x3FFL) != 0x0L) {
            // Each block tests its own field bit plus 0x100 and 0x200. The data paths are:
            // rewardBodyText to titleText, iapPointsEnabled to the header and empty containers,
            // activitySubtitle to subtitleText, dialogShown to secondaryContainer,
            // doublePointsText to headerText, iconUrl to imageView, activityTitle to footerText,
            // and rewardAvailable to tableContainer.
            if ((dirtyFlags & 0x301L) != 0x0L) {
                final ObservableValue<CharSequence> titleField = (fragment != null) ? fragment.getRewardBodyText() : null;
                // Registering the current observable under local id 0 makes its later changes
                // reach onFieldChange with n equal to 0.
                updateRegistration(0, titleField);
                titleValue = (titleField != null) ? titleField.get() : null;
            } else {
                titleValue = null;
            }
            final long contentDirty = dirtyFlags & 0x302L;
            if (contentDirty != 0x0L) {
                final ObservableFlag contentVisible = (fragment != null) ? fragment.getIapPointsEnabled() : null;
                updateRegistration(1, contentVisible);
                // A missing field counts as false, so the content falls back to hidden and the
                // empty container is shown.
                final boolean shown = contentVisible != null && contentVisible.get();
                if (contentDirty != 0x0L) {
                    dirtyFlags |= shown ? 0x2800L : 0x1400L;
                }
                // The empty container always takes the opposite of the content.
                contentVisibility = shown ? View.VISIBLE : View.GONE;
                emptyVisibility = shown ? View.GONE : View.VISIBLE;
            } else {
                // These zeros are placeholders only: both containers are written under the same
                // 0x302 mask that guards the block above, so they never reach a view.
                emptyVisibility = 0;
                contentVisibility = 0;
            }
            if ((dirtyFlags & 0x304L) != 0x0L) {
                final ObservableValue<String> subtitleField = (fragment != null) ? fragment.getActivitySubtitle() : null;
                updateRegistration(2, subtitleField);
                subtitleValue = (subtitleField != null) ? subtitleField.get() : null;
            } else {
                subtitleValue = null;
            }
            final long secondaryDirty = dirtyFlags & 0x308L;
            if (secondaryDirty != 0x0L) {
                final ObservableFlag secondaryVisible = (fragment != null) ? fragment.getDialogShown() : null;
                updateRegistration(3, secondaryVisible);
                // Unlike the content flag, this flag drives just one container,
                // secondaryContainer.
                final boolean shown = secondaryVisible != null && secondaryVisible.get();
                if (secondaryDirty != 0x0L) {
                    dirtyFlags |= shown ? 0x8000L : 0x4000L;
                }
                secondaryVisibility = shown ? View.VISIBLE : View.GONE;
            } else {
                secondaryVisibility = 0;
            }
            if ((dirtyFlags & 0x310L) != 0x0L) {
                final ObservableValue<CharSequence> headerField = (fragment != null) ? fragment.getDoublePointsText() : null;
                updateRegistration(4, headerField);
                headerValue = (headerField != null) ? headerField.get() : null;
            } else {
                headerValue = null;
            }
            if ((dirtyFlags & 0x320L) != 0x0L) {
                final ObservableValue<String> imageUrlField = (fragment != null) ? fragment.getIconUrl() : null;
                updateRegistration(5, imageUrlField);
                imageUrl = (imageUrlField != null) ? imageUrlField.get() : null;
            } else {
                imageUrl = null;
            }
            if ((dirtyFlags & 0x340L) != 0x0L) {
                final ObservableValue<String> footerField = (fragment != null) ? fragment.getActivityTitle() : null;
                updateRegistration(6, footerField);
                footerValue = (footerField != null) ? footerField.get() : null;
            } else {
                footerValue = null;
            }
            final long tableDirty = dirtyFlags & 0x380L;
            if (tableDirty != 0x0L) {
                final ObservableFlag tableVisible = (fragment != null) ? fragment.getRewardAvailable() : null;
                updateRegistration(7, tableVisible);
                final boolean shown = tableVisible != null && tableVisible.get();
                if (tableDirty != 0x0L) {
                    dirtyFlags |= shown ? 0x20000L : 0x10000L;
                }
                tableVisibility = shown ? View.VISIBLE : View.GONE;
            } else {
                tableVisibility = 0;
            }
        } else {
            // This is the all-clear branch: these values are placeholders, because every write
            // below is guarded by a mask that is also zero here.
            titleValue = null;
            footerValue = null;
            headerValue = null;
            subtitleValue = null;
            imageUrl = null;
            emptyVisibility = 0;
            tableVisibility = 0;
            contentVisibility = 0;
            secondaryVisibility = 0;
        }
        // Writes use the same masks as the reads, so a view is touched only when its field, the
        // fragment or a full invalidation changed.
        if ((dirtyFlags & 0x302L) != 0x0L) {
            this.headerContainer.setVisibility(contentVisibility);
            this.emptyContainer.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0x0L) {
            this.tableContainer.setVisibility(tableVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0x0L) {
            TextViewBindingAdapter.setText(this.headerText, headerValue);
        }
        if ((dirtyFlags & 0x301L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0x308L) != 0x0L) {
            this.secondaryContainer.setVisibility(secondaryVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0x0L) {
            // The image URL, which may be null, is passed to ImageBindingAdapter.loadImage along
            // with fixed remaining arguments.
            ImageBindingAdapter.loadImage(this.imageView, imageUrl, null, null, 1, null, null, null, null, 1);
        }
        if ((dirtyFlags & 0x340L) != 0x0L) {
            TextViewBindingAdapter.setText(this.footerText, footerValue);
        }
        if ((dirtyFlags & 0x304L) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 58 is the only variable this binding accepts. It goes through setFragment, so the mask
        // bit and the rebind are handled there; any other id returns false.
        if (58 == variableId) {
            setFragment((SpiralChallengeTileFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
