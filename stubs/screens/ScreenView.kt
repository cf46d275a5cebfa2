// Stand-in: react-native-screens Screen under an invented name; npm sources only, so a stand-in
package screens

open class ScreenView(context: android.content.Context) : android.widget.FrameLayout(context) {
    @JvmField var reactEventDispatcher: com.facebook.react.uimanager.events.EventDispatcher? = null
}
