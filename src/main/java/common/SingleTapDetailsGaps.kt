package common

import com.brisania.lr_android.viewmodels.InitializationViewModel

/*
 * What SingleTapDetailsDialogFragment reads on its activity view model: the app config the start
 * holds (viewmodels/InitializationViewModel.getRuntimeConfig), whose features.singletap is the
 * count its "single tap active" line shows.
 */
typealias SingleTapViewModel = InitializationViewModel

/** The app config's features.singletap; 0 while the config has not come (or has no such feature). */
fun InitializationViewModel.activeCount(): Int = getRuntimeConfig()?.featuresConfig?.singleTap ?: 0
