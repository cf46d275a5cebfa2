// Stand-in for kotlin's CoroutineContext as the decompiled rn-screens toolbar code names it; only the type.
package app.screen.menu

interface CallbackContext
