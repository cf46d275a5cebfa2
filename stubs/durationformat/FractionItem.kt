// Stand-in for a time4j duration-format item under an invented name; the real items are package-private in
// time4j (served: CalendarUnit, ClockUnit, PluralRules come from the real jar). [reserved] is the width the items
// after it take up.
package durationformat

class FractionItem(val digits: Int, val unit: Enum<*>, reserved: Int = 0) : FormatItem(reserved) {
    override fun width(): Int = digits

    override fun withReserved(reserved: Int): FormatItem = FractionItem(digits, unit, reserved)
}
