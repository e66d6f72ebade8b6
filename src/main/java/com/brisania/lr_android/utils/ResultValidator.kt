package com.brisania.lr_android.utils

import com.brisania.lr_android.di.UserManager

/**
 * Checks a repository result before a view model uses it: only a Success passes. A Failure with
 * HTTP 401 means the member's token is no longer accepted, so the stored session is cleared.
 * validate and isValid are the same check under the two names callers use.
 */
object ResultValidator {

    fun validate(userManager: UserManager, result: ApiResult<*>?): Boolean {
        if (result is ApiResult.Failure && result.errorCode == 401) {
            userManager.clearUserSession()
        }
        return result is ApiResult.Success
    }

    fun isValid(userManager: UserManager, result: ApiResult<*>?): Boolean = validate(userManager, result)
}
