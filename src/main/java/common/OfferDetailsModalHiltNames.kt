package common

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import o.FragmentGetContextFix
import o.FragmentComponents

/*
 * The Hilt machinery that ui/dialogs/Hilt_OfferDetailsModal names in common, written from its calls
 * on the app's Hilt pieces that the other Hilt dialogs use (o.FragmentComponents, the fragment's
 * component manager; o.FragmentGetContextFix) and hilt-android's own classes.
 */

/** A Hilt fragment that hands out its component. */
interface ComponentProvider {
    fun component(): Any
}

/** The fragment's component, built once from its activity's (o.FragmentComponents). */
class FragmentComponentHolder(fragment: Fragment) {
    private val manager = FragmentComponents(fragment)

    fun component(): Any = manager.read()
}

/** Whether the context comes with a Hilt parent, so the fragment wraps it even when detached. */
object ContextFixes {
    @JvmStatic
    fun isEnabled(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
}

/** The fragment's context: hilt-android's fragment context wrapper around the base or the inflater. */
object FragmentContexts {
    class Wrapper private constructor(wrapped: ContextWrapper) : ContextWrapper(wrapped) {
        constructor(base: Context?, fragment: Fragment) : this(FragmentComponentManager.createContextWrapper(base, fragment))
        constructor(inflater: LayoutInflater, fragment: Fragment) : this(FragmentComponentManager.createContextWrapper(inflater, fragment))
    }
}

/** An entry point of a fragment's component (dagger.hilt.EntryPoints on the fragment's component). */
object EntryPointLookup {
    @JvmStatic
    fun <T> find(fragment: ComponentProvider, entryPoint: Class<T>): T = entryPoint.cast(fragment.component())!!
}

/** What the component offers the fragment's default view-model factory: the Hilt view models' keys and their component's builder. */
object ViewModelFactorySupport {
    class FactoryParts(@JvmField val viewModelKeys: Set<String>, @JvmField val componentBuilder: ViewModelComponentBuilder)

    interface FactoryEntryPoint {
        fun factoryParts(): FactoryParts
    }
}

/** The fragment's default view-model factory: hilt-android's, over the fragment's own default factory. */
class KeyedViewModelFactory(
    viewModelKeys: Set<String>,
    delegate: ViewModelProvider.Factory,
    componentBuilder: ViewModelComponentBuilder,
) : ViewModelProvider.Factory by HiltViewModelFactory(viewModelKeys, delegate, componentBuilder)

/** The offer details modal's fragment component; it injects no members. */
interface OfferDetailsModalInjector

/** The base of the bindings that the Hilt modal's type names. */
abstract class ViewBindingBase(root: View) : PlainLayoutBinding(root)
