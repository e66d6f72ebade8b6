package com.brisania.lr_android.ui.signUpIn

import databinding.FragmentGenderSelectorBinding

// GenderSelectorFragment's base is its Hilt base under another name (Hilt_GenderSelectorFragment
// injects a GenderSelectorFragment and gives it Hilt's view-model factory).
typealias BaseGenderSelectorFragment = Hilt_GenderSelectorFragment<FragmentGenderSelectorBinding>
