// Stand-in for a React Native text change event (an npm-only React Native library, renamed by the decompiler): holds what it was made with.
package textevents

class TextChangeEvent(val text: String, val surfaceId: Int, val viewId: Int, val kind: Int)
