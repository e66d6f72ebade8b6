/*
 * Binds a survey tile layout to a TakeSurveyTileFragment, using five ObservableBoolean values that
 * the fragment exposes. These values show or hide the icon, title, container, subtitle and
 * disclaimer views and set the root tile's alpha. Changes are tracked as bits in mDirtyFlags: each
 * observed field has its own bit, setting the fragment sets 32, and invalidateAll sets 64.
 * onFieldChange and setTakeSurveyFragment only record bits and request a rebind. executeBindings
 * later takes and clears the bits under the lock, re-registers the observed fields and updates
 * only the views whose bits are set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brisania.lr_android.ui.rooms.tiles.surveys.TakeSurveyTileFragment;
import com.brisania.rewarded_play.R;

public class AuthorizationDialogFragment extends DevMenuDialogFragment {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to their slots in the bindings array built by mapBindings; the static block at
   * the end fills it.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Bits 1, 2, 4, 8 and 16 mark changes to the icon, title, container, subtitle and disclaimer
   * fields. Bit 32 marks a new fragment and bit 64 a full refresh. hasPendingBindings reports
   * whether any bit is set.
   */
  private long mDirtyFlags = -1L;
  private final TileLayout surveyTileRoot;

  public AuthorizationDialogFragment(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects 11 views of the layout into an array indexed as in sViewsWithIds. The
    // private constructor hands those views out by index, with slot 0 going up as a
    // ContainerLayout and slot 1 kept as the root tile.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private AuthorizationDialogFragment(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 passed up is the number of observed local fields, matching ids 0 to 4 in onFieldChange
    // and updateRegistration.
    super(bindingComponent, root, 5, (TileItemView) bindings[3], (LabelView) bindings[10], (ContainerLayout) bindings[0],
        (ContainerLayout) bindings[9], (IconView) bindings[6], (LabelView) bindings[8], (LabelView) bindings[7],
        (FragmentContainerView) bindings[5], (TileItemView) bindings[2], (TileItemView) bindings[4]);
    this.surveyTileRoot = (TileLayout)bindings[1];
    // Tags on the bound views are cleared before setRootTag runs and invalidateAll schedules the
    // first full bind.
    this.surveyTileRoot.setTag((Object)null);
    this.takeSurveysTileSubtitle.setTag((Object)null);
    this.takeSurveysTileIcon.setTag((Object)null);
    this.takeSurveysTileTitle.setTag((Object)null);
    this.takeSurveysTileContainer.setTag((Object)null);
    this.takeSurveysTileDisclaimer.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than ORing replaces any earlier bits. That is enough, because bit 64
      // alone makes every per-view mask in executeBindings match.
      this.mDirtyFlags = 64L;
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
  public void setTakeSurveyFragment(TakeSurveyTileFragment takeSurveyFragment) {
    // Bit 32 lies inside every per-view mask, so a new fragment makes the next bind re-read and
    // re-register all five fields.
    this.takeSurveyFragment = takeSurveyFragment;
    synchronized(this) {
      this.mDirtyFlags |= 32L;
    }

    this.notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that executeBindings passed to updateRegistration, and each slot
    // sets its own dirty bit. Ids outside 0 to 4 are ignored and report no change.
    switch(localFieldId) {
      case 0:
        return this.onChangeIconField((ObservableBoolean)object, fieldId);
      case 1:
        return this.onChangeTitleField((ObservableBoolean)object, fieldId);
      case 2:
        return this.onChangeContainerField((ObservableBoolean)object, fieldId);
      case 3:
        return this.onChangeSubtitleField((ObservableBoolean)object, fieldId);
      case 4:
        return this.onChangeDisclaimerField((ObservableBoolean)object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeIconField(ObservableBoolean iconField, int fieldId) {
    // Only fieldId 0 sets the bit and returns true. Any other id leaves the flags as they were.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 1L;
      }

      return true;
    } else {
      return false;
    }
  }

  private boolean onChangeTitleField(ObservableBoolean titleField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 2L;
      }

      return true;
    } else {
      return false;
    }
  }

  private boolean onChangeContainerField(ObservableBoolean containerField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 4L;
      }

      return true;
    } else {
      return false;
    }
  }

  private boolean onChangeSubtitleField(ObservableBoolean subtitleField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 8L;
      }

      return true;
    } else {
      return false;
    }
  }

  private boolean onChangeDisclaimerField(ObservableBoolean disclaimerField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 16L;
      }

      return true;
    } else {
      return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The bits are read and cleared under the same lock the setters use. A change that arrives
    // during the bind therefore sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    TakeSurveyTileFragment fragment = this.takeSurveyFragment;
    float titleAlpha = 0.0F;
    int iconVisibility;
    int containerVisibility;
    int titleVisibility;
    int subtitleVisibility;
    int disclaimerVisibility;
    // 127 covers bits 1 to 64. Each section below tests its own mask. For example, the icon uses
    // 97 = 64 + 32 + 1, so it runs on a full refresh, a new fragment or an icon change.
    if ((127L & dirtyFlags) != 0L) {
      long iconDirtyFlags = dirtyFlags & 97L;
      if (iconDirtyFlags != 0L) {
        ObservableBoolean iconField;
        if (fragment != null) {
          iconField = fragment.getIconVisible();
        } else {
          iconField = null;
        }

        // Re-registering slot 0 points change tracking at the current fragment's field. With no
        // fragment, null is registered and the icon counts as hidden.
        this.updateRegistration(0, iconField);
        boolean fragmentIconVisible;
        if (iconField != null) {
          fragmentIconVisible = iconField.get();
        } else {
          fragmentIconVisible = false;
        }

        if (iconDirtyFlags != 0L) {
          dirtyFlags |= fragmentIconVisible ? 65536L : 32768L;
        }

        if (!fragmentIconVisible) {
          // 8 and 0 are View.GONE and View.VISIBLE, so a false field takes the icon out of the
          // layout.
          iconVisibility = 8;
        } else {
          iconVisibility = 0;
        }
      } else {
        iconVisibility = 0;
      }

      // 98 = 64 + 32 + 2, so the title section runs on a full refresh, a new fragment or a title
      // change.
      long titleDirtyFlags = dirtyFlags & 98L;
      if (titleDirtyFlags != 0L) {
        ObservableBoolean titleField;
        if (fragment != null) {
          titleField = fragment.getTitleVisible();
        } else {
          titleField = null;
        }

        this.updateRegistration(1, titleField);
        boolean fragmentTitleVisible;
        if (titleField != null) {
          fragmentTitleVisible = titleField.get();
        } else {
          fragmentTitleVisible = false;
        }

        if (titleDirtyFlags != 0L) {
          dirtyFlags |= fragmentTitleVisible ? 1280L : 640L;
        }

        // The same title field also drives the root tile's alpha: 0.5 when the title is shown and
        // 1.0 when it is hidden.
        if (fragmentTitleVisible) {
          titleAlpha = 0.5F;
        } else {
          titleAlpha = 1.0F;
        }

        if (!fragmentTitleVisible) {
          titleVisibility = 8;
        } else {
          titleVisibility = 0;
        }
      } else {
        titleVisibility = 0;
      }

      // 100 = 64 + 32 + 4: a full refresh, a new fragment or a container change.
      long containerDirtyFlags = dirtyFlags & 100L;
      if (containerDirtyFlags != 0L) {
        ObservableBoolean containerField;
        if (fragment != null) {
          containerField = fragment.getContainerVisible();
        } else {
          containerField = null;
        }

        this.updateRegistration(2, containerField);
        boolean fragmentContainerVisible;
        if (containerField != null) {
          fragmentContainerVisible = containerField.get();
        } else {
          fragmentContainerVisible = false;
        }

        if (containerDirtyFlags != 0L) {
          dirtyFlags |= fragmentContainerVisible ? 262144L : 131072L;
        }

        if (!fragmentContainerVisible) {
          containerVisibility = 8;
        } else {
          containerVisibility = 0;
        }
      } else {
        containerVisibility = 0;
      }

      // 104 = 64 + 32 + 8: a full refresh, a new fragment or a subtitle change.
      long subtitleDirtyFlags = dirtyFlags & 104L;
      if (subtitleDirtyFlags != 0L) {
        ObservableBoolean subtitleField;
        if (fragment != null) {
          subtitleField = fragment.getSubtitleVisible();
        } else {
          subtitleField = null;
        }

        this.updateRegistration(3, subtitleField);
        boolean fragmentSubtitleVisible;
        if (subtitleField != null) {
          fragmentSubtitleVisible = subtitleField.get();
        } else {
          fragmentSubtitleVisible = false;
        }

        if (subtitleDirtyFlags != 0L) {
          dirtyFlags |= fragmentSubtitleVisible ? 4096L : 2048L;
        }

        if (!fragmentSubtitleVisible) {
          subtitleVisibility = 8;
        } else {
          subtitleVisibility = 0;
        }
      } else {
        subtitleVisibility = 0;
      }

      // 112 = 64 + 32 + 16: a full refresh, a new fragment or a disclaimer change.
      long disclaimerDirtyFlags = dirtyFlags & 112L;
      if (disclaimerDirtyFlags != 0L) {
        ObservableBoolean disclaimerField;
        if (fragment != null) {
          // Disclaimer visibility is driven by getElviToDone, and the disclaimer shows only
          // when it is true.
          disclaimerField = fragment.getElviToDone();
        } else {
          disclaimerField = null;
        }

        this.updateRegistration(4, disclaimerField);
        boolean fragmentDisclaimerVisible;
        if (disclaimerField != null) {
          fragmentDisclaimerVisible = disclaimerField.get();
        } else {
          fragmentDisclaimerVisible = false;
        }

        if (disclaimerDirtyFlags != 0L) {
          dirtyFlags |= fragmentDisclaimerVisible ? 16384L : 8192L;
        }

        if (fragmentDisclaimerVisible) {
          disclaimerVisibility = 0;
        } else {
          disclaimerVisibility = 8;
        }
      } else {
        disclaimerVisibility = 0;
      }
    } else {
      // When no bit in 127 is set, none of the masks below match, so these zero values are never
      // written to a view.
      titleAlpha = 0.0F;
      titleVisibility = 0;
      iconVisibility = 0;
      subtitleVisibility = 0;
      containerVisibility = 0;
      disclaimerVisibility = 0;
    }

    // Each view is touched only when its own mask matches, so a change to one field leaves the
    // other views alone.
    if ((98L & dirtyFlags) != 0L) {
      // Alpha is applied only when the build SDK is 11 or higher. The title visibility below is
      // set in either case.
      if (this.getBuildSdkInt() >= 11) {
        this.surveyTileRoot.setAlpha(titleAlpha);
      }

      this.takeSurveysTileTitle.setVisibility(titleVisibility);
    }

    if ((dirtyFlags & 104L) != 0L) {
      this.takeSurveysTileSubtitle.setVisibility(subtitleVisibility);
    }

    if ((97L & dirtyFlags) != 0L) {
      this.takeSurveysTileIcon.setVisibility(iconVisibility);
    }

    if ((100L & dirtyFlags) != 0L) {
      this.takeSurveysTileContainer.setVisibility(containerVisibility);
    }

    if ((dirtyFlags & 112L) != 0L) {
      this.takeSurveysTileDisclaimer.setVisibility(disclaimerVisibility);
    }

  }

  static {
    // These ids map to array slots 6 to 10, which the private constructor reads when it passes
    // views to the superclass.
    sViewsWithIds.put(R.id.take_surveys_tile_icon, 6);
    sViewsWithIds.put(R.id.take_surveys_tile_title, 7);
    sViewsWithIds.put(R.id.take_surveys_tile_subtitle, 8);
    sViewsWithIds.put(R.id.take_surveys_tile_container, 9);
    sViewsWithIds.put(R.id.survey_tile_disclaimer, 10);
  }
}
