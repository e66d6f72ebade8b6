package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import com.brisania.lr_android.ui.rooms.tiles.PhoneNumberEditingFragment;


/**
 * The views of phone_number_editing that ui/rooms/tiles/PhoneNumberEditingFragment reads and writes:
 * the country spinner, the number field, its error, the disclaimer, the submit button and the group
 * that holds them. The layout binds the fragment and whether submit is enabled.
 */
public abstract class PhoneNumberEditingBinding extends PlainLayoutBinding {
    public final Spinner spinner;
    public final EditText phoneInput;
    public final TextView errorView;
    public final TextView disclaimerText;
    public final Button submitButton;
    public final View contentGroup;

    protected PhoneNumberEditingFragment mFragment;

    protected PhoneNumberEditingBinding(View root, Spinner spinner, EditText phoneInput, TextView errorView,
            TextView disclaimerText, Button submitButton, View contentGroup) {
        super(root);
        this.spinner = spinner;
        this.phoneInput = phoneInput;
        this.errorView = errorView;
        this.disclaimerText = disclaimerText;
        this.submitButton = submitButton;
        this.contentGroup = contentGroup;
    }

    public abstract void bind(PhoneNumberEditingFragment fragment);

    public abstract void setSubmitEnabled(boolean enabled);

    public static PhoneNumberEditingBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (PhoneNumberEditingBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.phone_number_editing, root, false, DataBindingUtil.getDefaultComponent());
    }
}
