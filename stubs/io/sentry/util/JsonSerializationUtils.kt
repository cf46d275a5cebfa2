// Stand-in for a Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated and private members the real jar lacks).
package io.sentry.util

import java.util.Calendar
import java.util.concurrent.atomic.AtomicIntegerArray

object JsonSerializationUtils {
    @JvmStatic
    fun calendarToMap(calendar: Calendar): Map<String, Any> = linkedMapOf(
        "year" to calendar.get(Calendar.YEAR),
        "month" to calendar.get(Calendar.MONTH),
        "dayOfMonth" to calendar.get(Calendar.DAY_OF_MONTH),
        "hourOfDay" to calendar.get(Calendar.HOUR_OF_DAY),
        "minute" to calendar.get(Calendar.MINUTE),
        "second" to calendar.get(Calendar.SECOND),
    )

    @JvmStatic
    fun atomicIntegerArrayToList(array: AtomicIntegerArray): List<Int> = List(array.length()) { array.get(it) }
}
