package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.brisania.rewarded_play.R;

import common.PlainLayoutBinding;

/**
 * Binding of dialog_app_battle_individual_battle, written from AppBattleIndividualBattleDialogFragment,
 * which inflates it and sets its close button's click. The layout binds no variables.
 */
public class AppBattleIndividualBattleDialogBinding extends PlainLayoutBinding {
    public final Button closeButton;

    protected AppBattleIndividualBattleDialogBinding(View root) {
        super(root);
        this.closeButton = root.findViewById(R.id.close_button);
    }

    public static AppBattleIndividualBattleDialogBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return new AppBattleIndividualBattleDialogBinding(inflater.inflate(R.layout.dialog_app_battle_individual_battle, container, false));
    }
}
