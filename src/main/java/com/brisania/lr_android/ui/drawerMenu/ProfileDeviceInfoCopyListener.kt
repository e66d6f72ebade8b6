/*
 * Handles a tap on a listed string in ProfileDeviceInfoFragment. It copies the string to the
 * clipboard under the same text as its label, then shows a short toast naming the copied value.
 */
package com.brisania.lr_android.ui.drawerMenu

import android.widget.Toast
import com.brisania.rewarded_play.R
import o.ClipboardHelper
import common.ItemClickListener
import common.AppLogger
import common.ToastHelper

class ProfileDeviceInfoCopyListener internal constructor(private val fragment: ProfileDeviceInfoFragment) :
    ItemClickListener {

    override fun onItemClicked(item: String) {
        // Acts only while the fragment is attached, since getString and the context used for the
        // clipboard and toast require it.
        if (fragment.isAdded) {
            AppLogger.log(this, "onItemClicked: $item")
            fragment.context?.let {
                ClipboardHelper.copyToClipboard(
                    context = it,
                    label = item,
                    text = item
                )
                ToastHelper.show(
                    context = it,
                    text = fragment.getString(R.string.copied_to_clipboard, item),
                    duration = Toast.LENGTH_SHORT
                )
            }
        }
    }
}
