package com.brisania.lr_android.ui.dialogs

import androidx.fragment.app.DialogFragment

/**
 * The offer details dialog, as its callers use it (the onboarding install challenge shows it for an
 * offer whose app is installed, with the offer's id under "bundleOfferId"). No file held it; its
 * content (the binding o.OfferDetailsDialogFragment, its Hilt base) waits with the offer dialogs.
 */
class OfferDetailsDialogFragment : DialogFragment()
