/*
 * Data binding for the your-games screen that shows or hides containers from five ObservableFlag
 * states read off a YourGamesFragment. Each flag has a local field id 0–4 and a dirty bit
 * 0x1–0x10; a new fragment adds 0x20 and a full invalidate sets 0x40. onFieldChange and
 * setFragment only record bits. The pass in RemoteActionCompatParcelizer() takes and clears them
 * under the lock, re-reads each section whose mask is hit, and applies GONE or VISIBLE. Section
 * four also drives bindingView, shown exactly when fragmentContainerOne is hidden.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brisania.lr_android.ui.rooms.apps.YourGamesFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public class YourGamesFragmentBinding extends ProfileFragment {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the install button has an id entry, placing it in slot 7 of the bindings array.
        sViewsWithIds.put(R.id.your_games_install_more_apps_button, 7);
    }

    private final ScrollView scrollView;
    private final SectionView bindingView;
    /**
     * -1 reports pending until the constructor's invalidate replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public YourGamesFragmentBinding(BindingComponent bindingComponent, View root) {
        // 8 is the bindings array size, slots 0–7, matching the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private YourGamesFragmentBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 equals the number of local field ids handled by onFieldChange.
        super(bindingComponent, root, 5
                , (FragmentContainerView) bindings[1]
                , (FragmentContainerView) bindings[5]
                , (FragmentContainerView) bindings[4]
                , (MaterialButton) bindings[7]
                , (FragmentContainerView) bindings[3]
                , (FragmentContainerView) bindings[6]);
        fragmentContainerOne.setTag(null);
        fragmentContainerTwo.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.bindingView = (SectionView) bindings[2];
        this.bindingView.setTag(null);
        fragmentContainerThree.setTag(null);
        fragmentContainerFour.setTag(null);
        fragmentContainerFive.setTag(null);
        write(root);
        // Sets 0x40, which every section mask contains, so the first pass evaluates all five
        // sections.
        MediaBrowserCompatSearchResultReceiver();
    }

    /**
     * Overwrites rather than ORs the flags: 0x40 alone is enough because masks 97, 98, 100, 104
     * and 112 all include it.
     */
    @Override
    public void MediaBrowserCompatSearchResultReceiver() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        MediaBrowserCompatItemReceiver();
    }

    @Override
    public boolean MediaDescriptionCompat() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Routes local field ids 0–4 to their handlers; unknown ids return false. Example: id 3
        // with fieldId 0 sets 0x8, which mask 104 picks up to refresh section four.
        switch (localFieldId) {
            case 0:
                return handleChange0((ObservableFlag) obj, fieldId);
            case 1:
                return handleChange1((ObservableFlag) obj, fieldId);
            case 2:
                return handleChange2((ObservableFlag) obj, fieldId);
            case 3:
                return handleChange3((ObservableFlag) obj, fieldId);
            case 4:
                return handleChange4((ObservableFlag) obj, fieldId);
        }
        return false;
    }

    private boolean handleChange0(ObservableFlag Variable, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 is in mask 97, so the next pass refreshes fragmentContainerFive.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean handleChange1(ObservableFlag Variable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 is in mask 98, so the next pass refreshes fragmentContainerFour.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean handleChange2(ObservableFlag Variable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 is in mask 100, so the next pass refreshes fragmentContainerThree.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean handleChange3(ObservableFlag Variable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x8 is in mask 104, so the next pass refreshes fragmentContainerOne and
                // bindingView.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean handleChange4(ObservableFlag Variable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x10 is in mask 112, so the next pass refreshes fragmentContainerTwo.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(YourGamesFragment Variable) {
        yourGamesFragment = Variable;
        synchronized (this) {
            // 0x20 is in every section mask, so a new fragment makes all five flags be re-read and
            // passed on again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        super.MediaBrowserCompatItemReceiver();
    }

    @Override
    public void RemoteActionCompatParcelizer() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits set by a change during this pass survive for
        // the next one instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewShowsTheaterApiOptions2 = 0;
        int viewShowsWatchlistBadgeVisibility = 0;
        int viewShowsTheaterBadgeVisibility = 0;

        YourGamesFragment Variable = yourGamesFragment;
        boolean getHasGames = false;
        boolean getListedAppsState = false;
        int viewShowsWatchlistLabel = 0;
        boolean areaTypeGetHasGames = false;
        int callingAreaTypeGetHasGames = 0;
        int viewShowsTheaterApiOptions = 0;

        ObservableFlag getHasGames1 = null;

        // 127 is 0x7F, any of the seven bits this class sets.
        if ((dirtyFlags & 127L) != 0) {
            // 97 is 0x40 | 0x20 | 0x1: full invalidate, new fragment, or a change to flag 0.
            if ((dirtyFlags & 97L) != 0) {
                // With no fragment the flag is null and reads as false, so this section is hidden.
                if (Variable != null) {
                    getHasGames1 = Variable.getSectionOneState();
                } else {
                    getHasGames1 =null;
                }
                // Passes local field id 0 and the current flag, possibly null, on; it is the same
                // id onFieldChange maps to bit 0x1.
                RemoteActionCompatParcelizer(0, getHasGames1);
                if (getHasGames1 != null) {
                    getHasGames = getHasGames1.get();
                } else {
                    getHasGames = false;
                }
                if ((dirtyFlags & 97L) != 0) {
                    if (getHasGames) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }

                areaTypeGetHasGames = !getHasGames;
                // 8 and 0 are View.GONE and View.VISIBLE: false hides the container, true shows
                // it.
                callingAreaTypeGetHasGames = (areaTypeGetHasGames) ? 8 : 0;
            }
            // 98 is 0x40 | 0x20 | 0x2, for the listed-apps flag.
            if ((dirtyFlags & 98L) != 0) {
                if (Variable != null) {
                    getHasGames1 = Variable.getListedAppsState();
                } else {
                    getHasGames1 =null;
                }
                RemoteActionCompatParcelizer(1, getHasGames1);
                if (getHasGames1 != null) {
                    getListedAppsState = getHasGames1.get();
                } else {
                    getListedAppsState = false;
                }

                if ((dirtyFlags & 98L) != 0) {
                    if (getListedAppsState) {
                        dirtyFlags |= 262144;
                    } else {
                        dirtyFlags |= 131072;
                    }
                }

                viewShowsWatchlistBadgeVisibility = !getListedAppsState ? 8 : 0;
            }
            // 100 is 0x40 | 0x20 | 0x4. getListedAppsState is reused as scratch here and below;
            // each block assigns it before reading, so no earlier value carries over.
            if ((dirtyFlags & 100L) != 0) {
                if (Variable != null) {
                    getHasGames1 = Variable.getSectionThreeState();
                } else {
                    getHasGames1 =null;
                }
                RemoteActionCompatParcelizer(2, getHasGames1);
                if (getHasGames1 != null) {
                    getListedAppsState = getHasGames1.get();
                } else {
                    getListedAppsState = false;
                }
                if ((dirtyFlags & 100L) != 0) {
                    if (getListedAppsState) {
                        dirtyFlags |= 65536;
                    } else {
                        dirtyFlags |= 32768;
                    }
                }

                viewShowsTheaterBadgeVisibility = !getListedAppsState ? 8 : 0;
            }
            // 104 is 0x40 | 0x20 | 0x8.
            if ((dirtyFlags & 104L) != 0) {
                if (Variable != null) {
                    getHasGames1 = Variable.getSectionFourState();
                } else {
                    getHasGames1 = null;
                }
                RemoteActionCompatParcelizer(3, getHasGames1);
                if (getHasGames1 != null) {
                    getListedAppsState = getHasGames1.get();
                } else {
                    getListedAppsState = false;
                }
                if ((dirtyFlags & 104L) != 0) {
                    if (getListedAppsState) {
                        dirtyFlags |= 16640L;
                    } else {
                        dirtyFlags |= 8320L;
                    }
                }

                // The two values are opposite: flag true shows bindingView and hides
                // fragmentContainerOne, false does the reverse.
                viewShowsWatchlistLabel = !getListedAppsState ? 8 : 0;
                viewShowsTheaterApiOptions2 = getListedAppsState ? 8 : 0;
            }

            // 112 is 0x40 | 0x20 | 0x10.
            if ((dirtyFlags & 112L) != 0) {
                if (Variable != null) {
                    getHasGames1 = Variable.getSectionFiveState();
                } else {
                    getHasGames1 = null;
                }
                RemoteActionCompatParcelizer(4, getHasGames1);
                if (getHasGames1 != null) {
                    getListedAppsState = getHasGames1.get();
                } else {
                    getListedAppsState = false;
                }

                if ((dirtyFlags & 112L) != 0) {
                    if (getListedAppsState) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }

                viewShowsTheaterApiOptions = !getListedAppsState ? 8 : 0;
            }
        }
        // Each view is set only under the mask that computed its value, so the zero defaults never
        // reach a view whose section was not re-read.
        if ((dirtyFlags & 104L) != 0) {
            fragmentContainerOne.setVisibility(viewShowsTheaterApiOptions2);
            bindingView.setVisibility(viewShowsWatchlistLabel);
        }
        if ((dirtyFlags & 112L) != 0) {
            fragmentContainerTwo.setVisibility(viewShowsTheaterApiOptions);
        }
        if ((dirtyFlags & 100L) != 0) {
            fragmentContainerThree.setVisibility(viewShowsTheaterBadgeVisibility);
        }
        if ((dirtyFlags & 98L) != 0) {
            fragmentContainerFour.setVisibility(viewShowsWatchlistBadgeVisibility);
        }
        if ((dirtyFlags & 97L) != 0) {
            fragmentContainerFive.setVisibility(callingAreaTypeGetHasGames);
        }
    }

}
