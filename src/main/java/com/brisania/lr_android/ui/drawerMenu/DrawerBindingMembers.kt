package com.brisania.lr_android.ui.drawerMenu

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.brisania.lr_android.utils.DateHelper
import app.AppTextView
import app.ProfileBinding
import app.TabBar
import com.brisania.lr_android.viewmodels.TermsViewModel
import common.SkeletonLayout
import android.content.Context
import com.google.android.material.button.MaterialButton
import common.AnalyticsViewModel
import common.PagerView
import o.DotIndicator
import o.FragmentCopyrightBinding
import o.HomeFragment
import o.RedemptionDetailsInstructionsFragment
import o.ScreenEventLogger
import o.FragmentTermsBinding
import o.LabelView
import o.Release
import o.startLoading
import o.stopLoading
import androidx.lifecycle.MutableLiveData

// The drawer screens' names for members that stand in the tree under other names.

/** The terms page's views, as its binding (o.GDPRMoreDetailsDialogFragment) maps the layout's ids. */
val FragmentTermsBinding.loadingLayout: SkeletonLayout
    get() = paddingChar

val FragmentTermsBinding.updatedAtText: AppTextView
    get() = tertiaryShortcut

val FragmentTermsBinding.bodyText: AppTextView
    get() = primaryShortcut

/** The skeleton's loading pulse under the terms page's names: start, then stop. */
fun SkeletonLayout.a() = startLoading()

fun SkeletonLayout.read() = stopLoading()

/** The terms the view model fetched (its live data). */
fun TermsViewModel.getTerms(): MutableLiveData<Release> = getTermsLiveData()

/** The profile's views, as its binding (app.ProfileBindingImpl) maps the layout's ids. */
val ProfileBinding.header: LabelView
    get() = profileTitleTv

val ProfileBinding.pager: ViewPager2
    get() = profilePager

val ProfileBinding.tabs: TabBar
    get() = tabLayout

/** The current year, as core.DateTimeHelper (out of the build) reads it. */
fun DateHelper.currentYear(): Int = java.time.Year.now().value

/*
 * The copyright page's notice and link texts: its binding (o.FragmentCopyrightBindingImpl on
 * o.FragmentCopyrightBinding) holds the layout's title, subtitle and notice rows (o.StyledView, no
 * text views) and no notice or link text view, so the page has none of them; the page skips a view
 * its layout does not have.
 */
val FragmentCopyrightBinding.copyrightNotice: TextView?
    get() = null

val FragmentCopyrightBinding.link1: TextView?
    get() = null

val FragmentCopyrightBinding.link2: TextView?
    get() = null

val FragmentCopyrightBinding.link3: TextView?
    get() = null

val FragmentCopyrightBinding.link4: TextView?
    get() = null

val FragmentCopyrightBinding.link5: TextView?
    get() = null

val FragmentCopyrightBinding.link6: TextView?
    get() = null

val FragmentCopyrightBinding.link7: TextView?
    get() = null

val FragmentCopyrightBinding.link8: TextView?
    get() = null

val FragmentCopyrightBinding.link9: TextView?
    get() = null

val FragmentCopyrightBinding.link10: TextView?
    get() = null

val FragmentCopyrightBinding.link11: TextView?
    get() = null

/** The support page's views, as its binding (o.SupportFragmentBinding on o.HomeFragment) maps the layout's ids. */
val HomeFragment.viewPager: PagerView
    get() = xpayInfo

val HomeFragment.indicator: DotIndicator
    get() = xpay

val HomeFragment.faqButton: MaterialButton
    get() = openXpayButton

val HomeFragment.contactButton: MaterialButton
    get() = pastXpaysButton

/** The support page's FAQ: the support SDK's help center. */
fun RedemptionDetailsInstructionsFragment.openFaq(activity: Context) = openHelpCenter(activity)

/** The support page's contact: the support SDK's list of the member's requests, logged through the page's analytics. */
fun RedemptionDetailsInstructionsFragment.openSupport(activity: Context, analytics: ScreenEventLogger, fragment: Fragment) =
    openRequestList(activity, analytics, fragment)

/** Where the support SDK logs what the support page opens: the activity's analytics view model. */
fun AnalyticsViewModel.getSupportUrl(): ScreenEventLogger = object : ScreenEventLogger {
    override fun write(event: String, screen: String) = logEvent(event, screen)
}
