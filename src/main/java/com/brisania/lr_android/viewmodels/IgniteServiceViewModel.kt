/*
 * Caches package names fetched from IgniteManager and reports a package as ready only when the
 * library is ready, a user is logged in and the name is cached. startService must run first: the
 * list fills only after the start callback signals ready and the fetch succeeds.
 */
package com.brisania.lr_android.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.EventTracker
import app.IgniteManager
import ignite.PackagesCallback
import ignite.StartCallback
import kotlinx.coroutines.launch

class IgniteServiceViewModel(
    private val userManager: UserManager,
    private val eventTracker: EventTracker
) : ViewModel() {

    /**
     * Replaced in full on each successful fetch and stays empty before one.
     */
    private val packageNames = ArrayList<String>()

    /**
     * A null name is never in the list, so null gives false.
     */
    private fun containsPackage(packageName: String?) = packageNames.contains(packageName)

    private fun isIgniteReady() = IgniteManager.isReady()

    fun registerPackage(packageName: String) {
        IgniteManager.register(packageName)
    }

    fun isPackageActive(packageName: String) = IgniteManager.isPackageActive(packageName)

    fun startService(context: Context) {
        viewModelScope.launch {
            IgniteManager.start(context, object :
                StartCallback {
                override fun onReady() {
                    IgniteManager.fetchPackageNames(
                        object :
                            PackagesCallback {
                            override fun onPackages(packages: List<String>) {
                                packageNames.clear()
                                packageNames.addAll(packages)
                            }

                            // A failed fetch leaves the previous list unchanged.
                            override fun onError() {
                                // Errors are ignored.
                            }
                        }
                    )
                }
            })
        }
    }

    fun stopService() {
        IgniteManager.stop()
    }

    /**
     * Checks run left to right and stop at the first false one.
     */
    fun isPackageReady(packageName: String?): Boolean =
        isIgniteReady() && userManager.isLoggedIn() && containsPackage(packageName)

}
