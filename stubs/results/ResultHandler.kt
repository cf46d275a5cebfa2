// Stand-in for a Facebook SDK piece under a renamed name (CallbackManager): the Facebook SDK is a stand-in
// as a whole, since the code reaches into obfuscated members the real classes lack.
package results

/** CallbackManager. */
interface ResultHandler
