// Stand-in for a time4j duration-format item under an invented name; the real items are package-private in
// time4j (served: CalendarUnit, ClockUnit, PluralRules come from the real jar). [reserved] is the width the items
// after it take up.
package durationformat

/** A literal, or (with [items]) an optional section printed only when its units are non-zero. */
class TextItem private constructor(val text: String?, val items: List<FormatItem>?, reserved: Int) : FormatItem(reserved) {
    constructor(text: String, @Suppress("UNUSED_PARAMETER") optional: Boolean) : this(text, null, 0)

    constructor(items: MutableList<FormatItem>) : this(null, items, 0)

    override fun width(): Int = text?.length ?: 0

    override fun withReserved(reserved: Int): FormatItem = TextItem(text, items, reserved)
}
