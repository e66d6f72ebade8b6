/*
 * Generated data binding for the app battle schedule tile, linking the fragment's observable
 * last-updated text and has-schedule flag to two views. setFragment or a change in either
 * observable sets a bit in dirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views those bits touch. onFieldChange sends each
 * observable's change to its own bit by the registration slot chosen in executeBindings: slot 0
 * for lastUpdated, slot 1 for status.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.rooms.tiles.app_battle.AppBattleScheduleTileFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentAppBattleScheduleTileBinding extends AppBattleScheduleTileBinding {
    /**
     * No included layouts, so mapBindings resolves views only through the id table built in the
     * static block.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    // 0x1 lastUpdated, 0x2 status, 0x4 fragment, 0x8 full rebind
    private long dirtyFlags;
    private final RootLayout App;
    private static final SparseIntArray viewIdToIndex;

    public FragmentAppBattleScheduleTileBinding(BindingComponent component, View view) {
        // Eleven slots are mapped; the private constructor reads slots 0 to 10 from this array.
        this(component, view, mapBindings(component, view, 11, includes, viewIdToIndex));
    }


    private FragmentAppBattleScheduleTileBinding(BindingComponent component, View view, Object[] bindings) {
        // The 2 passed here is the number of observable slots, matching registrations 0 and 1 in
        // executeBindings.
        super(component, view, 2, (SectionLayout) bindings[2], (LabelView) bindings[4], (RecyclerView) bindings[8], (RecyclerView) bindings[6], (DividerView) bindings[7], (LabelView) bindings[5], (LabelView) bindings[1], (DividerView) bindings[9], (LabelView) bindings[3], (MaterialButton) bindings[10]);
        // All bits set until invalidateAll narrows them to the full-rebind flag a few lines below.
        this.dirtyFlags = -1L;
        this.info.setTag(null);
        this.shortcut2.setTag(null);
        this.App = (RootLayout) bindings[0];
        this.App.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 8 replaces any pending bits, because a full rebind recomputes both views
            // anyway.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setFragment(AppBattleScheduleTileFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 4 hits both view masks: 4 & 13 = 4 refreshes the text and 4 & 14 = 4 refreshes
            // visibility.
            this.dirtyFlags |= 4L;
        }

        // The property id 58 is the same id that setVariable matches for the fragment.
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeLastUpdated((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeStatus((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLastUpdated(ObservableField<String> lastUpdated, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, marks the binding dirty; any
        // other id returns false and nothing is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeStatus(ObservableBoolean status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a change that arrives
            // mid-pass sets fresh bits for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AppBattleScheduleTileFragment Fragment = this.fragment;
        int visibility = 0;
        ObservableBoolean status = null;
        String string = null;
        if ((dirty & 15L) != 0L) {
            // Mask 13 is 1 | 4 | 8: the text is recomputed when lastUpdated, the fragment or a
            // full rebind is pending. For example, dirty = 2 (status only) gives 2 & 13 = 0, so
            // the text is skipped.
            if ((dirty & 13L) != 0L) {
                ObservableField<String> lastUpdated;
                if (Fragment != null) {
                    lastUpdated = Fragment.getLastUpdated();
                } else {
                    lastUpdated = null;
                }

                // Registering slot 0 on the current observable makes later changes to it come back
                // through onFieldChange; a null fragment passes null here.
                this.updateRegistration(0, lastUpdated);
                if (lastUpdated != null) {
                    string = lastUpdated.get();
                } else {
                    string = null;
                }
            } else {
                string = null;
            }
            // Mask 14 is 2 | 4 | 8, so visibility is recomputed for a status change, a new
            // fragment or a full rebind.
            long statusDirty = dirty & 14L;
            if (statusDirty != 0L) {
                if (Fragment != null) {
                    status = Fragment.getHasSchedule();
                }

                // Registering slot 1 on the current status observable makes later changes to it
                // come back through onFieldChange case 1.
                this.updateRegistration(1, status);
                boolean _status;
                if (status != null) {
                    _status = status.get();
                } else {
                    _status = false;
                }

                if (statusDirty != 0L) {
                    if (_status) {
                        dirty |= 32L;
                    } else {
                        dirty |= 16L;
                    }
                }

                if (!_status) {
                    // A null fragment or status counts as false, so the container is GONE;
                    // true leaves it VISIBLE.
                    visibility = View.GONE;
                }
            }
        }

        // This applies the visibility worked out above, which stays 0 (VISIBLE) unless the status
        // came out false.
        if ((dirty & 14L) != 0L) {
            this.info.setVisibility(visibility);
        }

        if ((dirty & 13L) != 0L) {
            // When lastUpdated or the fragment is null, string stays null and the text is set from
            // null.
            TextViewBindingAdapter.setText(this.shortcut2, string);
        }

    }

    static {
        // Ids 3 to 10 map to the array slots read by the private constructor.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.app_battle_schedule_title, 3);
        viewIdToIndex.put(R.id.app_battle_live_text, 4);
        viewIdToIndex.put(R.id.app_battle_schedule_live_title, 5);
        viewIdToIndex.put(R.id.app_battle_schedule_live_battles, 6);
        viewIdToIndex.put(R.id.app_battle_schedule_live_bottom_divider, 7);
        viewIdToIndex.put(R.id.app_battle_schedule_battles, 8);
        viewIdToIndex.put(R.id.app_battle_schedule_next_bottom_divider, 9);
        viewIdToIndex.put(R.id.app_battle_schedule_view_more_button, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 58 is taken; any other variable id returns false so the caller knows it was not
        // set.
        if (58 == variableId) {
            setFragment((AppBattleScheduleTileFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
