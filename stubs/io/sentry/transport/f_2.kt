// Stand-in for an obfuscated Sentry mapping function (its apply renamed apply_2 by the decompiler, beside the predicate's apply); Sentry is a stand-in as a whole.
package io.sentry.transport

interface f_2 {
    fun apply_2(o: Any?): Any?
}
