/*
 * Wraps an inflated take-survey tile. The constructor finds the header, the texts, the viewability
 * tracker and the three provider buttons by id, and a TakeSurveyTileFragment set later decides
 * what shows. setTakeSurveyFragment passes the fragment's four flags to bindObserved. bindValues
 * reads each flag's current value: it shows the root while the available flag is true and each
 * button while its done flag is true. With no fragment, bindValues leaves every view as it is.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brisania.lr_android.ui.rooms.tiles.surveys.TakeSurveyTileFragment;

/**
 * The take-survey tile's binding (fragment_take_survey_tile), written from the views the tile
 * reads: its header, title and subtitle, its viewability tracker and one button a survey
 * provider. The tile's flags show it (available) and each provider's button (done flags).
 */
public class FragmentTakeSurveyTileBinding extends PlainLayoutBinding {
  public final View headerView;
  public final TextView titleView;
  public final TextView subtitleView;
  public final ViewabilityTracker viewabilityTracker;
  public final TileButton minoLinButton;
  public final TileButton pollfishButton;
  public final TileButton elviToButton;

  @Nullable
  private TakeSurveyTileFragment takeSurveyFragment;

  protected FragmentTakeSurveyTileBinding(View root) {
    super(root);
    // findViewById returns null for an id the layout lacks, so any of these fields can be null.
    this.headerView = root.findViewById(com.brisania.rewarded_play.R.id.take_survey_header);
    this.titleView = root.findViewById(com.brisania.rewarded_play.R.id.take_survey_title);
    this.subtitleView = root.findViewById(com.brisania.rewarded_play.R.id.take_survey_subtitle);
    this.viewabilityTracker = root.findViewById(com.brisania.rewarded_play.R.id.take_survey_tracker);
    this.minoLinButton = root.findViewById(com.brisania.rewarded_play.R.id.take_survey_minolin);
    this.pollfishButton = root.findViewById(com.brisania.rewarded_play.R.id.take_survey_pollfish);
    this.elviToButton = root.findViewById(com.brisania.rewarded_play.R.id.take_survey_elvito);
  }

  @NonNull
  public static FragmentTakeSurveyTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(com.brisania.rewarded_play.R.layout.fragment_take_survey_tile, root, attachToRoot);
    if (attachToRoot && root != null) {
      // With attachToRoot and a non-null parent, inflate returns the parent rather than the new
      // view, so the tile is taken as the parent's last child.
      view = root.getChildAt(root.getChildCount() - 1);
    }
    return new FragmentTakeSurveyTileBinding(view);
  }

  public void setTakeSurveyFragment(@Nullable TakeSurveyTileFragment takeSurveyFragment) {
    this.takeSurveyFragment = takeSurveyFragment;
    // A null fragment only clears the reference. Nothing is bound, and bindValues then returns
    // early.
    if (takeSurveyFragment != null) {
      bindObserved(takeSurveyFragment.getAvailable(), takeSurveyFragment.getMinoLinDone(),
          takeSurveyFragment.getPollfishDone(), takeSurveyFragment.getElviToDone());
    }
  }

  @Nullable
  public TakeSurveyTileFragment getTakeSurveyFragment() {
    return takeSurveyFragment;
  }

  @Override
  protected void bindValues() {
    TakeSurveyTileFragment fragment = this.takeSurveyFragment;
    if (fragment == null) {
      return;
    }
    // Uses GONE rather than INVISIBLE, so a hidden tile takes no space in its parent.
    getRoot().setVisibility(fragment.getAvailable().get() ? View.VISIBLE : View.GONE);
    minoLinButton.setVisibility(fragment.getMinoLinDone().get() ? View.VISIBLE : View.GONE);
    pollfishButton.setVisibility(fragment.getPollfishDone().get() ? View.VISIBLE : View.GONE);
    elviToButton.setVisibility(fragment.getElviToDone().get() ? View.VISIBLE : View.GONE);
  }

}
