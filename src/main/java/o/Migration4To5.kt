/*
 * Upgrades schema version 4 to 5 by adding two workspec integer columns, in order, each defaulting
 * to -1.
 */
package o

object Migration4To5 : DatabaseMigration(4, 5) {
  override fun migrate(database: SqlDatabase) = database.execSql(
    "ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1")
    .also {
      database.execSql(
        "ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1")
    }
}
