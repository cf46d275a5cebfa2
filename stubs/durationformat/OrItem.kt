// Stand-in for a time4j duration-format item under an invented name; the real items are package-private in
// time4j (served: CalendarUnit, ClockUnit, PluralRules come from the real jar). [reserved] is the width the items
// after it take up.
package durationformat

/** The or-operator between two alternative patterns. */
class OrItem private constructor() : FormatItem(0) {
    override fun width(): Int = 0

    override fun withReserved(reserved: Int): FormatItem = this

    companion object {
        @JvmField val INSTANCE = OrItem()
    }
}
