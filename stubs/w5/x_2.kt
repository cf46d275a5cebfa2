// Stand-in for the Facebook SDK's FetchedAppSettings (obfuscated); the Facebook SDK is a stand-in as a whole.
package w5

class x_2(@JvmField val h: com.facebook.internal.a_2)
