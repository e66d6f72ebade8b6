package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from, as the data-binding compiler generates it for the app:
 * it merges the app's layout mapper, com.brisania.lr_android.DataBinderMapperImpl, which in turn
 * names the library mapper of the base adapters.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Named, not constructed: the merged mapper loads the app's mapper on the first lookup
        // that no mapper added so far answers.
        addMapper("com.brisania.lr_android.DataBinderMapperImpl");
    }
}
