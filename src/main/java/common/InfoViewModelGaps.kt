package common

import com.brisania.lr_android.di.UserManager

/**
 * Whether the device info screen shows its detail section (brand, memory, storage ...) and the app
 * info screen its SDK list: to developer members, as the app's other developer details are shown
 * (the member's developer flag).
 */
internal fun detailsShown(userManager: UserManager): Boolean = userManager.getMember().developer
