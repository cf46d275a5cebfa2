/*
 * Adapts a throwable handler to QuateNexSessionStarter.reportError with the stored callback; both
 * ct branches make the same call.
 */
package app.quatenex

import app.camera.MultiActionCallback

class ThrowableCallback(private val useCase: QuateNexSessionStarter, private val callback: MultiActionCallback, private val ct: Int): (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        if (ct == 0) {
            this.useCase.reportError(this.callback, throwable)
        } else {
            this.useCase.reportError(this.callback, throwable)
        }
    }
}
