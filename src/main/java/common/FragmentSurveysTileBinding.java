/*
 * Declares the typed views of the fragment_surveys_tile layout and the tile object they belong to,
 * and gives inflate methods that build the layout through the data binding runtime. The
 * three-argument inflate passes the app's default binding component to the four-argument one,
 * which hands the layout id to inflateInternal and casts the result. A concrete subclass
 * implements setFragment; getFragment returns whatever it last stored.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brisania.lr_android.ui.rooms.tiles.surveys.SurveysTileFragment;
import com.brisania.rewarded_play.R;


/**
 * Views of fragment_surveys_tile (the survey list tile, SurveysTileFragment), written from the tile:
 * the order buttons of its comparators, the list under its pull-to-refresh and its loading, error and
 * empty states; a subclass binds the fragment variable.
 */
public abstract class FragmentSurveysTileBinding extends ViewDataBinding {

    @NonNull
    public final Button sortByPoints;
    @NonNull
    public final Button sortByLength;
    @NonNull
    public final Button sortByMatch;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView surveysList;

    /**
     * Null until a subclass's setFragment stores a tile, so callers of getFragment must handle
     * null.
     */
    @Nullable
    protected SurveysTileFragment fragment;

    /**
     * Views arrive in the order a subclass unpacks its mapped array; _localFieldCount sizes the
     * base class's observable slots.
     */
    protected FragmentSurveysTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         Button sortByPoints, Button sortByLength, Button sortByMatch,
                                         ProgressBar loading, TextView errorText, TextView emptyText,
                                         SwipeRefreshLayout swipeRefresh, RecyclerView surveysList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sortByPoints = sortByPoints;
        this.sortByLength = sortByLength;
        this.sortByMatch = sortByMatch;
        this.loading = loading;
        this.errorText = errorText;
        this.emptyText = emptyText;
        this.swipeRefresh = swipeRefresh;
        this.surveysList = surveysList;
    }

    @NonNull
    public static FragmentSurveysTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns null when no default component has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSurveysTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the runtime's mapper yields a subclass of this type for
        // fragment_surveys_tile.
        return (FragmentSurveysTileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_surveys_tile, root, attachToRoot, bindingComponent);
    }

    public abstract void setFragment(@Nullable SurveysTileFragment fragment);

    @Nullable
    public SurveysTileFragment getFragment() {
        return fragment;
    }
}
