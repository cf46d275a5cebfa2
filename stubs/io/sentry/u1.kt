// Stand-in for an obfuscated Sentry value holder; Sentry is a stand-in as a whole. Only the type.
package io.sentry

class u1
