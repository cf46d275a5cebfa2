// Stand-in: GMS internal under an invented name; GMS is a stand-in as a whole (obfuscated members) (measurement flags)
package task

object FlagsHolder {
    @JvmField val pendingEventTimeout = Any()

    /** The shared flag list each flag read touches first. */
    @JvmField val flags = ArrayList<Any>()
}
