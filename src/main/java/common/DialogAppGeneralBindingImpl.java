/*
 * Wraps an inflated dialog_app_general view. mapBindings looks the five ids up into numbered
 * slots. The image, close and primary views go to the base class, and the title and message texts
 * stay here. Each setter writes its value into its view at once, with no dirty flags and no
 * pending rebind.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding of dialog_app_general: the title, the message and the primary button's text.
 */
public class DialogAppGeneralBindingImpl extends DialogAppGeneralBinding {
    /** Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root. */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    private final TextView titleText;
    private final TextView messageText;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.image, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.btn_secondary_close, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.btn_primary_engage, 3);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.title, 4);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.message, 5);
    }

    public DialogAppGeneralBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Six slots: the root plus the five ids above. Adding an id to the map means raising this
        // count.
        this(view, mapBindings(dataBindingComponent, view, 6, null, sparseIntArray));
    }

    private DialogAppGeneralBindingImpl(View view, Object[] objArr) {
        super(view, (ImageView) objArr[1], (View) objArr[2], (View) objArr[3]);
        this.titleText = (TextView) objArr[4];
        this.messageText = (TextView) objArr[5];
        // Tags the root with this binding so data binding can hand back the same binding for this
        // view later.
        setRootTag(view);
    }

    @Override
    public void setImageSize(IMAGETYPE imageSize) {
        this.mImageSize = imageSize;
    }

    @Override
    public void setTitle(String title) {
        titleText.setText(title);
    }

    @Override
    public void setMessage(String message) {
        messageText.setText(message);
    }

    /**
     * The base keeps the primary view as a plain View, so this cast needs a Button, or a subclass
     * of one, at btn_primary_engage in the layout; otherwise it throws ClassCastException.
     */
    @Override
    public void setButtonText(String buttonText) {
        ((Button) btnPrimaryEngage).setText(buttonText);
    }
}
