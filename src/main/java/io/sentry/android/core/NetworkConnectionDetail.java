/*
 * Takes a snapshot of NetworkCapabilities when constructed: downstream and upstream bandwidth in
 * kbps, signal strength, whether a VPN transport is present, a transport string from b_2.B, and
 * the given timestamp. Both capabilities and the build-info object are required.
 */
package io.sentry.android.core;

import android.net.NetworkCapabilities;
import android.os.Build;

import checks.Preconditions;

public final class NetworkConnectionDetail {
    public final long d;
    public final boolean e;
    public final String f;
    public final int c;
    public final int a;
    public final int b;

    public NetworkConnectionDetail(
            NetworkCapabilities capabilities,
            z_2 buildInfo, long timestampMillis) {
        Preconditions.requireNonNull(capabilities, "NetworkCapabilities is required");
        Preconditions.requireNonNull(buildInfo, "BuildInfoProvider is required");
        this.a = capabilities.getLinkDownstreamBandwidthKbps();
        this.b = capabilities.getLinkUpstreamBandwidthKbps();
        // getSignalStrength exists only from Android Q (API 29), so earlier versions record 0.
        final int signalStrength =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        ? capabilities.getSignalStrength()
                        : 0;
        // Readings of -100 or lower are stored as 0.
        this.c = signalStrength > -100 ? signalStrength : 0;
        this.e = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        String transport = io.sentry.android.core.internal.util.b_2.B(capabilities);
        // A null transport is stored as an empty string, so f is never null.
        this.f = transport == null ? "" : transport;
        this.d = timestampMillis;
    }
}
