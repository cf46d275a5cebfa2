/*
 * Pairs an optional section with a custom event field. toString prints the name
 * SectionCustomEventFieldMapping rather than the class name.
 */
package app.jalrinia

import com.facebook.appevents.cloudbridge.ConversionsAPICustomEventField
import com.facebook.appevents.cloudbridge.ConversionsAPISection

data class SectionFieldMapping(val section: ConversionsAPISection?,val field: ConversionsAPICustomEventField) {
  override fun toString(): String = "SectionCustomEventFieldMapping(section=$section, field=$field)"
}
