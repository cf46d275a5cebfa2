// Stand-in for Fresco's Predicate under a renamed name; Fresco is a stand-in as a whole (the code reaches
// obfuscated members the real classes lack).
package app.filters

/** Predicate.apply: whether the given key is kept. */
interface KeyFilter {
    fun apply(o: Any?): Boolean
}
