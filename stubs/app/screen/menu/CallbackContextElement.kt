// Stand-in for kotlin's CoroutineContext.Element as the decompiled rn-screens toolbar code names it; an
// element is itself a context.
package app.screen.menu

interface CallbackContextElement : CallbackContext
