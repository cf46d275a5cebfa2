// Stand-in for a play-services-measurement flag (obfuscated; GMS is a stand-in as a whole): holds its value,
// which starts at its type's zero value because the real defaults live in the unserved GMS build; b() reads it.
package com.google.android.gms.internal.measurement

class MeasurementFlag(@JvmField var value: Any?) {
    fun b(): Any? = value
}
