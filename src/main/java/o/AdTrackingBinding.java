/*
 * Declares the ad-tracking opt-out tile's image and two buttons, plus its listener and
 * image-description variables. The implementing subclass supplies the two setters, and the getters
 * return whatever was last stored in the protected fields. inflate turns the layout into that
 * subclass through the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The views of fragment_ad_tracking_opt_out_tile that ui.rooms.tiles.AdTrackingOptOutTileFragment
 * uses: its image (from imageDescription), and the turn-on and dismiss buttons, which tell the
 * listener.
 */
public abstract class AdTrackingBinding extends ViewDataBinding {
    public final ImageView adTrackingImage;
    public final MaterialButton turnOnButton;
    public final MaterialButton dismissButton;

    /**
     * Protected so the subclass's setter can store it; getListener reads it back and returns null
     * when none has been stored.
     */
    protected AdTrackingListener mListener;

    protected String mImageDescription;

    /**
     * The view parameters must arrive in the order the subclass takes them from its bindings
     * array: image, turn-on button, dismiss button.
     */
    protected AdTrackingBinding(Object bindingComponent, View root, int localFieldCount, ImageView adTrackingImage, MaterialButton turnOnButton, MaterialButton dismissButton) {
        super(bindingComponent, root, localFieldCount);
        this.adTrackingImage = adTrackingImage;
        this.turnOnButton = turnOnButton;
        this.dismissButton = dismissButton;
    }

    public AdTrackingListener getListener() {
        return mListener;
    }

    public abstract void setListener(AdTrackingListener listener);

    public String getImageDescription() {
        return mImageDescription;
    }

    public abstract void setImageDescription(String imageDescription);

    /**
     * The cast relies on the layout being mapped to a subclass of this type.
     */
    public static AdTrackingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (AdTrackingBinding) ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.fragment_ad_tracking_opt_out_tile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
