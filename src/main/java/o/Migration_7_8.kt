/*
 * Moves the schema from version 7 to 8 by adding an index on workspec's period_start_time column,
 * and IF NOT EXISTS lets it run twice without error.
 */
package o

object Migration_7_8 : SchemaMigration(7, 8) {
    override fun migrate(database: SqlDatabase) {
        database.execSQL(
            """
    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)
    """
        )
    }
}
