package com.brisania.lr_android.ui.rooms

// The room screens' base is the binding fragment base under another name.
typealias BaseRoomFragment<T> = BaseBindingFragment<T>
