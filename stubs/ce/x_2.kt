// Stand-in for ce.x_2: the obfuscated transition flag of react-native-screens' form-sheet controller (npm source package, no jar served)
package ce

class x_2 {
    @JvmField
    var a = false
}
