// Stand-in for a bundled library's animated-value reporter (renamed by the decompiler).
package app.crashreporting

fun interface Reporter {
    fun update(value: Float)
}
