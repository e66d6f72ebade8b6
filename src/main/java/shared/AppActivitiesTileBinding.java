/*
 * Holds the activity section's five views, found by id on the root, and shows values by writing to
 * the views directly from each setter instead of through observed layout variables. The binding
 * overrides report no pending work, accept no variable and ignore field changes, so a caller must
 * call the setters again whenever the section's state changes.
 */
package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.rewarded_play.R;

/**
 * The installed-app tile's activity section (app_activities_tile) as
 * ui/rooms/tiles/AppActivitiesTileBaseFragment binds it: a header, the rows, a more/less button, a
 * footer and a divider, each shown only when the section asks. Each setter shows its value at once.
 */
public class AppActivitiesTileBinding extends ViewDataBinding {
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final TextView moreLessButton;
    public final TextView footerText;
    public final View divider;

    public AppActivitiesTileBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the count of observed fields; zero matches onFieldChange below,
        // which has none to track.
        super(bindingComponent, root, 0);
        titleText = root.findViewById(R.id.app_activities_tile_title);
        recyclerView = root.findViewById(R.id.app_activities_tile_list);
        moreLessButton = root.findViewById(R.id.app_activities_tile_more_less);
        footerText = root.findViewById(R.id.app_activities_tile_footer);
        divider = root.findViewById(R.id.app_activities_tile_divider);
        // Tags the root with this binding so data binding can find the binding again from the
        // view.
        setRootTag(root);
    }

    public static AppActivitiesTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.app_activities_tile, parent, attach);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setFooter(String footer) {
        footerText.setText(footer);
    }

    /**
     * Each show setter uses GONE rather than INVISIBLE, so a hidden header, footer, button or
     * divider takes no space in the section.
     */
    public void setShowHeader(boolean show) {
        titleText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setShowFooter(boolean show) {
        footerText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setShowMoreLess(boolean show) {
        moreLessButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setShowDivider(boolean show) {
        divider.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Takes a CharSequence, so styled text keeps its spans.
     */
    public void setMoreLessText(CharSequence text) {
        moreLessButton.setText(text);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports every variable id as unknown, so any value passed through
        // setVariable is dropped.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
