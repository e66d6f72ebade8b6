package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.redemptions.NameFormTileFragment;

/**
 * The views of fragment_name_form_tile that the redemption flow's name form tile
 * (NameFormTileFragment) reads: the first and last name inputs with their error lines, the submit
 * button and its progress bar. Its variable is the tile. Written from the tile.
 */
public abstract class NameFormBinding extends ViewDataBinding {
    public final EditText firstNameInput;
    public final TextView firstNameErrorView;
    public final EditText lastNameInput;
    public final TextView lastNameErrorView;
    public final ProgressBar progressBar;
    public final Button submitButton;
    protected NameFormTileFragment fragment;

    protected NameFormBinding(Object bindingComponent, View root, int localFieldCount, EditText firstNameInput, TextView firstNameErrorView, EditText lastNameInput, TextView lastNameErrorView, ProgressBar progressBar, Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.firstNameInput = firstNameInput;
        this.firstNameErrorView = firstNameErrorView;
        this.lastNameInput = lastNameInput;
        this.lastNameErrorView = lastNameErrorView;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
    }

    public NameFormTileFragment getFragment() {
        return fragment;
    }

    public abstract void setFragment(NameFormTileFragment fragment);

    public static NameFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (NameFormBinding) ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.fragment_name_form_tile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
