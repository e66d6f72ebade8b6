package common

import com.brisania.lr_android.viewmodels.InitializationViewModel

/**
 * The activity's error state that TechnicalDifficultiesFragment reads is the start's
 * (viewmodels/InitializationViewModel): the maintenance or member error text its login failure
 * fills, the keys it tells them apart by, and the flag that shows the error dialog; the
 * fragment's names for them are in ui/dialogs/TechnicalDifficultiesFragmentGaps.kt.
 */
typealias ErrorStateViewModel = InitializationViewModel
