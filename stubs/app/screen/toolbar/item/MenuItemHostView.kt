// Stand-in for an rn-screens toolbar piece (npm-only library, renamed by the decompiler): holds its event emitter.
package app.screen.toolbar.item

class MenuItemHostView(val eventEmitter: Emitter) {
    class Emitter(val eventDispatcher: Any?, val reactContext: Any?, val viewTag: Int)
}
