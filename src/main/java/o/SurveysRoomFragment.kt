/*
 * Empty class whose named companion object SurveysRoomHelper declares no members.
 */
package o

class SurveysRoomFragment {
    companion object SurveysRoomHelper
}
