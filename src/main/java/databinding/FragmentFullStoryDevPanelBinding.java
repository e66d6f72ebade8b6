/*
 * Wraps an inflated FullStory developer panel and looks up its four buttons by id once, when the
 * binding is built. inflate is the entry point, and the helper is a separate slot that the caller
 * fills after inflating.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brisania.lr_android.helpers.FullStoryHelper;
import common.PlainLayoutBinding;

/**
 * The FullStory developer panel's binding (fragment_full_story_dev_panel), written from the panel:
 * its two link buttons, its start and stop buttons, and the helper the panel hands it.
 */
public class FragmentFullStoryDevPanelBinding extends PlainLayoutBinding {
  public final Button buttonFirstLink;
  public final Button buttonSecondLink;
  public final Button buttonStart;
  public final Button buttonStop;

  @Nullable
  private FullStoryHelper helper;

  /**
   * Each lookup returns null if the inflated view has no child with that id, so any of these
   * fields may be null.
   */
  protected FragmentFullStoryDevPanelBinding(View root) {
    super(root);
    this.buttonFirstLink = root.findViewById(com.brisania.rewarded_play.R.id.full_story_first_link);
    this.buttonSecondLink = root.findViewById(com.brisania.rewarded_play.R.id.full_story_second_link);
    this.buttonStart = root.findViewById(com.brisania.rewarded_play.R.id.full_story_start);
    this.buttonStop = root.findViewById(com.brisania.rewarded_play.R.id.full_story_stop);
  }

  @NonNull
  public static FragmentFullStoryDevPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(com.brisania.rewarded_play.R.layout.fragment_full_story_dev_panel, root, attachToRoot);
    // When attaching, LayoutInflater.inflate returns the parent rather than the new layout, so the
    // panel is taken as the parent's last child, which is the one just added.
    if (attachToRoot && root != null) {
      view = root.getChildAt(root.getChildCount() - 1);
    }
    return new FragmentFullStoryDevPanelBinding(view);
  }

  /**
   * Only stores the reference; in this class only getHelper reads it back.
   */
  public void setHelper(@Nullable FullStoryHelper helper) {
    this.helper = helper;
  }

  @Nullable
  public FullStoryHelper getHelper() {
    return helper;
  }
}
