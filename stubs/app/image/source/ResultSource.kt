// Stand-in for a Fresco piece (obfuscated or under a renamed name): Fresco is a stand-in as a whole, since
// the code reaches into DecodeProducer internals and obfuscated members the real classes lack.
package app.image.source

/** Fresco's DataSource: a source of results that subscribers are told about. */
interface ResultSource
