package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from, as the data-binding compiler generates it for the app:
 * it merges the app's layout mapper, com.brisania.lr_android.DataBinderMapperImpl, which in turn
 * names the library mapper of the base adapters, and the staging screen's module mapper,
 * databinding.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brisania.lr_android.DataBinderMapperImpl());
        addMapper(new databinding.DataBinderMapperImpl());
    }
}
