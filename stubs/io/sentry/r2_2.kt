// Stand-in for an obfuscated Sentry value type; Sentry is a stand-in as a whole. Only the type.
package io.sentry

class r2_2
