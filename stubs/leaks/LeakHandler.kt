// Stand-in for a Fresco piece (under a renamed name): Fresco is a stand-in as a whole, since the code
// reaches into DecodeProducer internals and obfuscated members the real classes lack.
package leaks

/** Fresco's LeakHandler for closeable references. */
interface LeakHandler {
    fun requiresStacktrace(): Boolean
}
