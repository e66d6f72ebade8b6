package com.brisania.lr_android.ui.drawerMenu

import app.AppTextView
import com.brisania.lr_android.viewmodels.TermsViewModel
import common.SkeletonLayout
import o.FragmentTermsBinding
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

fun SkeletonLayout.IconCompatParcelizer() = stopLoading()

/** The terms the view model fetched (its live data). */
fun TermsViewModel.getTerms(): MutableLiveData<Release> = getTermsLiveData()
