// Stand-in for kotlinx.coroutines' CancellableContinuation under an invented name (canResume = isActive); the
// real one can't be implemented outside the library.
package coroutines

interface ResumableContinuation {
    fun canResume(): Boolean

    fun resumeWith(result: Result<Any?>)
}
