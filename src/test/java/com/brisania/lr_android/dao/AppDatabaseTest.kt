/*
 * Checks the Room database AppDatabase under Robolectric in three cases: a row round trip in
 * memory, a schema mismatch in an existing file, and a file at another version that is dropped and
 * rebuilt. Rows go in as raw ContentValues through openHelper and come back through raw SQL, so no
 * DAO is involved. Each file-backed test deletes its file first, so every run starts from a fresh
 * file.
 */
package com.brisania.lr_android.dao

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The local app table through Room's own lookup of AppDatabase_Impl. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * The keys must be the column names Room created for AppEntity, because the insert goes
     * straight to SQLite. Only id and package_name vary between calls; step_count is always 2,
     * which the first test reads back.
     */
    private fun appRow(id: String, packageName: String) = ContentValues().apply {
        put("id", id)
        put("package_name", packageName)
        put("payout", 1.5)
        put("target_usage_days", 3)
        put("total_usage", 0)
        put("step_count", 2)
        put("point_potential_goal", 0)
        put("point_potential_usage", 0)
        put("point_potential_install", 0)
        put("point_potential_purchase", 0)
    }

    @Test
    fun insertedAppIsQueriedBackAndClearAllTablesEmptiesTheTable() {
        // Room throws when a query runs on the main thread, and Robolectric runs the test there,
        // so allowMainThreadQueries is needed.
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        assertTrue(db is AppDatabase_Impl)
        // CONFLICT_REPLACE means a second row with id "a1" would replace this one rather than
        // fail.
        db.openHelper.writableDatabase.insert("AppEntity", SQLiteDatabase.CONFLICT_REPLACE, appRow("a1", "com.example.game"))
        db.query("SELECT package_name, step_count FROM AppEntity WHERE id = ?", arrayOf("a1")).use { cursor ->
            assertTrue(cursor.moveToFirst())
            assertEquals("com.example.game", cursor.getString(0))
            assertEquals(2, cursor.getInt(1))
        }
        // clearAllTables deletes rows but keeps the tables, so the count below is 0 rather than a
        // missing-table error.
        db.clearAllTables()
        db.query("SELECT COUNT(*) FROM AppEntity", null).use { cursor ->
            cursor.moveToFirst()
            assertEquals(0, cursor.getInt(0))
        }
        db.close()
    }

    @Test
    fun existingTableWithAnotherSchemaFailsValidation() {
        // mkdirs makes sure the databases directory exists, and delete removes any file left over,
        // so the hand-made table below is the only content.
        val file = context.getDatabasePath("apps-invalid.db").apply { parentFile?.mkdirs(); delete() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { it.execSQL("CREATE TABLE AppEntity (id TEXT)") }
        val db = Room.databaseBuilder(context, AppDatabase::class.java, file.name).allowMainThreadQueries().build()
        try {
            // The builder opens nothing; asking for the writable database is what runs Room's
            // create and validate step on the foreign table.
            db.openHelper.writableDatabase
            fail("a table of another schema was accepted")
        } catch (e: IllegalStateException) {
            // The check relies on Room putting a message on the exception and naming both the
            // table and its entity class in it.
            assertTrue(e.message, e.message!!.contains("AppEntity(com.brisania.lr_android.dao.entities.AppEntity)"))
        }
    }

    @Test
    fun newerFileIsDroppedDestructivelyAndCallbacksHearOfIt() {
        val file = context.getDatabasePath("apps-newer.db").apply { parentFile?.mkdirs(); delete() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE AppEntity (id TEXT)")
            it.execSQL("INSERT INTO AppEntity (id) VALUES (?)", arrayOf("old"))
            // This version differs from the one Room expects and no migration is registered, so
            // only the destructive fallback lets the file open.
            it.version = 2
        }
        var destructive = false
        val db = Room.databaseBuilder(context, AppDatabase::class.java, file.name)
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .addCallback(object : RoomDatabase.Callback() {
                override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                    destructive = true
                }
            })
            .build()
        // This insert triggers the first open, which runs the destructive migration and then
        // writes into the rebuilt table.
        db.openHelper.writableDatabase.insert("AppEntity", SQLiteDatabase.CONFLICT_REPLACE, appRow("a2", "com.example.other"))
        assertTrue(destructive)
        db.query("SELECT id FROM AppEntity", null).use { cursor ->
            assertTrue(cursor.moveToFirst())
            assertEquals("a2", cursor.getString(0))
            // The "old" row went with the dropped table, so "a2" is the only row.
            assertFalse(cursor.moveToNext())
        }
        db.close()
    }
}
