// Stand-in: androidx Preconditions under an invented name; no served jar holds it under this name
package checks

object Checks {
    @JvmStatic
    fun checkState(condition: Boolean) {
        check(condition)
    }
}
