package o;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.StyledImageView;

/**
 * The views and variables of the layout that DailyPointsBinding binds: the views it passes up from the
 * layout's bindings, in the order it passes them, and the variables its setters set.
 */
public abstract class AbstractDailyPointsBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView dailyPointsRV;
    public final StyledTextView noDailyPointsTV;
    public final ProgressBar progressBar5;
    public final StyledImageView starIcon1IV;

    protected AbstractDailyPointsBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView dailyPointsRV, StyledTextView noDailyPointsTV, ProgressBar progressBar5, StyledImageView starIcon1IV) {
        super(bindingComponent, root, localFieldCount);
        this.dailyPointsRV = dailyPointsRV;
        this.noDailyPointsTV = noDailyPointsTV;
        this.progressBar5 = progressBar5;
        this.starIcon1IV = starIcon1IV;
    }
}
