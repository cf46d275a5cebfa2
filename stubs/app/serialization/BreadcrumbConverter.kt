// Stand-in for the breadcrumb converter of Sentry's scope cache under a renamed name; Sentry is a stand-in as a whole.
package app.serialization

/** Holds the scope observer whose options it serializes with. */
class BreadcrumbConverter(val scopeObserver: io.sentry.cache.f_2)
