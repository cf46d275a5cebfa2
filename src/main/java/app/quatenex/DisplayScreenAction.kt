package app.quatenex

/** An action that TaskDispatcher runs on the main thread for an overlay. */
fun interface DisplayScreenAction {
    fun invoke()
}
