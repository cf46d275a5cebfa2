// Stand-in for a Sentry class (obfuscated or not in the checkout): Sentry is a stand-in as a whole, since
// the code reaches into obfuscated members the real classes lack.
package io.sentry.protocol

class Device {
    enum class DeviceOrientation {
        PORTRAIT,
        LANDSCAPE,
    }
}
