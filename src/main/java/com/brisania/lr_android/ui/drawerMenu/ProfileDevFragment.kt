package com.brisania.lr_android.ui.drawerMenu

import androidx.fragment.app.Fragment

/**
 * The profile's developer page. Its rows copy their text to the clipboard through
 * [ProfileDevFragmentCopyListener], which reads only what a fragment has (whether it is added, its
 * context, its strings).
 */
class ProfileDevFragment : Fragment()
