// Stand-in: OpenTelemetry SDK metrics internal under an invented name; OpenTelemetry is a stand-in as a whole (the merged classes call members the real SDK lacks)
package io.opentelemetry.sdk.metrics

enum class InstrumentType {
    COUNTER,
    GAUGE,
    OBSERVABLE_GAUGE,
}
