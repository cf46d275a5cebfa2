// Stand-in: GMS Preconditions under an invented name; GMS is a stand-in as a whole
package validation

object Validation {
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException("null reference")
}
