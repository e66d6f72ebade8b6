/*
 * Lists the three page-load kinds, REFRESH, PREPEND and APPEND, with no attached data.
 */
package o

enum class PageLoadType {
    REFRESH, PREPEND, APPEND
}
