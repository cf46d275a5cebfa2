// Stand-in for an rn-screens toolbar piece (npm-only library, renamed by the decompiler): a menu-item event holding what it was made with.
package app.screen.events

class ScreenEvent(val itemId: String, val surfaceId: Int, val viewTag: Int, val kind: Int)
