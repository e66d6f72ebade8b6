/*
 * Looks up the easter_egg layout's four play-option views and its close button by id when
 * constructed, so these fields are fixed for the binding's life; inflate is the public way to
 * build one.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import common.PlainLayoutBinding;

/**
 * The easter egg modal's binding (easter_egg), written from the modal: four play-option views
 * and a close button.
 */
public class EasterEggBinding extends PlainLayoutBinding {
  public final PlayOptionState playOptionState1;
  public final PlayOptionState playOptionState2;
  public final PlayOptionState playOptionState3;
  public final PlayOptionState playOptionState4;
  public final View closeButton;

  protected EasterEggBinding(View root) {
    super(root);
    // The field numbers follow the 1-to-4 id suffixes; an id missing from the layout leaves its
    // field null.
    this.playOptionState1 = root.findViewById(com.brisania.rewarded_play.R.id.easter_egg_play_option_1);
    this.playOptionState2 = root.findViewById(com.brisania.rewarded_play.R.id.easter_egg_play_option_2);
    this.playOptionState3 = root.findViewById(com.brisania.rewarded_play.R.id.easter_egg_play_option_3);
    this.playOptionState4 = root.findViewById(com.brisania.rewarded_play.R.id.easter_egg_play_option_4);
    this.closeButton = root.findViewById(com.brisania.rewarded_play.R.id.easter_egg_close);
  }

  @NonNull
  public static EasterEggBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
    // attachToRoot is fixed at false, so root only supplies layout parameters, and the inflated
    // view, not the parent, becomes the binding's root.
    return new EasterEggBinding(inflater.inflate(com.brisania.rewarded_play.R.layout.easter_egg, root, false));
  }
}
