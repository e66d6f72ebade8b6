/*
 * Supplies creation extras from the given producer, else from the host activity.
 */
package com.brisania.lr_android.ui.signUpIn

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasProducerA(
  private val extrasProducer: (() -> CreationExtras)?,
  private val fragment: Fragment,
) : Function0<CreationExtras> {
  /**
   * Only a null producer reaches the fallback, since a given producer always yields extras.
   */
  public override fun invoke(): CreationExtras =
      extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
