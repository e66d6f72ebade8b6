/*
 * Binds a DetailsModel to a reward row made of a date label, a points label, a progress bar and an
 * icon. setModel sets dirty bit 0x1 and invalidateAll sets bit 0x4; each then requests a rebind.
 * executeBindings copies and clears the flags under the lock. If either bit was set, it formats
 * the model's date and points and pushes them into the views. Points at or above 5000 highlight
 * the points label and show the icon.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RewardBindingImpl extends ViewBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // fiveKTV has an id but no binding expression; mapBindings places it in slot 5 of the bindings
    // array.
    sViewsWithIds.put(com.brisania.rewarded_play.R.id.fiveKTV, 5);
  }

  /**
   * Every bit starts set, so hasPendingBindings is true until the constructor's invalidateAll
   * narrows the flags to 0x4.
   */
  private long dirtyFlags = -1;

  private final ContainerLayout rootLayout;

  public RewardBindingImpl(final ParentRect bindingComponent, final View root) {
    // mapBindings fills a six-slot array; slot 0 is the root container, and slots 1 to 5 are
    // passed to the superclass in the order it expects.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RewardBindingImpl(ParentRect bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LabelView) bindings[2]
        , (LabelView) bindings[5]
        , (LabelView) bindings[3]
        , (ShimmerFrame) bindings[1]
        , (ProgressView) bindings[4]
        );
    this.dateView.setTag(null);
    this.rootLayout = (ContainerLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.descriptionView.setTag(null);
    this.progress.setTag(null);
    this.icon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means "rebind everything". Without a model, executeBindings still runs and
        // clears the views to null and zero values.
        dirtyFlags = 0x4L;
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
  public void setModel(DetailsModel model) {
    this.model = model;
    synchronized(this) {
        // Bit 0x1 falls inside the 0x5 mask in executeBindings, so a new model triggers a full
        // refresh of the row's views.
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // The flags are copied and reset inside the lock, so a change made during binding schedules a
    // later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    DetailsModel model = this.model;
    // 0x5 combines the model bit 0x1 and the invalidate-all bit 0x4.
    long modelDirty = dirtyFlags & 0x5L;
    boolean highlighted = false;
    Integer modelPoints = null;
    String modelDate = null;
    String formattedPoints;
    int progressValue;
    int iconVisibility;

    if (modelDirty != 0) {
      if (model != null) {
        modelDate = model.date;
        modelPoints = model.points;
      } else {
        modelDate = null;
      }
      formattedPoints = PointsFormatter.INSTANCE.format(modelPoints);
      // safeUnbox turns a null points value into 0, so a null model yields progress 0, no
      // highlight and a hidden icon.
      int points = ViewDataBinding.safeUnbox(modelPoints);
      // Worked example: 2600 points gives progress 52, which is below 5000, so the icon is GONE
      // and the label is not highlighted. 5000 points gives progress 100 and a visible icon.
      int pointsDiv50 = points / 50;
      boolean reachedThreshold = points >= 5000;
      // 0x10 marks the reached threshold, 0x8 the other case
      if (modelDirty != 0) {
        dirtyFlags |= reachedThreshold ? 0x10L : 0x8L;
      }
      progressValue = ViewDataBinding.safeUnbox(Integer.valueOf(pointsDiv50));
      iconVisibility = reachedThreshold ? View.VISIBLE : View.GONE;
      highlighted = reachedThreshold;
    } else {
      iconVisibility = 0;
      progressValue = 0;
      formattedPoints = null;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      BindingAdapters.setFormattedDate(this.dateView, modelDate);
      BindingAdapters.setHighlighted(this.descriptionView, highlighted);
      TextViewBindingAdapter.setText(this.descriptionView, formattedPoints);
      this.progress.setProgress(progressValue);
      this.icon.setVisibility(iconVisibility);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }

}
