// Stand-in for the presentation listener of react-native-screens' form sheet (npm source package, no jar served)
package app.formsheet

fun interface PresentationListener {
    fun onPresented()
}
