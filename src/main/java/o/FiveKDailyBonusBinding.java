package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import common.PlainLayoutBinding;

/**
 * The views of five_k_daily_bonus that the daily 5k bonus modal (ui/dialogs/FiveKDailyBonusModal)
 * reads and writes: the goal's state icon, the five days of the streak and the two buttons. The
 * layout binds the modal's progress, message and footnote.
 */
public abstract class FiveKDailyBonusBinding extends PlainLayoutBinding {
    public final ImageView playOptionState;
    public final RecyclerView recyclerView;
    public final View claimButton;
    public final View infoButton;

    protected FiveKDailyBonusBinding(View root, ImageView playOptionState, RecyclerView recyclerView, View claimButton, View infoButton) {
        super(root);
        this.playOptionState = playOptionState;
        this.recyclerView = recyclerView;
        this.claimButton = claimButton;
        this.infoButton = infoButton;
    }

    public abstract void setProgress(int progress);

    public abstract void setMessage(String message);

    public abstract void setFootnote(String footnote);

    public static FiveKDailyBonusBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (FiveKDailyBonusBinding) ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.five_k_daily_bonus, root, false, DataBindingUtil.getDefaultComponent());
    }
}
