// Stand-in for the transition flag of react-native-screens' form-sheet animator holder (npm source package, no jar served)
package app.formsheet

class TransitionState {
    @JvmField
    var inProgress = false
}
