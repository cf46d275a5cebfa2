// Stand-in for a time4j duration-format item under an invented name; the real items are package-private in
// time4j (served: CalendarUnit, ClockUnit, PluralRules come from the real jar). [reserved] is the width the items
// after it take up.
package durationformat

class NumberItem(val minWidth: Int, val unit: Enum<*>, val maxWidth: Int, reserved: Int = 0) : FormatItem(reserved) {
    override fun width(): Int = minWidth

    override fun withReserved(reserved: Int): FormatItem = NumberItem(minWidth, unit, maxWidth, reserved)
}
