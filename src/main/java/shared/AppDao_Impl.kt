package shared

import androidx.room.RoomDatabase

/**
 * The Room implementation of [AppDao] over the database that owns it.
 */
class AppDao_Impl(private val __db: RoomDatabase) : AppDao {

  companion object {
    /**
     * AppDao uses no type converters.
     */
    @JvmStatic
    fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
