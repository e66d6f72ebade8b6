/*
 * Implements the abstract database over a single AppEntity table. createOpenHelper wires a
 * version-1 delegate into a SupportSQLiteOpenHelper. Through that delegate the table is created on
 * a new file, checked against its expected columns on open, or dropped during a destructive
 * rebuild, and any registered RoomDatabase callbacks are notified at each step. clearAllTables
 * deletes every AppEntity row in a transaction and then compacts the file. The remaining methods
 * limit change tracking to that one table and report the DAO's converters and empty auto-migration
 * sets.
 */
package com.brisania.lr_android.dao

import java.util.HashSet

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import shared.AppDao
import shared.AppDao_Impl
import androidx.room.util.dropFtsSyncTriggers

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class AppDatabase_Impl : AppDatabase() {

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate version 1. The first hash string is the same identity_hash that createAllTables stores, so
    // a schema change must update both.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Creates the 31-column table with id as a TEXT primary key; id, payout,
        // target_usage_days, total_usage, step_count and the four point_potential columns are NOT
        // NULL, all others nullable. Any change here must be mirrored in onValidateSchema or the
        // next open reports a mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppEntity` (`id` TEXT NOT NULL, `active_app` INTEGER, `call_to_action` TEXT, `include_click_id_in_intent` TEXT, `package_name` TEXT, `campaign_type` TEXT, `cpa_goal` TEXT, `has_postback` INTEGER, `icon` TEXT, `image` TEXT, `display_title` TEXT, `cofirmed_at` TEXT, `offer_id` TEXT, `daily_points` INTEGER, `earned_points` INTEGER, `earned_points_today` INTEGER, `ongoing_usage_unlocked` INTEGER, `opened_at` TEXT, `payout` REAL NOT NULL, `publisher_name` TEXT, `target_usage_days` INTEGER NOT NULL, `total_usage` INTEGER NOT NULL, `step_count` INTEGER NOT NULL, `created_at` TEXT, `uninstalled_at` TEXT, `rewarded` INTEGER, `last_step_action_at` TEXT, `point_potential_goal` INTEGER NOT NULL, `point_potential_usage` INTEGER NOT NULL, `point_potential_install` INTEGER NOT NULL, `point_potential_purchase` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed row id with INSERT OR REPLACE keeps exactly one hash row, overwritten on each
        // create rather than duplicated.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '14eaea468a73cfc8e20bfab24ba38b73')")
      }

      // Used for destructive rebuilds; only AppEntity is dropped here, and callbacks hear
      // onDestructiveMigration after the drop.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `AppEntity`")
        // mCallbacks is nullable when none were registered, so each notification loop is guarded.
        val _callbacks: List<RoomDatabase.Callback>? = this@AppDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = this@AppDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase is assigned first, so the database object already holds the open connection
        // when the invalidation tracker is initialized and onOpen callbacks fire.
        this@AppDatabase_Impl.mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = this@AppDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Before migrations run, any FTS sync triggers in the file are removed through Room's
        // helper.
        dropFtsSyncTriggers(db)
      }

      // Rebuilds the expected shape of AppEntity and compares it with what TableInfo.read finds in
      // the file; a false result carries an Expected/Found dump naming the entity class.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsAppEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(31)
        // Arguments are name, declared type, not-null flag, primary-key position and default; only
        // id has position 1, and each not-null flag must match createAllTables, e.g. payout is
        // true here because it is REAL NOT NULL there.
        _columnsAppEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsAppEntity.put("active_app", TableInfo.Column("active_app", "INTEGER", false, 0, null, 1))
        _columnsAppEntity.put("call_to_action", TableInfo.Column("call_to_action", "TEXT", false, 0, null, 1))
        _columnsAppEntity.put("include_click_id_in_intent", TableInfo.Column("include_click_id_in_intent", "TEXT", false, 0, null, 1))
        _columnsAppEntity.put("package_name", TableInfo.Column("package_name", "TEXT", false, 0, null, 1))
        _columnsAppEntity.put("campaign_type", TableInfo.Column("campaign_type", "TEXT", false, 0, null, 1))
        _columnsAppEntity.put("cpa_goal", TableInfo.Column("cpa_goal", "TEXT", false, 0, null, 1))
        _columnsAppEntity.put("has_postback", TableInfo.Column("has_postback", "INTEGER", false, 0, null, 1))
        _columnsAppEntity.put("icon", TableInfo.Column("icon", "TEXT", false, 0, null, 1))
        _columnsAppEntity.put("image", TableInfo.Column("image", "TEXT", false, 0, null, 1))
        _columnsAppEntity.put("display_title", TableInfo.Column("display_title", "TEXT", false, 0, null, 1))
        _columnsAppEntity.put("cofirmed_at", TableInfo.Column("cofirmed_at", "TEXT", false, 0, null, 1))
        _columnsAppEntity.put("offer_id", TableInfo.Column("offer_id", "TEXT", false, 0, null, 1))
        _columnsAppEntity.put("daily_points", TableInfo.Column("daily_points", "INTEGER", false, 0, null, 1))
        _columnsAppEntity.put("earned_points", TableInfo.Column("earned_points", "INTEGER", false, 0, null, 1))
        _columnsAppEntity.put("earned_points_today", TableInfo.Column("earned_points_today", "INTEGER", false, 0, null, 1))
        _columnsAppEntity.put("ongoing_usage_unlocked", TableInfo.Column("ongoing_usage_unlocked", "INTEGER", false, 0, null, 1))
        _columnsAppEntity.put("opened_at", TableInfo.Column("opened_at", "TEXT", false, 0, null, 1))
        _columnsAppEntity.put("payout", TableInfo.Column("payout", "REAL", true, 0, null, 1))
        _columnsAppEntity.put("publisher_name", TableInfo.Column("publisher_name", "TEXT", false, 0, null, 1))
        _columnsAppEntity.put("target_usage_days", TableInfo.Column("target_usage_days", "INTEGER", true, 0, null, 1))
        _columnsAppEntity.put("total_usage", TableInfo.Column("total_usage", "INTEGER", true, 0, null, 1))
        _columnsAppEntity.put("step_count", TableInfo.Column("step_count", "INTEGER", true, 0, null, 1))
        _columnsAppEntity.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0, null, 1))
        _columnsAppEntity.put("uninstalled_at", TableInfo.Column("uninstalled_at", "TEXT", false, 0, null, 1))
        _columnsAppEntity.put("rewarded", TableInfo.Column("rewarded", "INTEGER", false, 0, null, 1))
        _columnsAppEntity.put("last_step_action_at", TableInfo.Column("last_step_action_at", "TEXT", false, 0, null, 1))
        _columnsAppEntity.put("point_potential_goal", TableInfo.Column("point_potential_goal", "INTEGER", true, 0, null, 1))
        _columnsAppEntity.put("point_potential_usage", TableInfo.Column("point_potential_usage", "INTEGER", true, 0, null, 1))
        _columnsAppEntity.put("point_potential_install", TableInfo.Column("point_potential_install", "INTEGER", true, 0, null, 1))
        _columnsAppEntity.put("point_potential_purchase", TableInfo.Column("point_potential_purchase", "INTEGER", true, 0, null, 1))
        // Empty sets state that the table has no foreign keys or indices.
        val _foreignKeysAppEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAppEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAppEntity: TableInfo = TableInfo("AppEntity", _columnsAppEntity, _foreignKeysAppEntity, _indicesAppEntity)
        val _existingAppEntity: TableInfo = TableInfo.read(db, "AppEntity")
        if (!_infoAppEntity.equals(_existingAppEntity)) {
          return RoomOpenHelper.ValidationResult(false, "AppEntity(com.brisania.lr_android.dao.entities.AppEntity).\n"
                  + " Expected:\n" + _infoAppEntity + "\n"
                  + " Found:\n" + _existingAppEntity)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }
    }, "14eaea468a73cfc8e20bfab24ba38b73", "a7f8b47636be47d4a9b4b598f75b2f58")
    // The configuration takes the context and database name from Room's configuration and routes
    // the open helper's lifecycle callbacks to _openCallback.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build()
    // The concrete helper comes from the factory the DatabaseConfiguration carries, so this class
    // does not choose the SQLite implementation.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The delete runs inside a Room transaction; setTransactionSuccessful is reached only if
      // execSQL did not throw, otherwise endTransaction rolls it back.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `AppEntity`")
      super.setTransactionSuccessful()
    } finally {
      // Even after a failed delete, the transaction is ended and a full WAL checkpoint then moves
      // the log into the main file; the query cursor is closed at once because only its side
      // effect is wanted.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so when clearAllTables is called within an
      // outer transaction the rows are deleted but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Only AppEntity is tracked; the empty maps mean there are no shadow tables or views to map onto
   * it.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "AppEntity")
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    // Reports, keyed by DAO class, the type converters that AppDao_Impl says it needs.
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(AppDao::class.java, AppDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    // No auto-migration specs or auto-migrations exist, so this method and the next return new
    // empty collections.
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }
}
