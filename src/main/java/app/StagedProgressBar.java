/*
 * Animates a progress bar either through stages sorted by target, each moving to its target over
 * its own duration, or through a cycle that fills to 100, fades out, resets to 0 and fades back
 * in. setStages and scheduleCycle post delayed runnables, and each one cancels a pending call of
 * the other instead of scheduling itself. currentTracker marks a started stage sequence: a cycle
 * starts only while it is set, new stages start only while it is unset, and only a cycle unsets
 * it. Saved state lets the stages still ahead resume, with the first one shortened.
 */
package app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class StagedProgressBar extends ProgressBar {
  /**
   * Progress reaches 60 over 4000 ms, then 90 over a further 15000 ms; each duration covers one
   * step.
   */
  public static final List<Stage> STAGES = Arrays.asList(
      new Stage(60, 4000),
      new Stage(90, 15000)
  );

  private List<Stage> stages;
  private AnimatorTracker cycleTracker;
  private AnimatorTracker currentTracker;

  private final Handler handler = new Handler(Looper.getMainLooper());
  private Runnable pendingCycle;
  private Runnable pendingStages;

  public StagedProgressBar(Context context) {
    super(context);
  }

  public StagedProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public StagedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setStages(final List<Stage> stages) {
    // A pending cycle is dropped and these stages are not scheduled; while stages are already
    // pending, the new list is ignored and the earlier one still runs.
    if (pendingCycle != null) {
      handler.removeCallbacks(pendingCycle);
      pendingCycle = null;
    } else if (pendingStages == null) {
      pendingStages = new Runnable() {
        @Override
        public void run() {
          pendingStages = null;
          // Sorted by target progress so that each step moves from the previous target to the
          // next.
          List<Stage> sortedStages = CollectionUtils.copyOf(stages);
          Collections.sort(sortedStages);
          StagedProgressBar.this.stages = sortedStages;
          startStages(StagedProgressBar.this.stages, 0);
        }
      };

      handler.postDelayed(pendingStages, 100);
    }
  }

  public void scheduleCycle(final long duration) {
    // Mirrors setStages: pending stages are dropped without scheduling a cycle, and a second call
    // while a cycle is pending keeps the first duration.
    if (pendingStages != null) {
      handler.removeCallbacks(pendingStages);
      pendingStages = null;
    } else if (pendingCycle == null) {
      pendingCycle = new Runnable() {
        @Override
        public void run() {
          pendingCycle = null;
          startCycle(duration);
        }
      };

      handler.postDelayed(pendingCycle, 200);
    }
  }

  private void startCycle(long duration) {
    // Without a started stage sequence nothing happens; otherwise the stages are cancelled and
    // currentTracker is cleared, so that a later setStages can start again.
    if (currentTracker != null) {
      currentTracker.getAnimator().cancel();
      currentTracker = null;

      cycleTracker = buildCycleAnimation(duration);
      cycleTracker.getAnimator().start();
    }
  }

  private void startStages(List<Stage> stages, int progress) {
    // Skipped while a stage sequence exists, which stays true after it finishes until a cycle
    // clears it.
    if (currentTracker == null) {
      long delay = 0;
      if (cycleTracker != null
          && cycleTracker.isRunning()
          && !cycleTracker.hasEnded()) {
        // The cycle runs four parts in sequence, each with the set's duration.
        delay = cycleTracker.getAnimator().getDuration() * 4;
      }

      // A running 500 ms cycle gives a 2000 ms start delay, so the stages begin after its four
      // parts would end; the cycle tracker is then dropped.
      cycleTracker = null;
      currentTracker = buildStages(stages, progress, delay);
      currentTracker.getAnimator().start();
    }
  }

  private AnimatorTracker buildStages(List<Stage> stages,
                                      int startProgress,
                                      long delay) {
    // Each step starts at the previous target: from 0 with the default stages it plays 0 to 60
    // over 4000 ms, then 60 to 90 over 15000 ms.
    int progress = startProgress;
    List<Animator> animators = new ArrayList<>(stages.size());

    for (Stage stage : stages) {
      Animator animator = progressAnimator(progress, stage.progress, stage.duration);
      progress = stage.progress;

      animators.add(animator);
    }

    AnimatorSet sequence = new AnimatorSet();
    sequence.playSequentially(animators);
    sequence.setStartDelay(delay);

    return new AnimatorTracker(sequence);
  }

  private AnimatorTracker buildCycleAnimation(long duration) {
    Animator completeFill = progressAnimator(getProgress(), 100, duration);
    Animator completeFade = fadeAnimator(1, 0, 100);
    Animator resetFill = progressAnimator(100, 0, 0);
    Animator resetFade = fadeAnimator(0, 1, 0);

    AnimatorSet completePart = new AnimatorSet();
    completePart.play(completeFill).before(completeFade);

    AnimatorSet resetPart = new AnimatorSet();
    resetPart.play(resetFill).before(resetFade);

    AnimatorSet animatorSet = new AnimatorSet();
    // The outer set's duration is passed down to its child animations, replacing the durations
    // given to the animators above.
    animatorSet.setDuration(duration);
    animatorSet.play(completePart).before(resetPart);

    return new AnimatorTracker(animatorSet);
  }

  private void restoreState(SavedState savedState) {
    int progress = savedState.progress;
    // Zero progress means no stage had advanced, so the bar is simply reset.
    if (progress > 0) {
      List<Stage> allStages = new ArrayList<>(savedState.stages);
      List<Stage> remainingStages = new ArrayList<>();
      int previousProgress = 0;

      // Collect only the pending stages
      for (Stage stage : savedState.stages) {
        // Stages at or below the saved progress are already reached, and the last one seen sets
        // the start point for interpolation; this is the highest such stage, because the saved
        // list was stored sorted.
        if (savedState.progress < stage.progress) {
          remainingStages.add(stage);
        } else {
          previousProgress = stage.progress;
        }
      }

      // Interpolate the duration of the first stage
      if (CollectionUtils.isNotEmpty((Collection) remainingStages)) {
        Stage firstStage = remainingStages.remove(0);
        remainingStages.add(0, interpolateStage(savedState.progress, previousProgress, firstStage));
      }

      // Does nothing if a stage sequence already exists on this view.
      startStages(remainingStages, savedState.progress);

      // Set all the collected stages
      this.stages = allStages;
    } else {
      setProgress(0);
    }
  }

  private Stage interpolateStage(int progress, int previousProgress, Stage stage) {
    // Since previousProgress ≤ progress < stage.progress, distance is always positive. For
    // example, with previous 60, saved 75 and stage (90, 15000), 15 of 30 is covered, which leaves
    // 7500 ms.
    float distance = stage.progress - previousProgress;
    float pendingDistance = progress - previousProgress;
    float percentage = 1 - (pendingDistance / distance);

    return new Stage(stage.progress, (long) (stage.duration * percentage));
  }

  private Animator fadeAnimator(float start, float end, long delay) {
    // Animates the view's alpha through setAlpha; the third argument becomes the animation's
    // duration.
    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", start, end);
    alphaAnimator.setDuration(delay);

    return alphaAnimator;
  }

  private Animator progressAnimator(int start, int end, long duration) {
    ObjectAnimator progressAnimator1 = ObjectAnimator.ofInt(this, "progress", start, end);
    progressAnimator1.setInterpolator(new DecelerateInterpolator());
    progressAnimator1.setDuration(duration);

    return progressAnimator1;
  }

  @Override
  public Parcelable onSaveInstanceState() {
    // Progress and stages are saved only once a stage sequence exists and no cycle is pending;
    // otherwise progress drops to 0 and only the superclass state is kept.
    if (currentTracker != null && pendingCycle == null) {
      Parcelable superState = super.onSaveInstanceState();
      return new SavedState(superState, getProgress(), stages);
    } else {
      setProgress(0);
    }

    return super.onSaveInstanceState();
  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {
    Parcelable superState = state;
    if (state instanceof SavedState) {
      SavedState savedState = (SavedState) state;
      restoreState(savedState);

      superState = savedState.getSuperState();
    }

    super.onRestoreInstanceState(superState);
  }

  static class SavedState extends BaseSavedState {
    private final int progress;
    private final List<Stage> stages;

    public SavedState(Parcelable superState, int progress, List<Stage> stages) {
      super(superState);

      this.progress = progress;
      this.stages = stages;
    }

    public static final Parcelable.Creator<SavedState> CREATOR
        = new Parcelable.Creator<SavedState>() {
      @Override
      public SavedState createFromParcel(Parcel in) {
        return new SavedState(in);
      }

      @Override
      public SavedState[] newArray(int size) {
        return new SavedState[size];
      }
    };

    private SavedState(Parcel in) {
      super(in);

      // Fields are read in the order writeToParcel writes them: progress first, then the typed
      // stage list.
      progress = in.readInt();
      stages = new ArrayList<>();
      in.readTypedList(stages, Stage.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);

      out.writeInt(progress);
      out.writeTypedList(stages);
    }
  }

  static class Stage implements Parcelable, Comparable {
    public static final Creator<Stage> CREATOR = new Creator<Stage>() {
      @Override
      public Stage createFromParcel(Parcel in) {
        return new Stage(in);
      }

      @Override
      public Stage[] newArray(int size) {
        return new Stage[size];
      }
    };

    private final int progress;
    private final long duration;

    Stage(int progress, long duration) {
      this.progress = progress;
      this.duration = duration;
    }

    Stage(Parcel in) {
      this.progress = in.readInt();
      this.duration = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      // Written as an int and then a long, the order the parcel constructor reads them back.
      out.writeInt(progress);
      out.writeLong(duration);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public int compareTo(Object another) {
      return compareProgress((Stage) another);
    }

    public int compareProgress(Stage another) {
      return progress - another.progress;
    }
  }

  static class AnimatorTracker extends AnimatorListenerAdapter {
    private boolean running = false;
    private boolean ended = false;
    private final Animator animator;

    AnimatorTracker(Animator animator) {
      this.animator = animator;

      // Registers itself at construction, so its flags follow the animator from the first start.
      animator.addListener(this);
    }

    Animator getAnimator() {
      return animator;
    }

    boolean isRunning() {
      return running;
    }

    boolean hasEnded() {
      return ended;
    }

    @Override
    public void onAnimationStart(Animator animation) {
      running = true;
      ended = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
      running = false;
      ended = true;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
      // A cancel counts as ended, so startStages treats a cancelled cycle as finished and adds no
      // delay.
      running = false;
      ended = true;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
      running = true;
      ended = false;
    }
  }
}
