/*
 * Maps one layout, fragment_staging_environment, to its binding. getDataBinder turns the layout id
 * into a local id through a lookup table, checks the root's tag and builds
 * StagingEnvironmentBindingImpl. getLayoutId goes the other way, from tag to layout id. Layouts
 * outside the table yield null or 0.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

/**
 * The layout mapper of the bindings in this package (the staging screen's), as the data-binding
 * compiler writes one for each module: it turns an inflated layout's tag into its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
     * layout is not in the table.
     */
    private static final int LAYOUT_FRAGMENTSTAGINGENVIRONMENT = 1;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_staging_environment, LAYOUT_FRAGMENTSTAGINGENVIRONMENT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A layout found in the table but lacking a tag throws here instead of returning
                // null.
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_FRAGMENTSTAGINGENVIRONMENT) {
                // Only this exact tag string is accepted; any other tag throws an
                // IllegalArgumentException that names the tag received.
                if ("layout/fragment_staging_environment_0".equals(tag)) {
                    return new StagingEnvironmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_staging_environment is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts bound over several root views are not mapped here, so this always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        return "layout/fragment_staging_environment_0".equals(tag) ? R.layout.fragment_staging_environment : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Carries no BR names, so every id maps to null.
        return null;
    }
}
