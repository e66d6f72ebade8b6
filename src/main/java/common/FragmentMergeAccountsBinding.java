package common;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.MergeAccountsFragment;

/**
 * The binding of fragment_merge_accounts: the last-name field, the merge button and the progress
 * view the screen reads, and the title and message that show the screen's labels.
 */
public abstract class FragmentMergeAccountsBinding extends ViewDataBinding {
    public final EditText accountInput;
    public final Button mergeButton;
    public final View progressView;
    public final TextView mergeTitle;
    public final TextView mergeMessage;
    protected MergeAccountsFragment mFragment;

    protected FragmentMergeAccountsBinding(Object bindingComponent, View root, int localFieldCount, EditText accountInput,
            Button mergeButton, View progressView, TextView mergeTitle, TextView mergeMessage) {
        super(bindingComponent, root, localFieldCount);
        this.accountInput = accountInput;
        this.mergeButton = mergeButton;
        this.progressView = progressView;
        this.mergeTitle = mergeTitle;
        this.mergeMessage = mergeMessage;
    }

    public MergeAccountsFragment getFragment() {
        return mFragment;
    }

    public abstract void setFragment(MergeAccountsFragment fragment);
}
