// Stand-in for a Facebook SDK piece (obfuscated or renamed): the Facebook SDK is a stand-in as a whole.
package appevents

/** The in-app purchase logging settings. */
class IapLoggingConfig
