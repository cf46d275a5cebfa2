// Stand-in for an obfuscated play-services-measurement (GMS) flag-supplier interface; play-services-measurement (GMS) flag-supplier is a stand-in as a whole.
package J8

interface v_2 {
    fun a(): Any?
}
