/*
 * Holds the observable visibility, texts and tab index that a data-bound navigation header
 * displays, and forwards header clicks to a listener. The getters return the same field instances
 * each time, so setting a value on one updates every view bound to it.
 */
package com.brisania.lr_android.viewmodels

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import listeners.NavigationHeaderListener

class NavigationHeaderViewModel : ViewModel() {
  /**
   * Until setClickListener supplies a listener, or after it is given null, onNavigationClick does
   * nothing.
   */
  private var listener: NavigationHeaderListener? = null
  private val visibility = ObservableInt()
  private val titleText = ObservableField("")
  private val subtitleText = ObservableField("")
  private val primaryText = ObservableField("")
  private val secondaryText = ObservableField("")
  /**
   * Starts at tab 0, and the text fields start as empty strings.
   */
  private var tabIndex = ObservableInt(0)
  private var footerText = ObservableField("")
  fun getVisibility(): ObservableInt = visibility
  fun getTitleText(): ObservableField<String> = titleText
  fun getSubtitleText(): ObservableField<String> = subtitleText
  fun getPrimaryText(): ObservableField<String> = primaryText
  fun getSecondaryText(): ObservableField<String> = secondaryText
  fun getFooterText(): ObservableField<String> = footerText
  fun getTabIndex(): ObservableInt = tabIndex
  fun onNavigationClick() {
    listener?.onNavigationClick()
  }
  fun setClickListener(navigationHeaderListener: NavigationHeaderListener?) {
    listener = navigationHeaderListener
  }
}
