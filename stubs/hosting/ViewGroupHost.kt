// Stand-in: react-native-screens container host under an invented name; npm sources only
package hosting

interface ViewGroupHost : android.view.ViewParent {
    fun register(provider: ViewGroupProvider)
}
