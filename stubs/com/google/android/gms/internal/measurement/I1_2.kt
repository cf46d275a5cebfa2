// Stand-in for an obfuscated play-services-measurement value wrapper; GMS is a stand-in as a whole. Holds its value.
package com.google.android.gms.internal.measurement

class I1_2(@JvmField val value: Any?)
