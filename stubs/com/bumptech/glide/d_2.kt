// Stand-in for OpenTelemetry's disk-buffering attribute mapper (under an obfuscated Glide name) (obfuscated); OpenTelemetry is a stand-in as a whole. o turns key-values into
// attributes, each value the one field its AnyValue holds.
package com.bumptech.glide

import io.opentelemetry.api.common.Attributes
import io.opentelemetry.diskbuffering.proto.common.v1.KeyValue

object d_2 {
    @JvmStatic
    fun o(keyValues: List<KeyValue>): Attributes =
        Attributes(keyValues.associate { it.d to it.e?.let { v -> v.d ?: v.e ?: v.f ?: v.g ?: v.h ?: v.i ?: v.j } })
}
