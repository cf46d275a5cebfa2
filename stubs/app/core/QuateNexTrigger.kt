// Stand-in: React Native RadialGradient position under a name the decompiler reused (the nitro QuateNexTrigger is an unrelated empty class); React Native is a stand-in as a whole
package app.core

class QuateNexTrigger(@JvmField val top: Any?, @JvmField val left: Any?, @JvmField val right: Any?, @JvmField val bottom: Any?)
