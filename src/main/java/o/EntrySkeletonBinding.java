package o;

import android.view.View;

/**
 * Binding of element_app_battle_entry_item_2_no_player_skeleton (the mapper's name for it:
 * ElementAppBattleEntryItem2NoPlayerSkeletonBinding, no file), one "no player" placeholder row of
 * the App Battle player entries tab: written from its callers (the mapper constructs it, the tab's
 * binding includes six). Like the winners' skeleton row it has no variables and no views to bind.
 */
public class EntrySkeletonBinding extends AppBattleEntryItemSkeletonBinding {
    public EntrySkeletonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
