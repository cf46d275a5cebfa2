package app.quatenex

/**
 * Boxes and opens kotlin.Result for the SDK's Java callbacks: Java cannot reach Result's own
 * boxing and accessors, which the compiler hides behind mangled names.
 */
object Results {
    @JvmStatic
    fun success(value: Any?): Any = Result.success(value)

    @JvmStatic
    fun failure(error: Throwable): Any = Result.failure<Any?>(error)

    @JvmStatic
    fun isSuccess(result: Any?): Boolean = (result as Result<*>).isSuccess

    @JvmStatic
    fun valueOf(result: Any?): Any? = (result as Result<*>).getOrNull()

    @JvmStatic
    fun exceptionOf(result: Any?): Throwable? = (result as Result<*>).exceptionOrNull()
}
