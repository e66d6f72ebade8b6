/*
 * Schema step from version 12 to 13 that replaces NULL required network types and NULL content URI
 * triggers with fixed non-null values.
 */
package common

object Migration12To13 : DatabaseMigration(12,13) {
    override fun migrate(db: SqlDatabase) {
        db.execute("UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL ")
        db.execute("UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL")
    }
}
