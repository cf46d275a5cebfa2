// Stand-in for Lottie's LottieFrameInfo under an invented name; Lottie is a stand-in as a whole.
package values

class ValueSet {
    var start = 0f
    var end = 0f
    var startValue: Any? = null
    var endValue: Any? = null
    var scale = 0f
    var offset = 0f
    var weight = 0f
}
