package com.brisania.lr_android.ui.rooms

/** A tap on a row of the prize selection's value list (core.VariantAdapter), with its position. */
interface VariantClickListener {
    fun onItemClick(position: Int)
}
