// Stand-in: androidx Preconditions under an invented name; no served jar holds it under this name
package checks

object Checks {
    @JvmStatic
    fun checkState(condition: Boolean) {
        check(condition)
    }

    @JvmStatic
    fun checkState(message: String?, condition: Boolean) {
        check(condition) { message ?: "" }
    }

    /** Preconditions.checkNotNull */
    @JvmStatic
    fun checkPresent(value: Any?): Any = checkNotNull(value)

    /** kotlin-reflect's isError (the merged WorkerLoader calls it under this name) */
    @JvmStatic
    fun isErrorType(type: types.IntersectionType): Boolean =
        "error" in typesystem.TypeSystemUtils.typeConstructor(type).flags
}
