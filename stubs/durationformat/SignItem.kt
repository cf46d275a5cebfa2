// Stand-in for a time4j duration-format item under an invented name; the real items are package-private in
// time4j (served: CalendarUnit, ClockUnit, PluralRules come from the real jar). [reserved] is the width the items
// after it take up.
package durationformat

class SignItem(val sign: Int, val always: Boolean, reserved: Int = 0) : FormatItem(reserved) {
    override fun width(): Int = 0

    override fun withReserved(reserved: Int): FormatItem = SignItem(sign, always, reserved)
}
