// Stand-in: React Native internal; React Native is a stand-in as a whole (needs its native runtime) (an explicit gradient size)
package gradient

class ExplicitSize(@JvmField val width: com.facebook.react.uimanager.i, @JvmField val height: com.facebook.react.uimanager.i) : com.google.android.gms.internal.measurement.H1_2()
