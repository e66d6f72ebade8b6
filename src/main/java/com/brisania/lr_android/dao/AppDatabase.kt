/*
 * Declares the abstract Room database type; its body adds nothing to RoomDatabase.
 */
package com.brisania.lr_android.dao

import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase() {

}
