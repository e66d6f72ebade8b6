/*
 * Builds the dev_panel binding by looking up its three switches by id once, in the constructor, so
 * callers read them as final fields; the static inflate method is the public way to create one.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import common.PlainLayoutBinding;

/**
 * The activity groups' developer panel binding (dev_panel), written from the panel
 * (ui/rooms/tiles/ActivityGroupDevPanel): one switch a device-identifier source.
 */
public class DevPanelBinding extends PlainLayoutBinding {
  public final SwitchCompat advertisingIdSwitch;
  public final SwitchCompat androidIdSwitch;
  public final SwitchCompat deviceModelSwitch;

  protected DevPanelBinding(View root) {
    super(root);
    this.advertisingIdSwitch = root.findViewById(com.brisania.rewarded_play.R.id.dev_panel_advertising_id);
    this.androidIdSwitch = root.findViewById(com.brisania.rewarded_play.R.id.dev_panel_android_id);
    this.deviceModelSwitch = root.findViewById(com.brisania.rewarded_play.R.id.dev_panel_device_model);
  }

  @NonNull
  public static DevPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(com.brisania.rewarded_play.R.layout.dev_panel, root, attachToRoot);
    // When attachToRoot is true the inflater returns the parent rather than the new view, so the
    // last child added to the parent is taken as this binding's root.
    if (attachToRoot && root != null) {
      view = root.getChildAt(root.getChildCount() - 1);
    }
    return new DevPanelBinding(view);
  }
}
