/*
 * Concrete binding of phone_number_editing. mapBindings walks the inflated tree and fills a
 * seven-slot array using the id table. The private constructor casts slots 1 to 6 into the base
 * class's view fields. bind only stores the fragment, and setSubmitEnabled writes straight to the
 * button without waiting for a rebind pass.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brisania.lr_android.ui.rooms.tiles.PhoneNumberEditingFragment;

/**
 * Concrete binding of phone_number_editing: submit's enabled state follows the bound flag.
 */
public class PhoneNumberEditingBindingImpl extends PhoneNumberEditingBinding {
    /** Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root. */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();

    static {
        // These slot numbers must match the casts in the private constructor; changing one without
        // the other puts the wrong view into a field.
        sparseIntArray.put(com.brisania.rewarded_play.R.id.phone_editing_country_spinner, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.phone_editing_input, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.phone_editing_error, 3);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.phone_editing_disclaimer, 4);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.phone_editing_submit, 5);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.phone_editing_content, 6);
    }

    public PhoneNumberEditingBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 7 is the root plus six ids. A view missing from the layout leaves its slot null.
        this(view, mapBindings(dataBindingComponent, view, 7, null, sparseIntArray));
    }

    private PhoneNumberEditingBindingImpl(View view, Object[] objArr) {
        super(view, (Spinner) objArr[1], (EditText) objArr[2], (TextView) objArr[3], (TextView) objArr[4],
            (Button) objArr[5], (View) objArr[6]);
        // Marks the root with this binding so the library's lookups from the view return it.
        setRootTag(view);
    }

    @Override
    public void bind(PhoneNumberEditingFragment fragment) {
        // The fragment is only stored; no binding pass runs afterwards.
        this.mFragment = fragment;
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
    }
}
