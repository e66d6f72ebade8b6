package com.brisania.lr_android.ui.rooms.tiles

import com.brisania.lr_android.ui.rooms.BaseBindingFragment

// The tiles' base is the binding fragment base under another name.
typealias BaseTileFragment<T> = BaseBindingFragment<T>
