/*
 * Turns schedule data into display lists: live items, complete schedules, hour slots, per-day
 * opening times and a title ordering. expandHours flattens the hours of every schedule into sorted
 * HourSlot entries. computeStates then tags each slot by comparing it with the one before it, so
 * its result depends on that order.
 */
package o

import java.time.ZonedDateTime

object OnboardingAdCarouselTileV2Fragment {

    fun filterLive(list: List<LiveItem>) = list.filter { it.live == true }

    fun expandHours(list: List<Schedule>): ArrayList<HourSlot> {
        return ArrayList<HourSlot>().apply {
            list.forEach { schedule ->
                addAll(schedule.hours.filter { it.isNotEmpty() }.map { HourSlot(it, schedule) })
            }

            if (isNotEmpty()) {
                sortWith(HourSlotComparator())
            }
        }
    }

    // State 0 starts a new hour; repeated hours get 2 if already past, else 1
    fun computeStates(list: ArrayList<HourSlot>, now: ZonedDateTime): ArrayList<SlotState> {
        var lastHour: HourSlot? = null
        val states = ArrayList<SlotState>()

        list.forEach { slot ->
            if (lastHour?.hour != slot.hour) {
                states.add(SlotState(0, slot))
            } else {
                val dateTime = DateTimeParser.parse(slot.hour)
                val state = if (dateTime.isBefore(now)) 2 else 1
                states.add(SlotState(state, slot))
            }

            lastHour = slot
        }

        return states
    }

    fun buildStates(schedule: Schedule): List<DayTimes> {
        // Hours ["9am","5pm","10am","6pm"] with days ["Mon","Tue"] give Mon 9am/5pm and Tue
        // 10am/6pm. A day missing either value is dropped.
        val hours = schedule.hours.filter { it != "" }
        val days = schedule.days.filter { it != "" }

        return ArrayList<DayTimes>().apply {
            days.forEachIndexed { index, day ->
                val openAm = amHourAt(hours, index)
                val openPm = pmHourAt(hours, index)

                if (openAm.isNotEmpty() && openPm.isNotEmpty()) {
                    add(DayTimes(day, openAm, openPm))
                }
            }
        }
    }

    /**
     * Any hour containing "am" counts, and the filter is recomputed on every call.
     */
    private fun amHourAt(hours: List<String>, index: Int) =
        hours.filter { it.contains("am") }.getOrNull(index) ?: ""

    private fun pmHourAt(hours: List<String>, index: Int) =
        hours.filter { it.contains("pm") }.getOrNull(index) ?: ""

    /**
     * Empty strings count toward both sizes here.
     */
    fun filterComplete(list: List<Schedule>) = list.filter { it.days.size > 1 && it.hours.size > 1 }

    /**
     * compareValues orders null titles first.
     */
    fun sortByTitle(list: List<Schedule>) =
        list.sortedWith(Comparator { o1, o2 -> compareValues(o1.title, o2.title) })
}
