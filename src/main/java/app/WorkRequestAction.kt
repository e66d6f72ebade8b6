/*
 * A work request can either run as non-expedited work or be dropped.
 */
package app

enum class WorkRequestAction {
  RUN_AS_NON_EXPEDITED_WORK_REQUEST,

  DROP_WORK_REQUEST,
}
