/*
 * Shows a full-screen menu dialog whose title, cancel flag and items come from a JSON menu
 * description. On view creation, a coroutine looks up the JSON in preferences under the file name
 * as key. If nothing is stored, it reads the file once and caches it. It then parses the JSON with
 * Gson into a ForkMenu and pushes its values into the observable fields. A vertical list is given
 * a ForkMenuAdapter, and tapping a row dismisses the dialog and hands that row's event name to the
 * caller's listener.
 */
package com.brisania.lr_android.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.brisania.lr_android.di.SharedPreferencesStorage as LRPreferences
import com.brisania.rewarded_play.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import common.ForkMenuBinding as ForkDialogBinding
import kotlinx.coroutines.launch
import o.ForkMenu
import o.ForkMenuAdapter
import o.JsonFileReader
import o.OnItemClickListener

class ForkDialogFragment(private val fileName: String,
                         private val menuFileName: String,
                         private val cancelable: Boolean,
                         private val itemListener: OnItemClickListener):
    BaseDialogFragment<ForkDialogBinding>() {

    /**
     * These observable values start empty or false and stay that way until the launched coroutine
     * sets them from the parsed menu.
     */
    val title = ObservableField<String>("")
    val showCancel = ObservableBoolean(false)
    val menuFileLive = ObservableField<String>("")
    val cancelableLive = ObservableBoolean(false)

    companion object {}

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = ForkDialogBinding.create(inflater, container, false)
        binding?.setItemListener(this)
        return binding?.root!!
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        context?.let {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(
                ContextCompat.getColor(it, R.color.transparent_dark)))
        }
        // Touch-outside cancelling is switched on here whatever the cancelable constructor
        // argument says, because that argument only reaches cancelableLive.
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var menu = ForkMenu("", false, arrayListOf())
        lifecycleScope.launch {
            context?.let {
                val store = LRPreferences(it)

                var json = store.getString(fileName)

                // Nothing stored yet: read the menu json and keep it for next time
                if (json.isEmpty()) {
                    json = JsonFileReader.read(it, fileName)
                    store.putString(fileName, json)
                }

                // The anonymous TypeToken subclass hands Gson the full ForkMenu type, and
                // malformed JSON makes fromJson throw a JsonSyntaxException inside the coroutine.
                menu = Gson().fromJson(json, object : TypeToken<ForkMenu>(){}.type)

                title.set(menu.title)
                showCancel.set(menu.showCancel)
                menuFileLive.set(menuFileName)
                cancelableLive.set(cancelable)
            }
        }

        context?.let {
            binding?.recyclerView?.layoutManager =
                LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
            binding?.recyclerView?.adapter =
                ForkMenuAdapter(it, menu.items, object : OnItemClickListener {
                    // The dialog is asked to close first, and only then is the tapped row's event
                    // name forwarded, so the caller's listener runs after dismissal has begun.
                    override fun onItemClick(eventName: String) {
                        dismiss()
                        itemListener.onItemClick(eventName)
                    }
                })
        }
    }

    fun close() {
        dismiss()
    }
}
