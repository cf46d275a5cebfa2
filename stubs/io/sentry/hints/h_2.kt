// Stand-in for an obfuscated Sentry hint interface; Sentry is a stand-in as a whole (obfuscated members). A
// marker, as Sentry's hints are.
package io.sentry.hints

interface h_2
