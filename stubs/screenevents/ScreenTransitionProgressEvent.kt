// Stand-in: react-native-screens transition progress event under an invented name; npm sources only, so a stand-in
package screenevents

class ScreenTransitionProgressEvent(
    @JvmField val surfaceId: Int,
    @JvmField val viewId: Int,
    @JvmField val progress: Float,
    @JvmField val closing: Boolean,
    @JvmField val goingForward: Boolean,
    @JvmField val coalescingKey: Short,
)
