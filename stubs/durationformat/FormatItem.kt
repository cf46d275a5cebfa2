// Stand-in for a time4j duration-format item under an invented name; the real items are package-private in
// time4j (served: CalendarUnit, ClockUnit, PluralRules come from the real jar). [reserved] is the width the items
// after it take up.
package durationformat

abstract class FormatItem(@JvmField val reserved: Int) {
    /** The least number of characters the item prints. */
    abstract fun width(): Int

    /** A copy of the item with [reserved] set. */
    abstract fun withReserved(reserved: Int): FormatItem
}
