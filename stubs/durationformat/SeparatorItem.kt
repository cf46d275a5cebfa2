// Stand-in for a time4j duration-format item under an invented name; the real items are package-private in
// time4j (served: CalendarUnit, ClockUnit, PluralRules come from the real jar). [reserved] is the width the items
// after it take up.
package durationformat

class SeparatorItem(val separator: Char, val alternative: Char, reserved: Int = 0) : FormatItem(reserved) {
    override fun width(): Int = 1

    override fun withReserved(reserved: Int): FormatItem = SeparatorItem(separator, alternative, reserved)
}
