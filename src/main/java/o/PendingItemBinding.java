package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.brisania.rewarded_play.R;

/** A pending activity row (pending_item) as o.ChallengeAdapter binds it: the row and its tap. */
public class PendingItemBinding extends ActivityRowBinding {
    public PendingItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static PendingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.pending_item, parent, attach);
    }
}
