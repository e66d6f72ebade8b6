package com.brisania.lr_android.dao

import shared.BaseDatabase

/**
 * Abstract so the subclass supplies the open helper, invalidation tracker and migration data.
 */
abstract class AppDatabase : BaseDatabase() {

}
