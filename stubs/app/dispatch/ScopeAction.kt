// Stand-in for a merged Sentry scope-action lambda under a renamed name; Sentry is a stand-in as a whole.
package app.dispatch

/** Holds the target, kind and scope it was made with. */
class ScopeAction(val target: Any?, val kind: Int, val scope: Any?)
