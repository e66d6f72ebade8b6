/*
 * Binds the in-app survey layout by hand. The constructor treats the root itself as the impression
 * tracker. It then finds the progress bar, the texts, the answer group and containers, the answer
 * buttons, the rating bar, the slider, the submit and skip buttons and the loader by id, once.
 * Callers read the fields afterwards without further lookups.
 */
package common;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.brisania.rewarded_play.R;
import com.google.android.material.slider.Slider;

/**
 * The in-app survey's binding (fragment_im_survey), written from the views IMSurveyFragment reads:
 * the question and its points, the answer rows for each answer type, the submit and skip buttons,
 * the loader and the impression tracker around it all.
 */
public class IMSurveyFragmentBinding extends PlainLayoutBinding {
  public final ViewabilityTracker impressionTracker;
  public final ProgressBar progressBar;
  public final TextView pointsText;
  public final TextView questionText;
  public final RadioGroup answerGroup;
  public final LinearLayout answerContainer;
  public final LinearLayout buttonsContainer;
  public final Button firstAnswerButton;
  public final Button secondAnswerButton;
  public final RatingBar ratingBar;
  public final Slider slider;
  public final Button submitButton;
  public final Button skipButton;
  public final LoaderView loader;

  public IMSurveyFragmentBinding(DataBindingComponent bindingComponent, View root) {
    super(root);
    // The cast requires the layout's root to be a ViewabilityTracker; any other root throws
    // ClassCastException here.
    this.impressionTracker = (ViewabilityTracker) root;
    // findViewById searches the root's subtree and returns null for an id it lacks, so a field can
    // be null if the layout drops that view.
    this.progressBar = root.findViewById(R.id.im_survey_progress);
    this.pointsText = root.findViewById(R.id.im_survey_points);
    this.questionText = root.findViewById(R.id.im_survey_question);
    this.answerGroup = root.findViewById(R.id.im_survey_answer_group);
    this.answerContainer = root.findViewById(R.id.im_survey_answer_container);
    this.buttonsContainer = root.findViewById(R.id.im_survey_buttons_container);
    this.firstAnswerButton = root.findViewById(R.id.im_survey_first_answer);
    this.secondAnswerButton = root.findViewById(R.id.im_survey_second_answer);
    this.ratingBar = root.findViewById(R.id.im_survey_rating);
    this.slider = root.findViewById(R.id.im_survey_slider);
    this.submitButton = root.findViewById(R.id.im_survey_submit);
    this.skipButton = root.findViewById(R.id.im_survey_skip);
    this.loader = root.findViewById(R.id.im_survey_loader);
  }
}
