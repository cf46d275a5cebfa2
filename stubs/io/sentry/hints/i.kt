// Stand-in: obfuscated Sentry class (a clock by kind); Sentry is a stand-in as a whole (obfuscated members)
package io.sentry.hints

class i(@JvmField val kind: Int)
