// Stand-in for a time4j duration-format item under an invented name; the real items are package-private in
// time4j (served: CalendarUnit, ClockUnit, PluralRules come from the real jar). [reserved] is the width the items
// after it take up.
package durationformat

import java.util.EnumMap
import net.time4j.format.PluralCategory
import net.time4j.format.PluralRules

class PluralItem(
    val unit: Enum<*>,
    val symbol: String,
    val rules: PluralRules,
    val forms: EnumMap<PluralCategory, String>,
    reserved: Int = 0,
) : FormatItem(reserved) {
    override fun width(): Int = 0

    override fun withReserved(reserved: Int): FormatItem = PluralItem(unit, symbol, rules, forms, reserved)
}
