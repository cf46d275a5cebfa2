// Stand-in for a Fresco piece (obfuscated or under a renamed name): Fresco is a stand-in as a whole, since
// the code reaches into DecodeProducer internals and obfuscated members the real classes lack.
package app.image.source

import com.facebook.datasource.a_2

/** Fresco's BaseDataSubscriber: told of a data source's new result, failure or cancellation. */
abstract class ResultSubscriber {
    abstract fun onNewResult(source: a_2)

    abstract fun onFailure(dataSource: ResultSource)

    abstract fun onCancellation(dataSource: ResultSource)
}
