// Stand-in for a Fresco piece (obfuscated or under a renamed name): Fresco is a stand-in as a whole, since
// the code reaches into DecodeProducer internals and obfuscated members the real classes lack.
package com.facebook.datasource

import app.image.source.ResultSource

/** Fresco's AbstractDataSource: its result (getResult), failure cause (c) and whether it is finished (f). */
open class a_2(private val result: Any?, private val finished: Boolean, private val failure: Throwable?) :
    ResultSource {
    fun getResult(): Any? = result

    fun c(): Throwable? = failure

    fun f(): Boolean = finished
}
