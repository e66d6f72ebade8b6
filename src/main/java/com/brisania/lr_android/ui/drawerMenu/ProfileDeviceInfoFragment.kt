package com.brisania.lr_android.ui.drawerMenu

import androidx.fragment.app.Fragment

/**
 * The profile's device information page. Its rows copy their text to the clipboard through
 * [ProfileDeviceInfoCopyListener], which reads only what a fragment has (whether it is added, its
 * context, its strings).
 */
class ProfileDeviceInfoFragment : Fragment()
