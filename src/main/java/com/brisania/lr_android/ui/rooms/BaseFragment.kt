/*
 * Holds a fragment's data binding from onCreateView until onDestroyView, reached through
 * viewBinding, binding and setViewBinding, which all share one backing field. An observable flag
 * is recomputed from the current context by StateResolver when the view is created and again on
 * every resume. On view teardown the subclass hook runs while the binding still exists; only then
 * is the binding unbound and dropped.
 */
package com.brisania.lr_android.ui.rooms

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import common.ContextStateSource
import common.StateResolver
import androidx.databinding.ObservableBoolean

open class BaseFragment<T : ViewDataBinding>() : Fragment() {
    /**
     * Starts as true and keeps its last value whenever no context is attached during a refresh.
     */
    private val stateFlag = ObservableBoolean(true)

    /**
     * Computed at construction from the runtime class, so it holds the subclass's simple name.
     */
    private val className = this::class.java.simpleName


    private var currentBinding: T? = null

    val viewBinding: T?
        get() = currentBinding

    protected fun setViewBinding(binding: T?) {
        currentBinding = binding
    }

    var binding: T?
        get() = currentBinding
        set(value) {
            currentBinding = value
        }

    val state: ObservableBoolean
        get() = stateFlag

    val fragmentName: String
        get() = className

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            stateFlag.set(StateResolver.resolve(ContextStateSource(it)))
        }
    }

    override fun onResume() {
        super.onResume()

        context?.let {
            stateFlag.set(StateResolver.resolve(ContextStateSource(it)))
        }
    }

    override fun onDestroyView() {
        // The hook runs before unbinding so subclasses can still reach their views; the binding is
        // unbound before it is nulled so it detaches from its variables.
        releaseViews()

        currentBinding?.unbind()

        currentBinding = null

        super.onDestroyView()
    }

    // Hook for subclasses, called before the binding is released (some screens name it clearViews).
    open fun releaseViews() = clearViews()

    /**
     * Does nothing by default.
     */
    open fun clearViews() {}
}
