package com.brisania.lr_android.ui.rooms.surveys

import androidx.databinding.ViewDataBinding
import com.brisania.lr_android.ui.rooms.BaseBindingFragment

// The survey screens' base is the binding fragment base under another name; its subclasses cast
// the binding to their own.
typealias BaseSurveyFragment = BaseBindingFragment<ViewDataBinding>
