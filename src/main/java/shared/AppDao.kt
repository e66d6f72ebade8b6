package shared

import androidx.room.Dao

/**
 * The DAO of the local app table (AppEntity in AppDatabase). AppDatabase_Impl names it when it
 * lists the type converters each DAO needs.
 */
@Dao
interface AppDao
