// Stand-in for an obfuscated rn-screens event (npm-only library) interface; rn-screens event (npm-only library) is a stand-in as a whole.
package Zd

interface a_2 {
    fun f(): String

    fun getEventName(): String
}
