// Stand-in for Sentry Android's BuildInfoProvider (obfuscated); Sentry is a stand-in as a whole. Only the type.
package io.sentry.android.core

class z_2
