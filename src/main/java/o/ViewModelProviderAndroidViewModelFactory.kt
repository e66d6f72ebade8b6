/*
 * Immutable bundle of a ViewModelStore with a label, number, time and code, compared using all
 * five. toString prints them under labels unlike the property names.
 */
package o

data class ViewModelProviderAndroidViewModelFactory(val store: ViewModelStore,
                                                    val label: String,
                                                    val number: Int,
                                                    val time: Long,
                                                    val code: Int) {

    override fun toString(): String =
        "ViewModelProviderAndroidViewModelFactory(read=$store, IconCompatParcelizer=$label, a=$number, " +
            "write=$time, RemoteActionCompatParcelizer=$code)"
}
