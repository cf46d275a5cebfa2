// Stand-in for a react-native-keyboard-controller piece under an invented name; npm sources only, and it runs on
// React Native, itself a stand-in.
package events

class KeyboardTransitionEvent(
    val surfaceId: Int,
    val viewId: Int,
    val eventName: String,
    val height: Double,
    val progress: Double,
    val duration: Int,
    val target: Int,
) {
    companion object {
        const val END = "topKeyboardMoveEnd"
    }
}
