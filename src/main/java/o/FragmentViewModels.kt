package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

    /**
     * Returns a [Lazy] delegate to access [Fragment]'s [ViewModel] of type [viewModelClass].
     *
     * @param storeProducer the [ViewModelStore] to use when creating [VM]
     * @param extrasProducer the [CreationExtras] to use when creating [VM]
     * @param factoryProducer the factory to use when creating [VM]; if `null`, the fragment's
     * [Fragment.getDefaultViewModelProviderFactory] is used
     */
    fun <VM : ViewModel> Fragment.createViewModelLazy(
        viewModelClass: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        extrasProducer: () -> CreationExtras,
        factoryProducer: (() -> ViewModelProvider.Factory)?
    ): Lazy<VM> {
        // With no factoryProducer, the fragment's default factory is used. The lambda reads it
        // only when the ViewModel is first requested, not when the delegate is created.
        val factoryPromise = factoryProducer ?: {
            defaultViewModelProviderFactory
        }
        // The store, factory and extras producers are all passed on unevaluated.
        return ViewModelLazy(viewModelClass, storeProducer, factoryPromise, extrasProducer)
    }
