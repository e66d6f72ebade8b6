/*
 * Holds the prize tile's views and the values they show. The constructor finds each view by id,
 * wires the action button and binds once. Each value setter stores its value and then calls
 * bindValues, which rewrites every view from all the stored values, so setting several values
 * repeats the full pass each time. setActionListener alone skips that pass.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import common.PlainLayoutBinding;
import util.BindingAdapters;

/**
 * The prize tile's binding (fragment_prize_tile), written from its only user, PrizeTileFragment:
 * the prize's image and description, the member's points against the prize's earn points, the
 * progress, the tile's content (shown while loading is true) and the redeem button (actionButton),
 * whose tap goes to the action listener (none set: the tap does nothing).
 */
public class FragmentPrizeTileBinding extends PlainLayoutBinding {
    public final View prizeTileContent;
    public final ImageView prizeTileImage;
    public final TextView prizeTileDescription;
    public final TextView prizeTilePoints;
    public final TextView prizeTilePointsTarget;
    public final ProgressBar prizeTileProgress;
    public final MaterialButton actionButton;
    /**
     * Boxed so it can be null. bindValues treats null as false and hides the content.
     */
    private Boolean loading;
    private String image;
    private String description;
    private String points;
    private String pointsTarget;
    /**
     * The progress bar value, which stays 0 until setProgress is called.
     */
    private int progress;
    private PrizeTileListener actionListener;

    public FragmentPrizeTileBinding(View root) {
        super(root);
        this.prizeTileContent = root.findViewById(com.brisania.rewarded_play.R.id.prize_tile_content);
        this.prizeTileImage = root.findViewById(com.brisania.rewarded_play.R.id.prize_tile_image);
        this.prizeTileDescription = root.findViewById(com.brisania.rewarded_play.R.id.prize_tile_description);
        this.prizeTilePoints = root.findViewById(com.brisania.rewarded_play.R.id.prize_tile_points);
        this.prizeTilePointsTarget = root.findViewById(com.brisania.rewarded_play.R.id.prize_tile_points_target);
        this.prizeTileProgress = root.findViewById(com.brisania.rewarded_play.R.id.prize_tile_progress);
        this.actionButton = root.findViewById(com.brisania.rewarded_play.R.id.prize_tile_action_button);
        // The lambda reads actionListener at tap time, so a listener set after construction still
        // receives taps.
        actionButton.setOnClickListener(v -> {
            if (actionListener != null) actionListener.openRedemption();
        });
        // The first pass runs with every value null or 0: the content is hidden, the texts are
        // empty and the progress is 0.
        bindValues();
    }

    public static FragmentPrizeTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates through the data-binding machinery with the default component. The cast needs
        // the mapper to return this class for the layout.
        return (FragmentPrizeTileBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_prize_tile, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void bindValues() {
        // For example, a true value gives VISIBLE, while false or null gives GONE.
        prizeTileContent.setVisibility(ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE);
        // Besides the URL string, only the image_outline drawable is passed; every other option is
        // null.
        BindingAdapters.loadImage(prizeTileImage, image, null, AppCompatResources.getDrawable(prizeTileImage.getContext(), com.brisania.rewarded_play.R.drawable.image_outline), null, null, null, null, null, null);
        prizeTileDescription.setText(description);
        prizeTilePoints.setText(points);
        prizeTilePointsTarget.setText(pointsTarget);
        // ProgressBar clamps the value to its range between min and max.
        prizeTileProgress.setProgress(progress);
    }

    public Boolean getLoading() {
        return loading;
    }

    public void setLoading(Boolean loading) {
        this.loading = loading;
        // Rebinds all views, not just the content visibility.
        bindValues();
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
        bindValues();
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        bindValues();
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
        bindValues();
    }

    public String getPointsTarget() {
        return pointsTarget;
    }

    public void setPointsTarget(String pointsTarget) {
        this.pointsTarget = pointsTarget;
        bindValues();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        bindValues();
    }

    public PrizeTileListener getActionListener() {
        return actionListener;
    }

    public void setActionListener(PrizeTileListener actionListener) {
        // No bindValues call here because the click lambda reads this field on every tap. While it
        // is null, taps do nothing.
        this.actionListener = actionListener;
    }
}
