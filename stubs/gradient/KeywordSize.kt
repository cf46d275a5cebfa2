// Stand-in: React Native internal; React Native is a stand-in as a whole (needs its native runtime) (a keyword gradient size)
package gradient

class KeywordSize(@JvmField val keyword: com.facebook.react.uimanager.style.RadialGradient.GradientSize.KeywordType) : com.google.android.gms.internal.measurement.H1_2()
