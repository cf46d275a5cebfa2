// Stand-in for OpenTelemetry's disk-buffering body mapper (under an obfuscated Sentry name) (obfuscated); OpenTelemetry is a stand-in as a whole. a gives the one field the value holds.
package io.sentry.config

import io.opentelemetry.diskbuffering.proto.common.v1.AnyValue

object a_2 {
    @JvmStatic
    fun a(value: AnyValue): Any? = value.d ?: value.e ?: value.f ?: value.g ?: value.h ?: value.i ?: value.j
}
