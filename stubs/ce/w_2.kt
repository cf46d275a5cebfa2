// Stand-in for ce.w_2: the obfuscated dismiss listener of react-native-screens' form-sheet controller (npm source package, no jar served)
package ce

fun interface w_2 {
    fun a()
}
