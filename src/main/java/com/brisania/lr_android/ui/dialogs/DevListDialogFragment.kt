package com.brisania.lr_android.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.brisania.lr_android.di.SharedPreferencesStorage as PreferenceStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import model.DevMenu
import o.DevOptionsMenuBinding as DialogDevListBinding
import o.JsonFileReader as DataLoader
import o.OnItemClickListener as DevMenuListener
import shared.DevListAdapter

class DevListDialogFragment() : BaseDialogFragment<DialogDevListBinding>() {
    private var listener: DevMenuListener? = null

    // The key (the menu's stored name and asset file) is kept in the arguments, so the dialog the
    // framework re-creates loads the same menu; the listener is held only on this instance.
    constructor(key: String, listener: DevMenuListener) : this() {
        arguments = bundleOf("key" to key)
        this.listener = listener
    }

    private val key: String get() = arguments?.getString("key").orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogDevListBinding.inflate(inflater, container, false)
        binding?.setFragment(this)
        // The binding was set two lines above.
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // The size is set in onStart, once the dialog's window exists, and wraps the content
            // both ways.
            window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var devMenu = DevMenu("", arrayListOf())
        lifecycleScope.launch {
            // With no context attached, nothing is loaded and the title stays unset.
            context?.run {
                // Use the stored JSON, falling back to the loader and caching its result
                val store = PreferenceStore(this)
                var json = store.getString(key)
                // An empty stored string counts as not cached, so the loader runs.
                if (json == "") {
                    json = DataLoader.read(this, key)
                    store.putString(key, json)
                }
                devMenu = Gson().fromJson(json, object : TypeToken<DevMenu>() {}.type)
                // The safe call skips the title if no binding is held by the time loading
                // finishes.
                binding?.titleText?.text = devMenu.title
            }
        }

        context?.run {
            binding?.mRecyclerView?.layoutManager = LinearLayoutManager(this, androidx.recyclerview.widget.RecyclerView.VERTICAL, false)
            binding?.mRecyclerView?.adapter = DevListAdapter(this, devMenu.items, object : DevMenuListener {
                override fun onItemClick(s: String) {
                    // The dialog closes before the click is passed on; without a listener (a
                    // re-created dialog) the pick is dropped.
                    dismiss()
                    listener?.onItemClick(s)
                }
            })
        }
    }

    fun close() {
        dismiss()
    }

    companion object
}
